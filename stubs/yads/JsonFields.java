// Stand-in for Yandex Mobile Ads internals (not the real SDK): reads a required field through the transformer.
package yads;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Transformer;

public final class JsonFields {
    public static Object read(JSONObject object, String key, Transformer transformer, ValueValidator validator) throws JSONException {
        return transformer.invoke(object.get(key));
    }
}
