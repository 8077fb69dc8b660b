/*
 * An immutable holder pairs a chapter's content with its book manifest and source path, compared
 * by value. equals and hashCode both use all three fields, so two instances built from equal parts
 * are interchangeable as map keys.
 */
package unnamed;

public final class ChapterEditData {
    public final BookManifest manifest;

    public final String sourcePath;

    public final TxtChapterContent chapter;

    public ChapterEditData(String sourcePath, BookManifest manifest, TxtChapterContent chapter) {
        this.sourcePath = sourcePath;
        this.manifest = manifest;
        this.chapter = chapter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterEditData)) {
            return false;
        } else {
            ChapterEditData that = (ChapterEditData)other;
            // All three fields are dereferenced without null checks, so each must be non-null for
            // equals and hashCode to work.
            if (!this.sourcePath.equals(that.sourcePath)) {
                return false;
            } else if (!this.manifest.equals(that.manifest)) {
                return false;
            } else {
                return this.chapter.equals(that.chapter);
            }
        }
    }

    public final int hashCode() {
        // The usual 31-multiplier combination, in the field order sourcePath, manifest, chapter,
        // consistent with equals.
        return (this.sourcePath.hashCode() * 31 + this.manifest.hashCode()) * 31 + this.chapter.hashCode();
    }

    public final String toString() {
        return "ChapterEditData(sourcePath=" + this.sourcePath + ", manifest=" + this.manifest + ", chapter=" + this.chapter + ")";
    }
}
