/*
 * Checks that NamedValueParser builds a NamedValue from a JSON object holding name and value, and
 * that an object missing value makes parse throw JSONException.
 */
package yads;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NamedValueParser reads {"name","value"}; a missing field is reported. */
@RunWith(RobolectricTestRunner.class)
public class MiscNamedValueParserTest {
    @Test
    public void parsesNameAndValueAndReportsAMissingField() throws Exception {
        NamedValue parsed = (NamedValue) new NamedValueParser().parse(new ParseContext(), new JSONObject("{\"name\":\"size\",\"value\":12}"));
        assertEquals("size", parsed.name);
        assertEquals(12, parsed.value);
        // With only a name present, parsing fails instead of returning a partial NamedValue.
        assertThrows(JSONException.class, () -> new NamedValueParser().parse(new ParseContext(), new JSONObject("{\"name\":\"size\"}")));
    }
}
