// Stand-in for an encoder library (not the real SDK): a list of keyed field values.
package unnamed;

public interface FieldList {
    int size();

    FieldKey keyAt(int index);

    Object valueAt(int index);
}
