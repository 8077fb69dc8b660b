/*
 * Path node for a line segment that moves by dx and dy, with equality, hashing and text based on
 * those two offsets.
 */
package unnamed;

public final class RelativeLineTo extends PathNode
{
    public final float dx;
    public final float dy;
    
    public RelativeLineTo(final float dx, final float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final boolean equals(final Object o) {
        Label_0097: {
            if (this != o) {
                if (o instanceof RelativeLineTo) {
                    final RelativeLineTo relativeLineTo = (RelativeLineTo)o;
                    // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, in line with
                    // Float.hashCode.
                    if (Float.compare(this.dx, relativeLineTo.dx) == 0) {
                        final float d = this.dy;
                        final float d2 = relativeLineTo.dy;
                        if (Float.compare(d, d2) == 0) {
                            break Label_0097;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = Float.hashCode(this.dx);
        // Combines as 31 * hash(dx) + hash(dy), so swapping dx and dy usually changes the hash.
        return Float.hashCode(this.dy) + hashCode * 31;
    }
    
    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
