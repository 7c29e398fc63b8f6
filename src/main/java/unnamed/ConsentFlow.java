package unnamed;

import android.app.Activity;

/** How the consent form is shown: whether at all, from which activity, with which text and mode. */
public final class ConsentFlow {

    public boolean enabled;
    public Object listener;
    public Activity activity;
    public String text;
    public int mode;
    public int flags;

    public ConsentFlow(boolean enabled) {
        this.enabled = enabled;
    }
}
