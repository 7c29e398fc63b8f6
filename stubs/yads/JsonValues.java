// Stand-in for Yandex Mobile Ads internals (not the real SDK): reads a typed field through the transformer.
package yads;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Transformer;

public final class JsonValues {
    public static Object readValue(ParseContext context, JSONObject object, String key, ValueTypeKinds kind, Transformer transformer, ValueValidator validator) throws JSONException {
        return transformer.invoke(object.get(key));
    }
}
