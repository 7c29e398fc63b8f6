/*
 * Checks Base64Codec with a 64-character alphabet. It covers encoding with '=' padding for partial
 * groups and decoding padded and unpadded text back to bytes. It also covers the exceptions for a
 * foreign character, a dangling character, a length past the array and a short alphabet.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

/** Base64Codec encode and decode. */
public class MiscBase64Test {
    private final Base64Codec codec = new Base64Codec("base64()",
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");

    private String encode(byte[] bytes, int length) throws Exception {
        StringBuilder out = new StringBuilder();
        codec.encode(out, bytes, length);
        return out.toString();
    }

    private byte[] decode(String text) throws Exception {
        // Decoding gives at most three bytes per four characters, so text.length() bytes always
        // suffice; the array is then trimmed to the count decode returns.
        byte[] out = new byte[text.length()];
        return Arrays.copyOf(out, codec.decode(out, text));
    }

    @Test
    public void encodesWithPaddingAndDecodesBack() throws Exception {
        byte[] bytes = {'M', 'a', 'n', (byte) 0xFF, 'M'};
        // Five bytes: the first three fill one full group of four characters, and the last two
        // give three characters plus one '='.
        assertEquals("TWFu/00=", encode(bytes, 5));
        assertEquals("TWE=", encode(bytes, 2));
        assertEquals("TQ==", encode(new byte[] {'M'}, 1));
        assertArrayEquals(bytes, decode("TWFu/00="));
        // Text without its padding character is accepted and still yields the two bytes.
        assertArrayEquals(new byte[] {'M', 'a'}, decode("TWE"));
    }

    @Test
    public void refusesBadInput() {
        assertThrows(DecodeException.class, () -> decode("TW*u"));
        // Five characters leave one character over, too few bits to make a whole byte.
        assertThrows(DecodeException.class, () -> decode("TWFuT"));
        assertThrows(IndexOutOfBoundsException.class, () -> encode(new byte[2], 3));
        assertThrows(IllegalArgumentException.class, () -> new Base64Codec("short", "ABC"));
    }
}
