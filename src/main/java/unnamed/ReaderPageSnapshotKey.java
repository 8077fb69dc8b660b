/*
 * Value key that identifies a rendered page snapshot by page content, three style and render
 * hashes and the page colour; two keys are equal only when all five fields match.
 */
package unnamed;

public final class ReaderPageSnapshotKey {
    public final ReaderPageContent page;
    public final int styleHash;
    public final int titleStyleHash;
    public final int renderHash;
    public final long pageColor;

    public ReaderPageSnapshotKey(ReaderPageContent page, int styleHash, int titleStyleHash, int renderHash, long pageColor) {
        this.page = page;
        this.styleHash = styleHash;
        this.titleStyleHash = titleStyleHash;
        this.renderHash = renderHash;
        this.pageColor = pageColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderPageSnapshotKey)) {
            return false;
        }
        ReaderPageSnapshotKey readerPageSnapshotKey = (ReaderPageSnapshotKey) obj;
        if (!EqualityUtils.areEqual(this.page, readerPageSnapshotKey.page) || this.styleHash != readerPageSnapshotKey.styleHash || this.titleStyleHash != readerPageSnapshotKey.titleStyleHash || this.renderHash != readerPageSnapshotKey.renderHash) {
            return false;
        }
        return this.pageColor == readerPageSnapshotKey.pageColor;
    }

    @Override
    public final int hashCode() {
        // Folds page, styleHash, titleStyleHash and renderHash through HashUtils.combine and adds
        // pageColor's hash, so keys that are equal under equals get equal hashes.
        return Long.hashCode(this.pageColor) + HashUtils.combine(this.renderHash, HashUtils.combine(this.titleStyleHash, HashUtils.combine(this.styleHash, this.page.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // pageColor is printed as an unsigned decimal, so a colour with the top bit set does not
        // show as negative.
        String uLong = UnsignedUtils.toUnsignedString(this.pageColor, 10);
        StringBuilder sb = new StringBuilder("ReaderPageSnapshotKey(page=");
        sb.append(this.page);
        sb.append(", styleHash=");
        sb.append(this.styleHash);
        sb.append(", titleStyleHash=");
        InlineHelpers.appendPair(sb, this.titleStyleHash, ", renderHash=", this.renderHash, ", pageColor=");
        return StringBuilderFloats.appendAndBuild(sb, uLong, ")");
    }
}
