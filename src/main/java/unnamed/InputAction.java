/*
 * Lists the three actions a pending input can take, in press, release, repeat order.
 */
package unnamed;

/** What a pending user input does (PendingInput): a press, a release or a repeat of its direction. */
public enum InputAction {
    Press,
    Release,
    Repeat
}
