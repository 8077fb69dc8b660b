/*
 * Immutable value holder for four metadata strings: title, author, identifier and cover path.
 * Equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

public final class EpubMetadataSnapshot {
    public final String title;
    public final String author;
    public final String identifier;
    public final String coverPath;

    public EpubMetadataSnapshot(String title, String author, String identifier, String coverPath) {
        this.title = title;
        this.author = author;
        this.identifier = identifier;
        this.coverPath = coverPath;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpubMetadataSnapshot)) {
            return false;
        }
        EpubMetadataSnapshot epubMetadataSnapshot = (EpubMetadataSnapshot) object;
        // coverPath is compared by calling equals on it directly, so a snapshot with a null
        // coverPath throws here instead of returning a result; the other three fields go through
        // ObjectUtils.areEqual.
        return ObjectUtils.areEqual(this.title, epubMetadataSnapshot.title) && ObjectUtils.areEqual(this.author, epubMetadataSnapshot.author) && ObjectUtils.areEqual(this.identifier, epubMetadataSnapshot.identifier) && this.coverPath.equals(epubMetadataSnapshot.coverPath);
    }

    @Override
    public final int hashCode() {
        // The hash starts at 31 times the title hash, folds in author and identifier through
        // HashUtils.mix, and then adds the cover path hash; title and coverPath are dereferenced
        // directly, so both must be non-null before hashing.
        int result = this.title.hashCode() * 31;
        result = HashUtils.mix(this.author, result, 31);
        result = HashUtils.mix(this.identifier, result, 31);
        return this.coverPath.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EpubMetadataSnapshot(title=" + this.title + ", author=" + this.author + ", identifier=" + this.identifier + ", coverPath=" + this.coverPath + ')';
    }
}
