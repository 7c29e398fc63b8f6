/*
 * Converts bytes to text over a 64-character alphabet and back, with '=' handed to BaseCodec as
 * the padding character. Encoding packs each run of three bytes into a 24-bit value and emits four
 * 6-bit alphabet characters, passing any one- or two-byte remainder to encodeTail. Decoding first
 * runs the input through normalize, rejects lengths the alphabet marks invalid, then rebuilds
 * bytes from groups of up to four characters into the caller's array.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseCodec {
    public Base64Codec(String name, String alphabet) {
        super(new Alphabet(name, alphabet.toCharArray()), Character.valueOf('='));
        // An alphabet whose encode table does not hold exactly 64 characters is rejected during
        // construction.
        if (this.alphabet.encodeTable.length != 64) {
            ArgumentChecks.fail();
            throw null;
        }
    }

    @Override
    public final int decode(byte[] out, CharSequence in) throws DecodeException {
        int outIndex = 0;
        CharSequence sanitized = normalize(in);
        int length = sanitized.length();
        Alphabet alpha = this.alphabet;
        // The remainder of the length modulo the alphabet's unit size selects an entry of
        // validLengths, and an unaccepted remainder leads to the DecodeException at the end.
        if (alpha.validLengths[length % alpha.unitSize]) {
            int i = 0;
            while (i < sanitized.length()) {
                // Each character carries 6 bits, placed at bits 18, 12, 6 and 0 of a 24-bit group;
                // e.g. indices 19 and 22 give (19<<18 | 22<<12) >>> 16 = 77 as the first byte.
                int b0 = alpha.indexOf(sanitized.charAt(i)) << 18;
                int b1 = alpha.indexOf(sanitized.charAt(i + 1)) << 12;
                int next = outIndex + 1;
                out[outIndex] = (byte) ((b1 | b0) >>> 16);
                // A trailing group of two characters yields one byte and a group of three yields
                // two, so out must be sized by the caller for the decoded length.
                if (i + 2 < sanitized.length()) {
                    int b2 = alpha.indexOf(sanitized.charAt(i + 2)) << 6;
                    int next2 = next + 1;
                    out[next] = (byte) (((b1 | b0) | b2) >>> 8);
                    next = next2;
                    if (i + 3 < sanitized.length()) {
                        int b3 = alpha.indexOf(sanitized.charAt(i + 3));
                        outIndex = next + 1;
                        out[next] = (byte) ((((b1 | b0) | b2) | b3) & 255);
                        next = outIndex;
                        i += 4;
                    } else {
                        i += 3;
                    }
                } else {
                    i += 2;
                }
                outIndex = next;
            }
            // The result is the number of bytes written into out.
            return outIndex;
        }
        throw new DecodeException("Invalid input length " + sanitized.length());
    }

    @Override
    public final void encode(Appendable out, byte[] in, int num_bytes) throws IOException {
        int in_index = 0;
        int in_remaining = num_bytes;
        Checks.checkBounds(0, in_remaining, in.length);
        while (in_remaining >= 3) {
            // Masking with 255 stops sign extension, e.g. bytes 0x4D, 0x61, 0x6E form 0x4D616E,
            // whose top six bits give table index 19.
            int inp = ((in[in_index] & 255) << 16) | ((in[1 + in_index] & 255) << 8) | (in[2 + in_index] & 255);
            out.append(this.alphabet.encodeTable[inp >>> 18]);
            out.append(this.alphabet.encodeTable[(inp >>> 12) & 63]);
            out.append(this.alphabet.encodeTable[(inp >>> 6) & 63]);
            out.append(this.alphabet.encodeTable[inp & 63]);
            in_remaining -= 3;
            in_index += 3;
        }
        // One or two leftover bytes are handed to encodeTail.
        if (in_index < num_bytes) {
            encodeTail(out, in, in_index, num_bytes - in_index);
        }
    }
}
