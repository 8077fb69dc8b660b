/*
 * Immutable set of seven audio attribute values with conversions to a platform AudioAttributes and
 * to and from a Bundle. fromBundle and toBundle share the defaults held by DEFAULT. toBundle
 * writes only the fields that differ from them, and fromBundle restores the default for each
 * absent key, so a round trip yields an equal object. The platform object is built on first
 * request and cached, with newer attributes applied only on API levels that support them. equals
 * and hashCode cover all seven values but not the cached platform object.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

public final class AudioAttributesCompat {
    /**
     * Holds the defaults that fromBundle assumes and toBundle omits: usage 1, capture policy 1,
     * haptic channels muted, and everything else zero or false.
     */
    public static final AudioAttributesCompat DEFAULT = new AudioAttributesCompat(0, 0, 1, 1, 0, false, true);

    static {
        // Reading this field initializes Checks before the keys below.
        String deviceDescription = Checks.DEVICE_DESCRIPTION;
    }

    /**
     * Bundle keys are the base-36 forms of 0 to 6, which are the strings "0" through "6"; changing
     * them would stop fromBundle reading bundles written with the current keys.
     */
    public static final String FIELD_CONTENT_TYPE = Integer.toString(0, 36);
    public static final String FIELD_FLAGS = Integer.toString(1, 36);
    public static final String FIELD_USAGE = Integer.toString(2, 36);
    public static final String FIELD_ALLOWED_CAPTURE_POLICY = Integer.toString(3, 36);
    public static final String FIELD_SPATIALIZATION_BEHAVIOR = Integer.toString(4, 36);
    public static final String FIELD_IS_CONTENT_SPATIALIZED = Integer.toString(5, 36);
    public static final String FIELD_HAPTIC_CHANNELS_MUTED = Integer.toString(6, 36);
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean isContentSpatialized;
    public final boolean hapticChannelsMuted;
    /**
     * Cache for getAudioAttributes and the only non-final field; it stays null until the first
     * call.
     */
    public AudioAttributes audioAttributes;

    public AudioAttributesCompat(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
        this.hapticChannelsMuted = hapticChannelsMuted;
    }

    /**
     * Each key missing from the bundle falls back to DEFAULT's value, so an empty bundle yields an
     * object equal to DEFAULT; a null bundle throws.
     */
    public static AudioAttributesCompat fromBundle(Bundle bundle) {
        int contentType;
        int flags;
        int usage;
        int allowedCapturePolicy;
        int spatializationBehavior;
        boolean isContentSpatialized;
        boolean hapticChannelsMuted;
        if (bundle.containsKey(FIELD_CONTENT_TYPE)) {
            contentType = bundle.getInt(FIELD_CONTENT_TYPE);
        } else {
            contentType = 0;
        }
        if (bundle.containsKey(FIELD_FLAGS)) {
            flags = bundle.getInt(FIELD_FLAGS);
        } else {
            flags = 0;
        }
        if (bundle.containsKey(FIELD_USAGE)) {
            usage = bundle.getInt(FIELD_USAGE);
        } else {
            usage = 1;
        }
        if (bundle.containsKey(FIELD_ALLOWED_CAPTURE_POLICY)) {
            allowedCapturePolicy = bundle.getInt(FIELD_ALLOWED_CAPTURE_POLICY);
        } else {
            allowedCapturePolicy = 1;
        }
        if (bundle.containsKey(FIELD_SPATIALIZATION_BEHAVIOR)) {
            spatializationBehavior = bundle.getInt(FIELD_SPATIALIZATION_BEHAVIOR);
        } else {
            spatializationBehavior = 0;
        }
        if (bundle.containsKey(FIELD_IS_CONTENT_SPATIALIZED)) {
            isContentSpatialized = bundle.getBoolean(FIELD_IS_CONTENT_SPATIALIZED);
        } else {
            isContentSpatialized = false;
        }
        if (bundle.containsKey(FIELD_HAPTIC_CHANNELS_MUTED)) {
            hapticChannelsMuted = bundle.getBoolean(FIELD_HAPTIC_CHANNELS_MUTED);
        } else {
            // Absent means muted, unlike isContentSpatialized, whose absent value is false; this
            // matches toBundle writing this key only when it is false.
            hapticChannelsMuted = true;
        }
        return new AudioAttributesCompat(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, isContentSpatialized, hapticChannelsMuted);
    }

    /**
     * The cache check is not synchronized, so two threads calling at once may each build an
     * instance, both from the same final fields.
     */
    public final AudioAttributes getAudioAttributes() {
        if (this.audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            int sdkInt = Build.VERSION.SDK_INT;
            // Capture policy and haptic muting are set only on API 29 (Q) and later, and
            // spatialization only on API 32 (S_V2) and later; on older devices those values are
            // left out of the result.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                AudioAttributesApi29.setAllowedCapturePolicy(builder, this.allowedCapturePolicy);
                AudioAttributesApi29.setHapticChannelsMuted(builder, this.hapticChannelsMuted);
            }
            if (sdkInt >= Build.VERSION_CODES.S_V2) {
                AudioAttributesApi32.setSpatializationBehavior(builder, this.spatializationBehavior);
                AudioAttributesApi32.setIsContentSpatialized(builder, this.isContentSpatialized);
            }
            this.audioAttributes = builder.build();
        }
        return this.audioAttributes;
    }

    /**
     * Writes a key only where the field differs from DEFAULT's value, so DEFAULT.toBundle()
     * returns an empty bundle.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        int contentType = this.contentType;
        if (contentType != 0) {
            bundle.putInt(FIELD_CONTENT_TYPE, contentType);
        }
        int flags = this.flags;
        if (flags != 0) {
            bundle.putInt(FIELD_FLAGS, flags);
        }
        int usage = this.usage;
        if (usage != 1) {
            bundle.putInt(FIELD_USAGE, usage);
        }
        int allowedCapturePolicy = this.allowedCapturePolicy;
        if (allowedCapturePolicy != 1) {
            bundle.putInt(FIELD_ALLOWED_CAPTURE_POLICY, allowedCapturePolicy);
        }
        int spatializationBehavior = this.spatializationBehavior;
        if (spatializationBehavior != 0) {
            bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, spatializationBehavior);
        }
        boolean isContentSpatialized = this.isContentSpatialized;
        if (isContentSpatialized) {
            bundle.putBoolean(FIELD_IS_CONTENT_SPATIALIZED, isContentSpatialized);
        }
        boolean hapticChannelsMuted = this.hapticChannelsMuted;
        // Stored only when false, since true is the default.
        if (!hapticChannelsMuted) {
            bundle.putBoolean(FIELD_HAPTIC_CHANNELS_MUTED, hapticChannelsMuted);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof.
        if (obj != null && AudioAttributesCompat.class == obj.getClass()) {
            AudioAttributesCompat other = (AudioAttributesCompat) obj;
            if (this.contentType == other.contentType && this.flags == other.flags && this.usage == other.usage && this.allowedCapturePolicy == other.allowedCapturePolicy && this.spatializationBehavior == other.spatializationBehavior && this.isContentSpatialized == other.isContentSpatialized && this.hapticChannelsMuted == other.hapticChannelsMuted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination seeded with 527 (17 * 31); booleans count as 1 or 0,
        // and int overflow simply wraps.
        return ((((((((((((this.contentType + 527) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy) * 31) + this.spatializationBehavior) * 31) + (this.isContentSpatialized ? 1 : 0)) * 31) + (this.hapticChannelsMuted ? 1 : 0);
    }
}
