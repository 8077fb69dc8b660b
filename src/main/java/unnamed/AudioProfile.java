/*
 * Describes an audio format with its channel limit in one of two forms: a set of channel masks
 * whose largest bit count gives the maximum channel count, or a plain maximum with no masks.
 * DEFAULT is chosen once according to the platform level. Equality and hashing cover all three
 * fields, so profiles in either form compare consistently.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final CacheChild channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        // On TIRAMISU and later, the default lists one mask per channel count from 1 through 10,
        // each taken from Checks.channelMaskFor. Older platforms store only the count 10 and leave
        // the masks null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            VectorBuilder builder = new VectorBuilder(4);
            for (int i2 = 1; i2 <= 10; i2++) {
                builder.add(Checks.channelMaskFor(i2));
            }
            DEFAULT = new AudioProfile(2, builder.build());
        } else {
            DEFAULT = new AudioProfile(2, 10);
        }
    }

    /**
     * Each mask counts one channel per set bit, so masks 0b11 and 0b111 give maxChannelCount 3. An
     * empty set leaves it at 0.
     */
    public AudioProfile(int supportedAudioTags, Set application) {
        this.format = supportedAudioTags;
        this.channelMasks = CacheChild.copyOf(application);
        Iterator iterator = this.channelMasks.valuesIterator();
        int i = 0;
        while (iterator.hasNext()) {
            i = Math.max(i, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = i;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        // Objects.equals treats two null mask sets as equal, so two mask-less profiles compare on
        // format and count alone.
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    public int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        CacheChild cacheChild = this.channelMasks;
        return i + (cacheChild == null ? 0 : cacheChild.hashCode());
    }

    public String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
