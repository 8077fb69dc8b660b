/*
 * Base for a named color space identified by a packed model value and a small id. Subclasses
 * supply conversion, component ranges, luminance and packing. Equality, hashing and toString all
 * use the same three fields.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final long model;
    public final String name;
    public final int id;

    /**
     * An empty name or an id outside -1 to 63 stops construction: Logger.fail runs, and if it
     * returns, throw null raises a NullPointerException.
     */
    public ColorSpace2(String str, long j, int i) {
        this.name = str;
        this.model = j;
        this.id = i;
        if (str.length() == 0) {
            Logger.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        if (i < -1 || i > 63) {
            Logger.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean isWideGamut() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        return this.id == colorSpace2.id && this.name.equals(colorSpace2.name) && EqualityUtils.modelEquals(this.model, colorSpace2.model);
    }

    @Override
    public int hashCode() {
        // Mixes model into the name's hash times 31 and then adds id, using the same fields that
        // equals compares.
        return MiscHelpers.combineHashLong(this.model, this.name.hashCode() * 31, 31) + this.id;
    }

    @Override
    public final String toString() {
        String strDescribe = EqualityUtils.describe(this.model);
        return this.name + " (id=" + this.id + ", model=" + strDescribe + ")";
    }

    public abstract long convert(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2);

    public abstract float getMaxComponent(int i);

    public abstract float getMinComponent(int i);

    public abstract float toLuminance(float f, float f2, float f3);

    public abstract long toLong(float f, float f2, float f3);
}
