/*
 * appendWithSuffix appends value and suffix and returns the builder's whole text; builderOf starts
 * a new builder.
 */
package unnamed;

public final class Strings {
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder builderOf(String text, char suffix) {
        return new StringBuilder(text).append(suffix);
    }
}
