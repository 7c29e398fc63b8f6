// Stand-in for RuStore pay-sheet internals (not the real SDK): a card-binding id.
package unnamed;

import java.io.Serializable;

public final class BindingId implements Serializable {
    public final String value;

    public BindingId(String value) {
        this.value = value;
    }
}
