package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The entries array is stored as given and is not copied. The time is carried over to every
 * combined bundle.
 */
public final class EntryBundle implements ms2 {
    public final ls2[] entries;
    public final long presentationTimeUs;

    public EntryBundle(ls2... entries) {
        // This value marks an unset time. toString leaves the field out when it holds this value.
        this(-9223372036854775807L, entries);
    }

    public EntryBundle(List list) {
        this((ls2[]) list.toArray(new ls2[0]));
    }

    public final EntryBundle append2(ls2... added) {
        // An empty append returns this same instance, not a copy.
        if (added.length == 0) {
            return this;
        }
        String str = is5.a;
        ls2[] current = this.entries;
        // For example, 2 current entries and 3 added entries give 5, with the added ones at
        // indices 2 to 4.
        ls2[] combined = (ls2[]) Arrays.copyOf(current, current.length + added.length);
        System.arraycopy(added, 0, combined, current.length, added.length);
        return new EntryBundle(this.presentationTimeUs, combined);
    }

    /** append2 under the name the frame-rate rule collector calls it by. */
    public final EntryBundle append(ls2... added) {
        return append2(added);
    }

    public final EntryBundle concat(EntryBundle entryBundle) {
        // A null bundle is treated as nothing to append.
        return entryBundle == null ? this : append2(entryBundle.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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

    public EntryBundle(long presentationTimeUs, ls2... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
