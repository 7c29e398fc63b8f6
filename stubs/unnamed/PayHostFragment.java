// Stand-in for RuStore pay-sheet internals (not the real SDK): the pay-sheet's host screen; its view is the container the pay screens go into.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.eg.deathpark2.R;

public class PayHostFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout payContainer = new FrameLayout(inflater.getContext());
        payContainer.setId(R.id.sdk_pay_pay_container);
        return payContainer;
    }
}
