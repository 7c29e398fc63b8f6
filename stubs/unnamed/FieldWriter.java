// Stand-in for an encoder library (not the real SDK): writes field values.
package unnamed;

import java.util.Iterator;

public interface FieldWriter {
    void writeValues(FieldKey key, Iterator values, WriteContext context);

    void writeValue(FieldKey key, Object value, WriteContext context);
}
