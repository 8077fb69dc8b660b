/*
 * The class is itself the android Path, so the inherited Path methods act on the same object that
 * callers reach.
 */
package unnamed;

/**
 * A path that shapes and text selections build (an android Path; path is the android path
 * itself, as callers reach it). translate moves it by a packed offset (x float bits high, y low).
 * PathShape and ShapePath are other names for it (subclasses).
 */
public class OutlinePath extends android.graphics.Path implements TextLayoutRect {
    /**
     * Aliases this object, so changes made through path change this same path.
     */
    public final android.graphics.Path path = this;

    public OutlinePath() {
    }

    public OutlinePath(android.graphics.Path src) {
        super(src);
    }

    public void translate(long offset) {
        // >> 32 brings x's bits down, and the int cast keeps the low word for y; Path.offset then
        // shifts every point by (x, y).
        offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
