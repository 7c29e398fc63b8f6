package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin-stdlib string functions under their merged names. */
public final class mo3 {

    public static String F0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String M0(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean K0(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String P0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static List H0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
