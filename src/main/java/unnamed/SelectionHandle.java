/*
 * Plain two-value enum; code that switches on it only has Start and End to handle.
 */
package unnamed;

/**
 * The selection handle being dragged: the one at the start or the one at the end.
 */
public enum SelectionHandle {
    Start,
    End
}
