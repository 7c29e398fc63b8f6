// Stand-in for RuStore billing SDK (not the real SDK): picks the RuStore app's service among resolved services.
package ru.rustore.sdk.core.util;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class CollectionExtKt {
    public static ComponentName findRuStoreServiceComponentName(List<ResolveInfo> services) {
        for (ResolveInfo info : services) {
            if (info.serviceInfo != null && RuStoreUtils.RUSTORE_PACKAGE.equals(info.serviceInfo.packageName)) {
                return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
        }
        return null;
    }
}
