/*
 * A decode table sized for one alphabet; all of its behavior comes from DecodeTable.
 */
package unnamed;

/**
 * A decode table for one alphabet of the packed stream (literals, lengths, distances or code
 * lengths).
 */
public final class HuffmanDecodeTable extends DecodeTable {
    /**
     * maxSymbols is handed straight to DecodeTable.
     */
    public HuffmanDecodeTable(int maxSymbols) {
        super(maxSymbols);
    }
}
