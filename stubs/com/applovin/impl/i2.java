// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of an internal event reporter (no effect here).
package com.applovin.impl;

import java.util.List;
import org.json.JSONObject;

public class i2 {

    public static void a(i2 target, String name, h2 event, JSONObject data) {
    }

    public static void b(i2 target, h2 event, List items) {
    }
}
