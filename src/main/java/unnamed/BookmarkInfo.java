/*
 * Holds an immutable copy of a mark's place and text. of fills it field by field from a NoteEntity
 * and leaves out the colour, line style, name, note, note type and create date.
 */
package unnamed;

/**
 * Where a bookmark or note sits in its book, as saveBookmark needs it to write the mark again with
 * a new text or style: the chapter (index and title), the selected text with the text just before
 * and after it, its start offset and the book file.
 */
public final class BookmarkInfo {
    public final String objectId;
    public final long chapter;
    public final String chapterTitle;
    public final String leftStr;
    public final String selectStr;
    public final String rightStr;
    public final long startIndex;
    public final String file;

    public BookmarkInfo(String objectId, long chapter, String chapterTitle, String leftStr, String selectStr,
            String rightStr, long startIndex, String file) {
        this.objectId = objectId;
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.leftStr = leftStr;
        this.selectStr = selectStr;
        this.rightStr = rightStr;
        this.startIndex = startIndex;
        this.file = file;
    }

    /**
     * Copies references only, so the strings are shared with the given note. A null note throws
     * NullPointerException on the first field read.
     */
    public static BookmarkInfo of(NoteEntity note) {
        return new BookmarkInfo(note.objectId, note.chapter, note.chapterTitle, note.leftStr, note.selectStr,
                note.rightStr, note.startIndex, note.file);
    }
}
