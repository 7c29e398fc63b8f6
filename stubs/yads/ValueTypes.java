// Stand-in for Yandex Mobile Ads internals (not the real SDK): default transformer (identity) and validator.
package yads;

import unnamed.Transformer;

public final class ValueTypes {
    public static final Transformer DEFAULT_TRANSFORMER = value -> value;
    public static final ValueValidator DEFAULT_VALIDATOR = new ValueValidator();
}
