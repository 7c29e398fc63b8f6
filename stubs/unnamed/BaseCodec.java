// Stand-in for Guava BaseEncoding internals (not the real SDK): base of a padded encoding over an alphabet.
package unnamed;

import java.io.IOException;

public abstract class BaseCodec {
    public final Alphabet alphabet;
    public final Character padding;

    public BaseCodec(Alphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    // Drops trailing padding characters.
    public CharSequence normalize(CharSequence chars) {
        int length = chars.length();
        while (this.padding != null && length > 0 && chars.charAt(length - 1) == this.padding) {
            length--;
        }
        return chars.subSequence(0, length);
    }

    // Encodes the last 1 or 2 bytes (6 bits per character here) and pads the chunk.
    public void encodeTail(Appendable out, byte[] bytes, int off, int len) throws IOException {
        long bits = 0;
        for (int i = 0; i < len; i++) {
            bits = (bits | (bytes[off + i] & 255)) << 8;
        }
        int shift = (len + 1) * 8 - 6;
        int written = 0;
        while (written * 6 < len * 8) {
            out.append(this.alphabet.encodeTable[(int) (bits >>> (shift - written * 6)) & 63]);
            written++;
        }
        if (this.padding != null) {
            while (written < this.alphabet.unitSize) {
                out.append(this.padding.charValue());
                written++;
            }
        }
    }

    public abstract int decode(byte[] out, CharSequence chars) throws DecodeException;

    public abstract void encode(Appendable out, byte[] bytes, int length) throws IOException;
}
