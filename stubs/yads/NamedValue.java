// Stand-in for Yandex Mobile Ads internals (not the real SDK): a name with its value.
package yads;

public class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
