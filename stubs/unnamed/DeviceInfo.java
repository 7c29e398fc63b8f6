// Stand-in for Open Measurement SDK internals (not the real SDK): the UiModeManager, unset here.
package unnamed;

import android.app.UiModeManager;

public final class DeviceInfo {
    public static UiModeManager uiModeManager;
}
