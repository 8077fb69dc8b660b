/*
 * A plain mutable record with no defaults, so both arrays stay null until a reader fills them.
 */
package unnamed;

/** One coder of a 7z folder: its method id, stream counts and properties (e.g. LZMA's). */
public class CoderInfo {
    public byte[] methodId;
    public int numInStreams;
    public int numOutStreams;
    public byte[] properties;
}
