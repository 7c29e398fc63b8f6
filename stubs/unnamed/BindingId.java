// Stand-in for RuStore pay-sheet internals (not the real SDK): a card-binding id.
package unnamed;

import java.io.Serializable;

public final class BindingId implements Serializable {
    public BindingId(String value) {
    }
}
