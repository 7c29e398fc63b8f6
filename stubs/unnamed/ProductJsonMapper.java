// Stand-in for RuStore pay-sheet internals (not the real SDK): maps product JSON (here: passes the JSON object on as the product).
package unnamed;

import org.json.JSONObject;

public final class ProductJsonMapper {
    public ProductJsonMapper(int kind) {
    }

    public static Object map(JSONObject json) {
        return json;
    }
}
