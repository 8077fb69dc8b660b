/*
 * Makes four edge rulers named after the whole. For example, RectRulers("safe") gives rulers whose
 * names and toString read "safe left" through "safe bottom". The rulers are made once, so each
 * accessor returns the same object on every call. Ruler keeps Object's identity equality, so two
 * RectRulers with the same name still have distinct edges.
 */
package unnamed;

/** Four rulers that together give a rectangle: its left, top, right and bottom edges. */
public final class RectRulers {
    public final String name;
    private final Ruler left;
    private final Ruler top;
    private final Ruler right;
    private final Ruler bottom;

    public RectRulers(String name) {
        this.name = name;
        this.left = new Ruler(name + " left");
        this.top = new Ruler(name + " top");
        this.right = new Ruler(name + " right");
        this.bottom = new Ruler(name + " bottom");
    }

    public Ruler left() {
        return left;
    }

    public Ruler top() {
        return top;
    }

    public Ruler right() {
        return right;
    }

    public Ruler bottom() {
        return bottom;
    }

    /** One edge: a line that a layout provides a position for and the layouts under it read. */
    public static final class Ruler {
        public final String name;

        public Ruler(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
