/*
 * Three handle modes; declaration order fixes the ordinals: None 0, Selection 1, Cursor 2.
 */
package unnamed;

/** What a text field's handles show (HandleState): nothing, the cursor handle or the selection handles. */
public enum CursorMode {
    None,
    Selection,
    Cursor
}
