// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase result handed to the result screen.
package unnamed;

import java.io.Serializable;

public class PurchaseResult implements Serializable {
}
