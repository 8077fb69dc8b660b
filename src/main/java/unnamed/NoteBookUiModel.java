/*
 * Holds one notebook entry for the UI in ten fields that the constructor sets once. equals,
 * hashCode and toString each walk the fields in declaration order. The string fields are compared
 * by content, the tint through Color3 and the numbers directly.
 */
package unnamed;

public final class NoteBookUiModel {
    public final String id;
    public final String title;
    public final String author;
    public final int noteCount;
    public final String progressText;
    public final String readDurationText;
    public final long coverTint;
    public final long lastReadTime;
    public final long lastNoteTime;
    public final String coverImagePath;


    public NoteBookUiModel(String id, String title, String author, int noteCount, String progressText, String readDurationText, long coverTint, long lastReadTime, long lastNoteTime, String coverImagePath) {
        // Only readDurationText is null-checked here. equals and hashCode still call methods on
        // id, title, author, progressText and coverImagePath, so those must also be non-null for
        // them to work.
        readDurationText.getClass();
        this.id = id;
        this.title = title;
        this.author = author;
        this.noteCount = noteCount;
        this.progressText = progressText;
        this.readDurationText = readDurationText;
        this.coverTint = coverTint;
        this.lastReadTime = lastReadTime;
        this.lastNoteTime = lastNoteTime;
        this.coverImagePath = coverImagePath;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteBookUiModel)) {
            return false;
        }
        NoteBookUiModel other2 = (NoteBookUiModel) other;
        // Strings compare by content and the tint through Color3.equalsColor. Counts and times
        // compare with ==. readDurationText alone goes through EqualityUtils.areEqual.
        return this.id.equals(other2.id) && this.title.equals(other2.title) && this.author.equals(other2.author) && this.noteCount == other2.noteCount && this.progressText.equals(other2.progressText) && EqualityUtils.areEqual(this.readDurationText, other2.readDurationText) && Color3.equalsColor(this.coverTint, other2.coverTint) && this.lastReadTime == other2.lastReadTime && this.lastNoteTime == other2.lastNoteTime && this.coverImagePath.equals(other2.coverImagePath);
    }


    @Override
    public final int hashCode() {
        // Each step folds the next field into the running hash with multiplier 31, in the same
        // order equals checks them, so equal models give equal hashes. coverImagePath's hash is
        // added last with no further multiply.
        int result = this.id.hashCode() * 31;
        int titleHash = MiscHelpers.hashString(this.title, result, 31);
        int authorHash = MiscHelpers.hashString(this.author, titleHash, 31);
        int countHash = FloatHashing.hashInt(this.noteCount, authorHash, 31);
        int progressHash = MiscHelpers.hashString(this.progressText, countHash, 31);
        int durationHash = MiscHelpers.hashString(this.readDurationText, progressHash, 31);
        int marker = Color3.marker;
        int tintHash = MiscHelpers.hashLong(this.coverTint, durationHash, 31);
        int readHash = MiscHelpers.hashLong(this.lastReadTime, tintHash, 31);
        int noteHash = MiscHelpers.hashLong(this.lastNoteTime, readHash, 31);
        return this.coverImagePath.hashCode() + noteHash;
    }


    @Override
    public final String toString() {
        // The tint is rendered through Color3.describe rather than printed as the raw long.
        String strJ = Color3.describe(this.coverTint);
        StringBuilder sbS = FloatHashing.startBuilder("NoteBookUiModel(id=", this.id, ", title=", this.title, ", author=");
        sbS.append(this.author);
        sbS.append(", noteCount=");
        sbS.append(this.noteCount);
        sbS.append(", progressText=");
        FloatHashing.appendPair(sbS, this.progressText, ", readDurationText=", this.readDurationText, ", coverTint=");
        return StringBuilderFloats.appendAndFinish(sbS.append(strJ).append(", lastReadTime=").append(this.lastReadTime).append(", lastNoteTime=").append(this.lastNoteTime)
                .append(", coverImagePath="), this.coverImagePath, ")");
    }
}
