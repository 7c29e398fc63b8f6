// Stand-in for the Google Mobile Ads SDK (not the real SDK): the view that holds a native ad's AdChoices logo.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesLogoView extends FrameLayout {

    public AdChoicesLogoView(Context context) {
        super(context);
    }
}
