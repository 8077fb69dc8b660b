package unnamed;

/**
 * A path that shapes and text selections build (an android Path). PathShape and ShapePath are
 * other names for it (subclasses).
 */
public class OutlinePath extends android.graphics.Path {
    public OutlinePath() {
    }

    public OutlinePath(android.graphics.Path src) {
        super(src);
    }
}
