/*
 * Immutable value holding the four float channels of a colour, built from a packed colour long
 * through ColorLong, with equality, hashing and a readable string form based on the channel
 * values.
 */
package unnamed;

public final class ArgbComponents {
    public final float alpha;
    public final float red;

    public final float green;

    public final float blue;


    public ArgbComponents(float alpha, float red, float green, float blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The channels (0..1) of a packed UI colour. */
    public static ArgbComponents of(long color) {
        return new ArgbComponents(ColorLong.alpha(color), ColorLong.red(color), ColorLong.green(color), ColorLong.blue(color));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArgbComponents)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN channels count as equal to NaN, and 0.0f
        // differs from -0.0f.
        if (Float.compare(this.alpha, ((ArgbComponents) obj).alpha) != 0) {
            return false;
        }
        if (Float.compare(this.red, ((ArgbComponents) obj).red) != 0) {
            return false;
        }
        if (Float.compare(this.green, ((ArgbComponents) obj).green) != 0) {
            return false;
        }
        return Float.compare(this.blue, ((ArgbComponents) obj).blue) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike. It starts
        // from alpha's hash times 31, folds in red and then green, and adds blue's hash last.
        return Float.hashCode(this.blue) + FloatHashing.hash(this.green, FloatHashing.hash(this.red, Float.hashCode(this.alpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces the form ArgbComponents(alpha=…, red=…, green=…, blue=…), with the channels in
        // declaration order.
        return FloatHashing.begin("ArgbComponents(alpha=", this.alpha, ", red=", this.red, ", green=").append(this.green).append(", blue=").append(this.blue).append(")").toString();
    }
}
