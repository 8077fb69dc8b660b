/*
 * Both 16-slot arrays cover code lengths 0 to 15. decodeSymbols is sized by the caller's
 * maxSymbols, and symbolCount starts at 0.
 */
package unnamed;

/**
 * Canonical Huffman lookup: decodeLengths holds the left-aligned limit per code length,
 * decodePositions the first symbol slot per length, decodeSymbols the symbols by code order.
 */
public class DecodeTable {
    public final int[] decodeLengths = new int[16];
    public final int[] decodePositions = new int[16];
    public final int[] decodeSymbols;
    public int symbolCount;

    public DecodeTable(int maxSymbols) {
        this.decodeSymbols = new int[maxSymbols];
    }
}
