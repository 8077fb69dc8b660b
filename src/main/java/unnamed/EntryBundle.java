/*
 * Bundle of metadata entries with a presentation time, where appending returns a new bundle and
 * leaves this one as it was.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EntryBundle implements DecodedMetadata {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public EntryBundle(MetadataEntry... entries) {
        // Constructors without a time use -9223372036854775807L, and toString omits the time when
        // it holds that value.
        this(-9223372036854775807L, entries);
    }

    public EntryBundle(List list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    /**
     * An empty argument returns this bundle; otherwise the entries are copied into a new array in
     * order, e.g. 2 current plus 1 added gives 3, and the time is kept.
     */
    public final EntryBundle append2(MetadataEntry... added) {
        if (added.length == 0) {
            return this;
        }
        String str = MediaPlatformInfo.DEVICE_DEBUG_INFO;
        MetadataEntry[] current = this.entries;
        MetadataEntry[] combined = Arrays.copyOf(current, current.length + added.length);
        System.arraycopy(added, 0, combined, current.length, added.length);
        return new EntryBundle(this.presentationTimeUs, combined);
    }

    /** append2 under the name the frame-rate rule collector calls it by. */
    public final EntryBundle append(MetadataEntry... added) {
        return append2(added);
    }

    public final EntryBundle concat(EntryBundle entryBundle) {
        // A null argument returns this; otherwise only the other bundle's entries are added and
        // its time is dropped.
        return entryBundle == null ? this : append2(entryBundle.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, and the arrays are compared element by element.
        if (obj == null || EntryBundle.class != obj.getClass()) {
            return false;
        }
        EntryBundle entryBundle = (EntryBundle) obj;
        return Arrays.equals(this.entries, entryBundle.entries) && this.presentationTimeUs == entryBundle.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        long timeUs = this.presentationTimeUs;
        return builder.append(timeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timeUs).toString();
    }

    public EntryBundle(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as given, not copied, so changes the caller makes to it show in this
        // bundle.
        this.entries = entries;
    }
}
