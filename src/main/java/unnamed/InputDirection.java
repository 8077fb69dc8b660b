/*
 * Lists the four directions of a pending input, in up, down, left, right order.
 */
package unnamed;

/** The direction of a pending user input (PendingInput), which its action presses, releases or repeats. */
public enum InputDirection {
    Up,
    Down,
    Left,
    Right
}
