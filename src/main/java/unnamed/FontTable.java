/*
 * Base class for one font table, tied to its FontFile. Subclasses implement read against a file
 * and a data stream. Offset, length and initialized are mutable fields set during reading.
 */
package unnamed;

/**
 * One table of a TrueType font: offset is where it starts in the file; initialized is set once
 * read has filled it from the stream.
 */
public abstract class FontTable {
    public final FontFile font;
    public long offset;
    public long length;
    public boolean initialized;

    public FontTable(FontFile font) {
        this.font = font;
    }

    public abstract void read(FontFile fontFile, FontDataStream dataStream);
}
