/*
 * Four touch outcomes, in ordinal order Up, Drag, Timeout, Cancel.
 */
package unnamed;

public enum TouchAction {
    Up,

    Drag,

    Timeout,

    Cancel
}
