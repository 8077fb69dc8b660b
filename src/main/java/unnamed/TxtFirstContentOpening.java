/*
 * Immutable result that pairs a book source with its first text chapter and a flag for whether
 * full preparation is still needed; partial repeats that flag under another name. Equality and
 * hashing use the source, the chapter and the flag. partial is left out, since the constructor
 * always sets it equal to the flag.
 */
package unnamed;

public final class TxtFirstContentOpening {

    public final BookSource manifest;
    public final TxtChapterContent chapter;
    public final boolean requiresFullPreparation;
    /** The name BookFileLoader reads requiresFullPreparation by: only part of the book was read. */
    public final boolean partial;

    public TxtFirstContentOpening(final BookSource manifest, final TxtChapterContent chapter, final boolean requiresFullPreparation) {
        this.manifest = manifest;
        this.chapter = chapter;
        this.requiresFullPreparation = requiresFullPreparation;
        this.partial = requiresFullPreparation;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (this != o) {
            if (o instanceof TxtFirstContentOpening) {
                final TxtFirstContentOpening txtFirstContentOpening = (TxtFirstContentOpening) o;
                // The source and chapter are compared with equals, so this instance's own manifest
                // and chapter must be non-null, or a NullPointerException follows.
                if (this.manifest.equals(txtFirstContentOpening.manifest) && this.chapter.equals(txtFirstContentOpening.chapter) && this.requiresFullPreparation == txtFirstContentOpening.requiresFullPreparation) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.requiresFullPreparation) + (this.chapter.hashCode() + this.manifest.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TxtFirstContentOpening(manifest=" + this.manifest + ", chapter=" + this.chapter + ", requiresFullPreparation=" + this.requiresFullPreparation + ")";
    }
}
