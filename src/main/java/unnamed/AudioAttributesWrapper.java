/*
 * Lets platform AudioAttributes act as a value in collections or comparisons. Two wrappers match
 * when their wrapped attributes are equal, and they hash the same.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Wraps platform AudioAttributes; equal when the wrapped attributes are equal.
 */
public final class AudioAttributesWrapper {
    public final AudioAttributes attributes;

    public AudioAttributesWrapper(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public final AudioAttributes getAudioAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AudioAttributesWrapper && this.attributes.equals(((AudioAttributesWrapper) other).attributes);
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }
}
