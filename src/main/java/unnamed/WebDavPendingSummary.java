/*
 * Immutable counts of pending WebDAV uploads and downloads, with value equality. ProgressReporter
 * keeps one in a shared state flow and in preferences, and replaces it through copy$default.
 */
package unnamed;

public final class WebDavPendingSummary {
    public final int uploadBooks;
    public final int uploadCovers;
    public final int downloadBooks;
    public final int downloadCovers;
    public final boolean hasRecordedSync;

    /**
     * The flag comes first in the arguments, followed by upload books, upload covers, download
     * books and download covers.
     */
    public WebDavPendingSummary(boolean z, int i, int i2, int i3, int i4) {
        this.uploadBooks = i;
        this.uploadCovers = i2;
        this.downloadBooks = i3;
        this.downloadCovers = i4;
        this.hasRecordedSync = z;
    }

    // Copies the summary; hasRecordedSync becomes true unless bit 0x10 of the mask keeps the old value.
    public static WebDavPendingSummary copy$default(WebDavPendingSummary webDavPendingSummary, int i, int i2, int i3, int i4, int i5) {
        // Each mask bit keeps one old count in place of the passed value: 1 for upload books, 2
        // for upload covers, 4 for download books and 8 for download covers. ProgressReporter
        // passes 3 to replace only the downloads and 12 to replace only the uploads.
        if ((i5 & 1) != 0) {
            i = webDavPendingSummary.uploadBooks;
        }
        if ((i5 & 2) != 0) {
            i2 = webDavPendingSummary.uploadCovers;
        }
        if ((i5 & 4) != 0) {
            i3 = webDavPendingSummary.downloadBooks;
        }
        if ((i5 & 8) != 0) {
            i4 = webDavPendingSummary.downloadCovers;
        }
        boolean z = (i5 & 16) != 0 ? webDavPendingSummary.hasRecordedSync : true;
        webDavPendingSummary.getClass();
        return new WebDavPendingSummary(z, i, i2, i3, i4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebDavPendingSummary)) {
            return false;
        }
        WebDavPendingSummary webDavPendingSummary = (WebDavPendingSummary) obj;
        return this.uploadBooks == webDavPendingSummary.uploadBooks && this.uploadCovers == webDavPendingSummary.uploadCovers && this.downloadBooks == webDavPendingSummary.downloadBooks && this.downloadCovers == webDavPendingSummary.downloadCovers && this.hasRecordedSync == webDavPendingSummary.hasRecordedSync;
    }

    @Override
    public final int hashCode() {
        // Combines the counts in field order with multiplier 31 and adds the flag's hash last, so
        // equal summaries get equal hashes.
        int hashCode = Integer.hashCode(this.uploadBooks) * 31;
        int b = LogBuilderKt.hashStep(this.uploadCovers, hashCode, 31);
        int b2 = LogBuilderKt.hashStep(this.downloadBooks, b, 31);
        return Boolean.hashCode(this.hasRecordedSync) + LogBuilderKt.hashStep(this.downloadCovers, b2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder o = LogBuilderKt.startBuilder(this.uploadBooks, this.uploadCovers, "WebDavPendingSummary(uploadBooks=", ", uploadCovers=", ", downloadBooks=");
        PathsKt.appendFields(o, this.downloadBooks, ", downloadCovers=", this.downloadCovers, ", hasRecordedSync=");
        return o.append(this.hasRecordedSync).append(")").toString();
    }

    /**
     * The empty summary: no sync recorded and every count zero, which matches what load() returns
     * when preferences hold nothing.
     */
    public WebDavPendingSummary() {
        this(false, 0, 0, 0, 0);
    }
}
