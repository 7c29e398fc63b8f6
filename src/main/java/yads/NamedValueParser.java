/*
 * Builds a NamedValue from a JSON object by reading its "name" and "value" fields with the default
 * transformer and validator.
 */
package yads;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Transformer;

public final class NamedValueParser implements ValueParser {

    @Override
    public final Object parse(ParseContext context, JSONObject object) throws JSONException {
        Transformer transformer;
        ValueValidator validator;
        // Arguments are evaluated left to right, so both locals are set inside the name read
        // before the value read uses them.
        return new NamedValue((String) JsonFields.read(object, "name", transformer = ValueTypes.DEFAULT_TRANSFORMER, validator = ValueTypes.DEFAULT_VALIDATOR), JsonValues.readValue(context, object, "value", ValueTypeKinds.VALUE, transformer, validator));
    }
}
