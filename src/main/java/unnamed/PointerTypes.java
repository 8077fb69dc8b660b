/*
 * Maps the int pointer type constants to display names. describe falls back to "Unknown" for 0 and
 * for any value outside 1 to 4, such as 7.
 */
package unnamed;

/**
 * Pointer types (Compose's PointerType, an int): 0 unknown, 1 touch, 2 mouse, 3 stylus,
 * 4 eraser; describe prints one as its name.
 */
public final class PointerTypes {
    public static final int UNKNOWN = 0;
    public static final int TOUCH = 1;
    public static final int MOUSE = 2;
    public static final int STYLUS = 3;
    public static final int ERASER = 4;

    private PointerTypes() {
    }

    public static String describe(int type) {
        switch (type) {
            case TOUCH:
                return "Touch";
            case MOUSE:
                return "Mouse";
            case STYLUS:
                return "Stylus";
            case ERASER:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
