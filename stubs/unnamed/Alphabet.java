// Stand-in for Guava BaseEncoding internals (not the real SDK): a 6-bit alphabet with its decode lookup.
package unnamed;

public class Alphabet {
    public final char[] encodeTable;
    // Characters per 3-byte chunk.
    public final int unitSize = 4;
    // Valid input lengths modulo unitSize: 0, 2 or 3 characters in the last chunk.
    public final boolean[] validLengths = {true, false, true, true};

    public Alphabet(String name, char[] encodeTable) {
        this.encodeTable = encodeTable;
    }

    public int indexOf(char c) throws DecodeException {
        for (int i = 0; i < this.encodeTable.length; i++) {
            if (this.encodeTable[i] == c) {
                return i;
            }
        }
        throw new DecodeException("Unrecognized character: " + c);
    }
}
