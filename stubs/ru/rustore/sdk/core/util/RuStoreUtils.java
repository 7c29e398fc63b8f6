// Stand-in for RuStore billing SDK (not the real SDK): tells whether the RuStore app is installed.
package ru.rustore.sdk.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RuStoreUtils {
    public static final RuStoreUtils INSTANCE = new RuStoreUtils();

    static final String RUSTORE_PACKAGE = "ru.vk.store";

    private RuStoreUtils() {
    }

    public boolean isRuStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(RUSTORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }
}
