/*
 * Wraps one int as a value object whose equality, hash and text all come from that int.
 */
package unnamed;

/** An image's pixel configuration (Compose's ImageBitmapConfig): 0 ARGB_8888, 1 alpha only. */
public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageConfig && ((ImageConfig) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Values other than 0 and 1 print their raw number; for example, new ImageConfig(5) prints
        // "ImageConfig(5)".
        return value == 1 ? "Alpha8" : value == 0 ? "Argb8888" : "ImageConfig(" + value + ")";
    }
}
