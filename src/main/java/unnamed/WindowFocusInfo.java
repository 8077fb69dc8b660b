/*
 * One query: isFocused reports whether the hosting window currently has input focus.
 */
package unnamed;

/** Whether the window that shows the content has input focus. */
public interface WindowFocusInfo {
    boolean isFocused();
}
