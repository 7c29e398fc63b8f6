// Stand-in for the Maticoo SDK (not the real SDK): an internal callback helper that a forwarded task calls (plain body).
package com.zmaticoo.sdk.base.common;

import com.zmaticoo.sdk.callbacks.b;
import com.zmaticoo.sdk.flow.model.ComponentError;

public class p {

    public static void a(b callback, MaticooIds ids, ComponentError error) {
    }
}
