// Stand-in for RuStore metrics SDK internals (not the real SDK): writes a metrics event as JSON text.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class z2a {
    public static String a(yc2 event) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", event.name);
            json.put("value", event.value);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json.toString();
    }
}
