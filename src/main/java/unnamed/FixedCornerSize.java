/*
 * A corner size fixed in dp that ignores the shape's size and converts its value to pixels with
 * the given density.
 */
package unnamed;

public class FixedCornerSize implements CornerSizing {
    public final float value;

    public FixedCornerSize(float f) {
        this.value = f;
    }

    @Override
    public float resolve(long size, DensityScope density) {
        // The size argument is not read, so every shape gets the same corner radius in pixels.
        return density.toPx(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof FixedCornerSize)) {
            z = false;
        } else if (!DpValues.areEqual(this.value, ((FixedCornerSize) obj).value)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashes the raw float value stored in this.value.
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CornerSize(size = ");
        builder.append(this.value);
        builder.append(".dp)");
        return builder.toString();
    }
}
