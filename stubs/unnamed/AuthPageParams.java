// Stand-in for RuStore pay-sheet internals (not the real SDK): the auth page to open.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class AuthPageParams {
    public Url url;
}
