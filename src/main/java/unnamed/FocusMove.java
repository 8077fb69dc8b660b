/*
 * Subclass of FocusDirection that adds nothing. It compares equal to a FocusDirection with the
 * same code, because equality is inherited.
 */
package unnamed;

/**
 * Another name for FocusDirection: a focus move in a direction (direction, a
 * FocusDirection value), which the host's owner lambda (OwnerDispatchLambda 2) hands to the
 * focus owner's moveFocus.
 */
public final class FocusMove extends FocusDirection {
    public FocusMove(int direction) {
        super(direction);
    }
}
