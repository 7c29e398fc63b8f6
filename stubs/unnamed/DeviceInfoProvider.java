// Stand-in for RuStore pay-sheet internals (not the real SDK): the app's version code, read once.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceInfoProvider {
    public final LazyValue versionCode;

    public DeviceInfoProvider(Context context) {
        this.versionCode = new LazyValue(() -> {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode;
            } catch (PackageManager.NameNotFoundException unknown) {
                return null;
            }
        });
    }
}
