// Stand-in for Yandex Mobile Ads internals (not the real SDK): parses a JSON object into a value.
package yads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ValueParser {
    Object parse(ParseContext context, JSONObject object) throws JSONException;
}
