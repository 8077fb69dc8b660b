/*
 * Focus operations a host offers on top of ScrollHelper: clearing focus under flags, moving it by
 * direction, reading the active node and searching for a target through a callback.
 */
package unnamed;

/**
 * The focus owner of a compose host: it knows the active focus node, moves focus in a direction
 * and searches for the next focus target. setFlags clears focus: direction, then whether to force
 * it and whether to refresh focus events.
 */
public interface ScrollableController extends ScrollHelper {
    boolean setFlags(int direction, boolean force, boolean refreshEvents);

    boolean moveFocus(int direction, boolean wrapAround);

    boolean moveFocus(int direction);

    FocusNode getActiveNode();

    Boolean focusSearch(int direction, UpdateInfo previouslyFocusedRect, UnaryFunction onFound);
}
