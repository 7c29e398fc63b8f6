// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet screen.
package unnamed;

import androidx.fragment.app.Fragment;

public class PurchaseResultFragment extends Fragment {
}
