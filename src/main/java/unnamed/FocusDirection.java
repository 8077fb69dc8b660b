/*
 * Wraps a focus direction code as a value object. Equality and hashing look only at value, so two
 * instances with the same code are interchangeable as map keys. toString names the eight known
 * codes.
 */
package unnamed;

/**
 * A direction focus moves in (Compose's FocusDirection, a value class over an int): 1 next,
 * 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter (into the focused node's children), 8 exit
 * (out to its parent). FocusRootModifier makes one from a key; the focus owner (FocusContext)
 * moves by its value. FocusMove is another name for it (it extends it); direction repeats value
 * under the name its users read.
 */
public class FocusDirection {
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int UP = 5;
    public static final int DOWN = 6;
    public static final int ENTER = 7;
    public static final int EXIT = 8;

    public final int value;
    /**
     * Always equal to value, because the constructor sets both from the same argument.
     */
    public final int direction;

    /**
     * Any int is accepted without a range check, and codes outside 1 to 8 print as "Invalid
     * FocusDirection".
     */
    public FocusDirection(int value) {
        this.value = value;
        this.direction = value;
    }

    @Override
    public boolean equals(Object other) {
        // The check is instanceof on this class, so a FocusMove and a FocusDirection with the same
        // code compare equal.
        return other instanceof FocusDirection && ((FocusDirection) other).value == value;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, which stays consistent with equals comparing only value.
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case NEXT:
                return "Next";
            case PREVIOUS:
                return "Previous";
            case LEFT:
                return "Left";
            case RIGHT:
                return "Right";
            case UP:
                return "Up";
            case DOWN:
                return "Down";
            case ENTER:
                return "Enter";
            case EXIT:
                return "Exit";
            default:
                return "Invalid FocusDirection";
        }
    }
}
