// Stand-in for Open Measurement SDK internals (not the real SDK): view position JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJson {
    public static JSONObject position(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return object;
    }
}
