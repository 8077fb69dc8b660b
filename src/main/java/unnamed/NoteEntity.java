/*
 * Immutable note record holding chapter data, a start index, selected text with left and right
 * strings, note text, styling values, a file id and dates. Equality, hashing and printing use the
 * seventeen primary fields. The full constructor then copies several of them into alias fields
 * under the names other code reads, so each alias always equals its source field. A masked
 * constructor and copy$default fill in defaults or original values according to bit flags.
 */
package unnamed;

import java.util.Date;

public class NoteEntity {
    /**
     * Must be non-null, because hashCode dereferences it without a check.
     */
    public final String objectId;

    /**
     * Always null when built through the masked constructor.
     */
    public final String extraJson;

    public final long chapter;

    public final String chapterTitle;

    public final String color;

    public final Date createDate;

    public final String leftStr;

    public final long lineType;

    public final String name;

    public final String note;

    /**
     * Only the full constructor sets it; the masked constructor always passes 0.
     */
    public final long noteFont;

    public final long noteType;

    public final String rightStr;

    public final String selectStr;

    public final long startIndex;

    public final String file;

    /**
     * Null from the masked constructor; copy$default can replace it.
     */
    public final Date updatedAt;

    /**
     * Each set mask bit replaces one argument with its default: 8 chapterTitle, 16 color, 32
     * createDate, 64 leftStr, 128 lineType to 0, 256 name, 512 note, 4096 rightStr, 16384
     * startIndex to 0. objectId, chapter, noteType, selectStr and file always pass through.
     * extraJson and updatedAt are always null and noteFont is 0. E.g. mask 520 (8 | 512) nulls
     * only chapterTitle and note.
     */
    public NoteEntity(String objectId, long chapter, String chapterTitle, String color, Date createDate, String leftStr, long lineType, String name, String note, long noteType, String rightStr, String selectStr, long startIndex, String file, int mask) {
        this(objectId, null, chapter, (mask & 8) != 0 ? null : chapterTitle, (mask & 16) != 0 ? null : color, (mask & 32) != 0 ? null : createDate, (mask & 64) != 0 ? null : leftStr, (mask & 128) != 0 ? 0L : lineType, (mask & 256) != 0 ? null : name, (mask & 512) != 0 ? null : note, 0L, noteType, (mask & 4096) != 0 ? null : rightStr, selectStr, (mask & 16384) != 0 ? 0L : startIndex, file, null);
    }

    /**
     * Copies every field from noteEntity except name and updatedAt, which come from the arguments
     * unless mask bit 256 (name) or 65536 (updatedAt) keeps the original. E.g. mask 256 keeps the
     * old name but takes the new updatedAt, and mask 65792 returns an equal copy.
     */
    public static NoteEntity copy$default(NoteEntity noteEntity, String name, Date updatedAt, int mask) {
        String objectId = noteEntity.objectId;
        String extraJson = noteEntity.extraJson;
        long chapter = noteEntity.chapter;
        String chapterTitle = noteEntity.chapterTitle;
        String color = noteEntity.color;
        Date createDate = noteEntity.createDate;
        String leftStr = noteEntity.leftStr;
        long lineType = noteEntity.lineType;
        if ((mask & 256) != 0) {
            name = noteEntity.name;
        }
        String note = noteEntity.note;
        long noteFont = noteEntity.noteFont;
        long noteType = noteEntity.noteType;
        String rightStr = noteEntity.rightStr;
        String selectStr = noteEntity.selectStr;
        long startIndex = noteEntity.startIndex;
        String file = noteEntity.file;
        if ((mask & 65536) != 0) {
            updatedAt = noteEntity.updatedAt;
        }
        // These dereferences act as null checks, so a null objectId throws here before the copy is
        // built.
        noteEntity.getClass();
        objectId.getClass();
        return new NoteEntity(objectId, extraJson, chapter, chapterTitle, color, createDate, leftStr, lineType, name, note, noteFont, noteType, rightStr, selectStr, startIndex, file, updatedAt);
    }

    public final long getLineType() {
        return this.lineType;
    }

    public final String getSelectStr() {
        return this.selectStr;
    }

    /**
     * Compares the seventeen primary fields in declaration order: longs by value, the rest
     * null-tolerantly. Alias fields are skipped because each mirrors one of them.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteEntity)) {
            return false;
        }
        NoteEntity noteEntity = (NoteEntity) other;
        if (!EqualityUtils.areEqual(this.objectId, noteEntity.objectId)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.extraJson, noteEntity.extraJson)) {
            return false;
        }
        if (this.chapter != noteEntity.chapter) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.chapterTitle, noteEntity.chapterTitle)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.color, noteEntity.color)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.createDate, noteEntity.createDate)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.leftStr, noteEntity.leftStr)) {
            return false;
        }
        if (this.lineType != noteEntity.lineType) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.name, noteEntity.name)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.note, noteEntity.note)) {
            return false;
        }
        if (this.noteFont != noteEntity.noteFont) {
            return false;
        }
        if (this.noteType != noteEntity.noteType) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.rightStr, noteEntity.rightStr)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.selectStr, noteEntity.selectStr)) {
            return false;
        }
        if (this.startIndex != noteEntity.startIndex) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.file, noteEntity.file)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.updatedAt, noteEntity.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // objectId must be non-null; every other reference field adds 0 when null.
        int withObjectId = this.objectId.hashCode() * 31;
        String extraJson = this.extraJson;
        // Each long is folded in with mixLong after the running total is multiplied by 31, keeping
        // the field order that equals uses, so equal notes hash alike.
        int withChapter = MiscHelpers.mixLong(this.chapter, (withObjectId + (extraJson == null ? 0 : extraJson.hashCode())) * 31, 31);
        String chapterTitle = this.chapterTitle;
        int withChapterTitle = (withChapter + (chapterTitle == null ? 0 : chapterTitle.hashCode())) * 31;
        String color = this.color;
        int withColor = (withChapterTitle + (color == null ? 0 : color.hashCode())) * 31;
        Date createDate = this.createDate;
        int withCreateDate = (withColor + (createDate == null ? 0 : createDate.hashCode())) * 31;
        String leftStr = this.leftStr;
        int withLineType = MiscHelpers.mixLong(this.lineType, (withCreateDate + (leftStr == null ? 0 : leftStr.hashCode())) * 31, 31);
        String name = this.name;
        int withName = (withLineType + (name == null ? 0 : name.hashCode())) * 31;
        String note = this.note;
        // noteFont is mixed in before noteType, matching their declaration order.
        int withNoteType = MiscHelpers.mixLong(this.noteType, MiscHelpers.mixLong(this.noteFont, (withName + (note == null ? 0 : note.hashCode())) * 31, 31), 31);
        String rightStr = this.rightStr;
        int withRightStr = (withNoteType + (rightStr == null ? 0 : rightStr.hashCode())) * 31;
        String selectStr = this.selectStr;
        int withStartIndex = MiscHelpers.mixLong(this.startIndex, (withRightStr + (selectStr == null ? 0 : selectStr.hashCode())) * 31, 31);
        String file = this.file;
        int withFile = (withStartIndex + (file == null ? 0 : file.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        return withFile + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        String objectId = this.objectId;
        String extraJson = this.extraJson;
        long chapter = this.chapter;
        String chapterTitle = this.chapterTitle;
        String color = this.color;
        Date createDate = this.createDate;
        String leftStr = this.leftStr;
        long lineType = this.lineType;
        String name = this.name;
        String note = this.note;
        long noteFont = this.noteFont;
        long noteType = this.noteType;
        String rightStr = this.rightStr;
        String selectStr = this.selectStr;
        long startIndex = this.startIndex;
        String file = this.file;
        Date updatedAt = this.updatedAt;
        // objectId and extraJson print as objectID and extraJSON; every other label matches its
        // field name.
        StringBuilder builder = FloatHashing.builderOf("NoteEntity(objectID=", objectId, ", extraJSON=", extraJson, ", chapter=");
        builder.append(chapter);
        builder.append(", chapterTitle=");
        builder.append(chapterTitle);
        builder.append(", color=");
        builder.append(color);
        builder.append(", createDate=");
        builder.append(createDate);
        builder.append(", leftStr=");
        builder.append(leftStr);
        builder.append(", lineType=");
        builder.append(lineType);
        builder.append(", name=");
        builder.append(name);
        builder.append(", note=");
        builder.append(note);
        builder.append(", noteFont=");
        builder.append(noteFont);
        builder.append(", noteType=");
        builder.append(noteType);
        builder.append(", rightStr=");
        FloatHashing.appendStringPair(builder, rightStr, ", selectStr=", selectStr, ", startIndex=");
        builder.append(startIndex);
        builder.append(", file=");
        builder.append(file);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Assigns the primary fields, then the aliases. Because all are final and set only here, each
     * alias keeps its source's value for the object's life.
     */
    public NoteEntity(String objectId, String extraJson, long chapter, String chapterTitle, String color, Date createDate, String leftStr, long lineType, String name, String note, long noteFont, long noteType, String rightStr, String selectStr, long startIndex, String file, Date updatedAt) {
        this.objectId = objectId;
        this.extraJson = extraJson;
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.color = color;
        this.createDate = createDate;
        this.leftStr = leftStr;
        this.lineType = lineType;
        this.name = name;
        this.note = note;
        this.noteFont = noteFont;
        this.noteType = noteType;
        this.rightStr = rightStr;
        this.selectStr = selectStr;
        this.startIndex = startIndex;
        this.file = file;
        this.updatedAt = updatedAt;
        this.objectID = objectId;
        this.extraJSON = extraJson;
        this.noteContent = note;
        this.createdAt = createDate;
        this.fileObjectId = file;
        this.bookId = file;
        this.type = noteType;
        this.content = note;
        this.chapterIndex = chapter;
    }

    /*
     * The names the database, backup, stats and text code read the row under; each is the field
     * named after it.
     */
    /** objectId. */
    public final String objectID;
    /** extraJson. */
    public final String extraJSON;
    /** note: the note text attached to the mark. */
    public final String noteContent;
    /** createDate. */
    public final Date createdAt;
    /** file: the object id of the book the note belongs to. */
    public final String fileObjectId;
    /**
     * file again, so bookId always equals fileObjectId.
     */
    public final String bookId;
    /** noteType: 1 for a bookmark, else a note. */
    public final long type;
    /** note: the note body the reader's panels show. */
    public final String content;
    /** chapter: the index of the chapter the notes are grouped by. */
    public final long chapterIndex;
}
