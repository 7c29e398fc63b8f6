// Stand-in for the Mintegral SDK (not the real SDK): an internal load component whose step a forwarded task calls (plain body).
package com.mbridge.msdk.config.component.load;

import com.mbridge.msdk.config.component.base.b;
import com.mbridge.msdk.config.component.load.model.a;

public class LoadCpt {

    public static void h(LoadCpt component, String unitId, a model, b callback) {
    }
}
