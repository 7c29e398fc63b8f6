/*
 * Read-only map that merges two FieldLists, keyed by FieldKey in first-seen order, and writes its
 * entries to a FieldWriter. Repeated keys collect every value from both lists into one list. Other
 * keys keep the last value seen, so right overrides left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableGroupedMap extends FieldMap {
    public final Map entries;

    public UnmodifiableGroupedMap(FieldList left, FieldList right) {
        LinkedHashMap entries = new LinkedHashMap<>();
        UnmodifiableGroupedMap.addEntries(entries, left);
        UnmodifiableGroupedMap.addEntries(entries, right);
        // setValue during iteration changes no structure, so it is allowed here; repeated lists
        // are sealed only after both inputs are merged.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (!((FieldKey) entry.getKey()).repeated) continue;
            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Casts each value to the key's type and throws ClassCastException on a mismatch. With A=1 in
     * left and A=2 in right, A ends as 2 at its first position; a repeated B given x and then y
     * gives [x, y].
     */
    public static void addEntries(LinkedHashMap linkedHashMap, FieldList fields) {
        for (int i = 0; i < fields.size(); ++i) {
            FieldKey key = fields.keyAt(i);
            Object value = linkedHashMap.get(key);
            Class type = key.type;
            if (key.repeated) {
                if (value == null) {
                    value = new ArrayList();
                    linkedHashMap.put(key, value);
                }
                ((List) value).add(type.cast(fields.valueAt(i)));
                continue;
            }
            linkedHashMap.put(key, type.cast(fields.valueAt(i)));
        }
    }

    @Override
    public final void writeTo(FieldWriter writer, WriteContext context) {
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            FieldKey key = (FieldKey) entry.getKey();
            Object value = entry.getValue();
            if (key.repeated) {
                writer.writeValues(key, ((List) value).iterator(), context);
                continue;
            }
            writer.writeValue(key, value, context);
        }
    }

    @Override
    public final int size() {
        return this.entries.size();
    }

    @Override
    public final Set keySet() {
        return this.entries.keySet();
    }
}
