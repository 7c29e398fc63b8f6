// Stand-in for an encoder library (not the real SDK): a field key with its value type.
package unnamed;

public class FieldKey {
    public boolean repeated;
    public Class type = Object.class;
}
