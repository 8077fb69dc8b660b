/*
 * A value class over a chapter, its name and its notes; equality compares all three, and a null
 * name or null notes are allowed.
 */
package unnamed;

import java.util.List;

/** The notes of one chapter (ReaderPanels.GroupByChapter): the chapter index, its shown name and its notes in order. */
public final class ChapterGroup {
    public final long chapter;
    public final String name;
    public final List notes;

    public ChapterGroup(long chapter, String name, List notes) {
        this.chapter = chapter;
        this.name = name;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterGroup)) {
            return false;
        }
        ChapterGroup group = (ChapterGroup) other;
        // name and notes go through Objects.equals, so two nulls count as equal and the notes
        // compare by the list's own equals.
        return chapter == group.chapter && java.util.Objects.equals(name, group.name) && java.util.Objects.equals(notes, group.notes);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, combined with 31. A null name or null notes
        // counts as 0, so chapter 2 with both null hashes to 2 * 31 * 31 = 1922.
        return (Long.hashCode(chapter) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public String toString() {
        return "ChapterGroup(chapter=" + chapter + ", name=" + name + ", notes=" + notes + ')';
    }
}
