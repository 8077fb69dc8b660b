/*
 * Wraps one optional tie target, stored as given and of any type.
 */
package unnamed;

/**
 * One side or centre line (left, right, top, bottom, start, end, centre) of a ColorSelectionState
 * that another item can be tied to; the state holds one per side, null for an untied side.
 */
public final class ColorSide {
    public final Object target;

    public ColorSide(Object target) {
        this.target = target;
    }
}
