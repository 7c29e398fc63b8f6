/*
 * concat appends prefix then value to the builder and returns all its text, earlier content
 * included; truncate(3, "abcd") gives "abc".
 */
package unnamed;

public final class StringHelper {
    public static String concat(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** The first max characters of the text. */
    public static String truncate(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max);
    }
}
