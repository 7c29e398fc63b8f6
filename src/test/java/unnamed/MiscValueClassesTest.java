/*
 * Checks UnmodifiableGroupedMap built from two field lists. Values of a key marked repeated merge
 * into one unmodifiable list, a single key keeps the later value, and keys keep first-seen order.
 * writeTo sends repeated values as an iterator and single values one at a time.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UnmodifiableGroupedMap: repeated keys merge into unmodifiable lists, written in order. */
@RunWith(RobolectricTestRunner.class)
public class MiscValueClassesTest {

    /**
     * Builds a FieldList over alternating key and value arguments; size() divides by two, so
     * fields(k, v) has size 1 and fields() has size 0.
     */
    private static FieldList fields(Object... keysAndValues) {
        return new FieldList() {
            public int size() {
                return keysAndValues.length / 2;
            }

            public FieldKey keyAt(int index) {
                return (FieldKey) keysAndValues[index * 2];
            }

            public Object valueAt(int index) {
                return keysAndValues[index * 2 + 1];
            }
        };
    }

    @Test
    public void groupedMapMergesRepeatedKeysIntoUnmodifiableLists() {
        FieldKey single = new FieldKey();
        FieldKey repeated = new FieldKey();
        repeated.repeated = true;
        repeated.type = String.class;
        UnmodifiableGroupedMap map = new UnmodifiableGroupedMap(fields(repeated, "a", single, 1), fields(repeated, "b", single, 2));
        assertEquals(2, map.size());
        assertEquals(List.of(repeated, single), new ArrayList<>(map.keySet()));
        // The single key's value 2 from the second list replaces the 1 from the first.
        assertEquals(2, map.entries.get(single));
        assertThrows(UnsupportedOperationException.class, () -> ((List) map.entries.get(repeated)).add("c"));
        assertThrows(UnsupportedOperationException.class, () -> map.entries.clear());
        // The repeated key is typed String, so an Integer value fails with ClassCastException
        // while merging.
        assertThrows(ClassCastException.class, () -> new UnmodifiableGroupedMap(fields(repeated, 3), fields()));

        List<Object> written = new ArrayList<>();
        map.writeTo(new FieldWriter() {
            public void writeValues(FieldKey key, Iterator values, WriteContext context) {
                values.forEachRemaining(written::add);
            }

            public void writeValue(FieldKey key, Object value, WriteContext context) {
                written.add(value);
            }
        }, null);
        // The repeated values come first because the repeated key was seen first, then the single
        // key's value.
        assertEquals(List.of("a", "b", 2), written);
    }
}
