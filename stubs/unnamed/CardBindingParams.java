// Stand-in for RuStore pay-sheet internals (not the real SDK): the card-binding page to open.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class CardBindingParams {
    public final Url url;

    public CardBindingParams(Url url) {
        this.url = url;
    }
}
