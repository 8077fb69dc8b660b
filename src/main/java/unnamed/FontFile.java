/*
 * Keeps a TrueType font's table directory and reads each table lazily. getTable seeks the shared
 * stream to the table's offset, lets the table parse itself, then puts the stream back. An unknown
 * tag gives null.
 */
package unnamed;

import java.util.HashMap;

/**
 * A TrueType font: its tables by tag, each read from the stream the first time it is asked for,
 * and the glyph count (from the maxp table).
 */
public final class FontFile {
    public final FontDataStream stream;
    public final HashMap<String, FontTable> tables = new HashMap<>();
    public int glyphCount;

    public FontFile(FontDataStream stream) {
        this.stream = stream;
    }

    public final void addTable(String tag, FontTable table) {
        this.tables.put(tag, table);
    }

    public final FontTable getTable(String tag) {
        FontTable table = this.tables.get(tag);
        if (table != null && !table.initialized) {
            // Locking the stream keeps other readers from moving the position mid-read. Restoring
            // the saved position lets the caller keep parsing where it was.
            synchronized (this.stream) {
                long position = this.stream.getPosition();
                this.stream.seek(table.offset);
                table.read(this, this.stream);
                this.stream.seek(position);
            }
        }
        return table;
    }

    public final int getGlyphCount() {
        return this.glyphCount;
    }
}
