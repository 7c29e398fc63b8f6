// Stand-in for RuStore pay-sheet internals (not the real SDK): reads a JSON string after checking the one read before.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ns6 {
    public static String b(String previous, String key, JSONObject json) throws JSONException {
        return JsonStrings.checked(previous, key, json);
    }
}
