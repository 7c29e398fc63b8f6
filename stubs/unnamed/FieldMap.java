// Stand-in for an encoder library (not the real SDK): a map of fields.
package unnamed;

import java.util.Set;

public abstract class FieldMap {
    public abstract void writeTo(FieldWriter writer, WriteContext context);

    public abstract int size();

    public abstract Set keySet();
}
