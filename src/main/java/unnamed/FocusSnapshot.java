/*
 * Three yes/no views of a focus state that focus listeners read; FocusStateValue derives all three
 * from one enum constant.
 */
package unnamed;

/**
 * A focus state as a focus listener is told it (Compose's FocusState): isFocused when the node
 * itself has focus, hasFocus when it or a node inside it has, isCaptured when it holds focus
 * captured. FocusStateValue is its one implementation.
 */
public interface FocusSnapshot {
    boolean isFocused();

    boolean hasFocus();

    boolean isCaptured();
}
