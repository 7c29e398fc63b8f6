// Stand-in for Yandex Mobile Ads internals (not the real SDK): value type kinds.
package yads;

public final class ValueTypeKinds {
    public static final ValueTypeKinds VALUE = new ValueTypeKinds();
}
