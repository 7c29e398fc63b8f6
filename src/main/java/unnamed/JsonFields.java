package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFields {
    // The string under key, or null when the key is absent or holds JSON null.
    public static String optString(String key, JSONObject json) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }
}
