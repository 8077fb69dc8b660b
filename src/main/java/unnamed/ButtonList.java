/*
 * Copies the given list into an array once, so later changes to the source list are not seen. get
 * and size read that array, and the inherited set, add and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

/** A read-only list of media buttons (ActionButton), as the session keeps its layouts. */
public final class ButtonList extends java.util.AbstractList implements java.util.RandomAccess {
    private final Object[] buttons;

    public ButtonList(List buttons) {
        this.buttons = buttons.toArray();
    }

    @Override
    public Object get(int index) {
        return buttons[index];
    }

    @Override
    public int size() {
        return buttons.length;
    }
}
