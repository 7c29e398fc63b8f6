// Stand-in for Moloco SDK (not the real SDK): the VAST ad activity with its store installer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;

public class VastActivity extends Activity {

    public static final class StoreInstaller {
        public void a() {
        }
    }

    public final StoreInstaller storeInstallerImpl = new StoreInstaller();
}
