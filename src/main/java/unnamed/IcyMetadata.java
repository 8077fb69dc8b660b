/*
 * Carries a stream's title, url and raw metadata bytes, and as an OptionalCallbacks it copies a
 * non-null title onto a FrameWriter. Equality and hash use only the raw bytes, so two instances
 * with equal bytes but different titles or urls are equal.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements OptionalCallbacks {
    public final byte[] rawMetadata;
    public final String title, url;

    public IcyMetadata(String title, String url, byte[] rawMetadata) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void setHandler(FrameWriter metadataSink) {
        String str = this.title;
        // A null title leaves the sink's existing title unchanged.
        if (str != null) {
            metadataSink.title = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match, not instanceof.
        if (obj != null && IcyMetadata.class == obj.getClass()) {
            return Arrays.equals(this.rawMetadata, ((IcyMetadata) obj).rawMetadata);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    public final String toString() {
        // Throws NullPointerException if rawMetadata is null, and only the array's length is
        // printed.
        int length = this.rawMetadata.length;
        StringBuilder m = FloatHashing.concat("ICY: title=\"", this.title, "\", url=\"", this.url, "\", rawMetadata.length=\"");
        return MiscHelpers.appendIntAndString(m, length, "\"");
    }
}
