/*
 * An immutable value type for one saved background. Equality compares all seven fields, while the
 * hash uses only id and updatedAt. The two stay consistent because equal entries always share both
 * of those fields.
 */
package unnamed;

/**
 * One saved custom reading background: its id, the page, menu, text and tint colors, the
 * background image path ("" for none) and when it was last changed (newest is listed first).
 * The fullest of its names: PageRecord extends it; the files that said CustomBackground or
 * BackgroundItem now name it.
 */
public class BackgroundEntry {
    public final String id;
    public final long pageColor;
    public final long menuColor;
    public final long textColor;
    public final long tintColor;
    public final String backgroundImagePath;
    public final long updatedAt;

    public BackgroundEntry(String id, long pageColor, long menuColor, long textColor, long tintColor,
            String backgroundImagePath, long updatedAt) {
        this.id = id;
        this.pageColor = pageColor;
        this.menuColor = menuColor;
        this.textColor = textColor;
        this.tintColor = tintColor;
        this.backgroundImagePath = backgroundImagePath;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackgroundEntry)) {
            return false;
        }
        BackgroundEntry e = (BackgroundEntry) o;
        // equals is called on id and backgroundImagePath of this entry, so both fields must be
        // non-null when entries are compared.
        return id.equals(e.id) && pageColor == e.pageColor && menuColor == e.menuColor && textColor == e.textColor
                && tintColor == e.tintColor && backgroundImagePath.equals(e.backgroundImagePath) && updatedAt == e.updatedAt;
    }

    @Override
    public int hashCode() {
        // Two entries with the same id and timestamp but different colours or image paths fall
        // into the same bucket, and equals then tells them apart.
        return id.hashCode() * 31 + Long.hashCode(updatedAt);
    }
}
