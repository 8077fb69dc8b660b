/*
 * Represents a chapter that has loaded, pairing the book source with its text content. Equality,
 * hashing and text form depend on those two values only.
 */
package unnamed;

public final class ReadyState implements ChapterLoadState {
    public final BookSource manifest;
    public final TxtChapterContent chapter;
    /** The readiness flag and composition that ActionDispatcher5 kind 25 reads (another shape under this name); a chapter's state sets neither. */
    public ObservableState ready;
    /**
     * Like ready, this field is mutable, is not set by the constructor and starts null.
     */
    public CompositionHandle composition;

    public ReadyState(BookSource manifest, TxtChapterContent chapter) {
        // Calling getClass on each argument throws NullPointerException at construction, so both
        // fields are never null later and hashCode can use them without checks.
        manifest.getClass();
        chapter.getClass();
        this.manifest = manifest;
        this.chapter = chapter;
    }

    public final TxtChapterContent getChapter() {
        return this.chapter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadyState)) {
            return false;
        } else {
            ReadyState that = (ReadyState)other;
            if (!EqualityUtils.equal(this.manifest, that.manifest)) {
                return false;
            } else if (!EqualityUtils.equal(this.chapter, that.chapter)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as manifest hash * 31 + chapter hash, matching the fields equals
        // compares.
        var result = this.manifest.hashCode();
        result = result * 31 + this.chapter.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Ready(manifest=" + this.manifest + ", chapter=" + this.chapter + ")";
    }
}
