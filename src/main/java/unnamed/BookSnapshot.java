/*
 * Joins the parsed source and the reading position into one value. It passes the chapter list to
 * ItemGroup so the panels can treat the book as a group of chapters, and compares by source and
 * position alone.
 */
package unnamed;

/**
 * What the reader panels know of the open book once it is parsed: its source (chapters with their
 * character counts) and the current reading position, whose chapter the catalog scrolls to.
 */
public final class BookSnapshot extends ItemGroup implements NoteSummary {
    public final BookSource source;
    public final ChapterPosition position;

    public BookSnapshot(BookSource source, ChapterPosition position) {
        // With a null source, ItemGroup is given a null list.
        super(source != null ? source.chapters : null);
        this.source = source;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSnapshot)) {
            return false;
        }
        BookSnapshot snapshot = (BookSnapshot) other;
        // Only source and position are compared; anything ItemGroup holds plays no part.
        return java.util.Objects.equals(source, snapshot.source) && java.util.Objects.equals(position, snapshot.position);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null counted as 0, so equal snapshots hash
        // alike.
        return (source == null ? 0 : source.hashCode()) * 31 + (position == null ? 0 : position.hashCode());
    }
}
