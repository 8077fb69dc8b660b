/*
 * Extends NoteEntity and passes every constructor argument, mask included, straight to it. The
 * alias fields are then filled from the parent's fields, so each alias is a final copy of a value
 * the parent already holds.
 */
package unnamed;

import java.util.Date;

/**
 * Another name for NoteEntity (a bookmark or note row: position, selected text, colour, line
 * style, note text), as the notes list, the bookmark toggles and the sort comparators name it.
 * Thin subclass; it adds the names those callers read for the same values (id, label, style,
 * colorHex, value). NoteEntity has to drop its final modifier for this join.
 */
public class Bookmark extends NoteEntity {
    public final String id;
    /** The text shown for the mark: its name (location) column. */
    public final String label;
    /** The highlight line style. */
    public final long style;
    public final String colorHex;
    /** The key a saved list of marks restores them by: the object id. */
    public final String value;

    /** Same as NoteEntity's convenience constructor: mask bits replace fields with defaults. */
    public Bookmark(String objectId, long chapter, String chapterTitle, String color, Date createDate, String leftStr,
            long lineType, String name, String note, long noteType, String rightStr, String selectStr, long startIndex,
            String file, int mask) {
        super(objectId, chapter, chapterTitle, color, createDate, leftStr, lineType, name, note, noteType, rightStr,
                selectStr, startIndex, file, mask);
        // These copies run after super returns, so they read the values left after the mask step
        // has put in any defaults. id and value both copy objectId, so the two always hold the
        // same string.
        this.id = this.objectId;
        this.label = this.name;
        this.style = this.lineType;
        this.colorHex = this.color;
        this.value = this.objectId;
    }
}
