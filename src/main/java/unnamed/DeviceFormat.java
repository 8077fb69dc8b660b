/*
 * Wraps one AudioAttributesCompat value; DEFAULT reuses the library's own default instance instead
 * of building a new one.
 */
package unnamed;

/**
 * The audio attributes an output is used with; DEFAULT is the default attributes (media usage),
 * used where the player does not report its own.
 */
public final class DeviceFormat {
    public static final AudioAttributesCompat DEFAULT = AudioAttributesCompat.DEFAULT;

    public final AudioAttributesCompat attributes;

    public DeviceFormat(AudioAttributesCompat attributes) {
        this.attributes = attributes;
    }
}
