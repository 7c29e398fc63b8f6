package unnamed;

import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStrings {
    // Checks that the string read before is present, then reads the string under key.
    public static String checked(String previous, String key, JSONObject json) throws JSONException {
        Objects.requireNonNull(previous, "getString(...)");
        return json.getString(key);
    }
}
