/*
 * Names the editing commands that key presses resolve to: cursor movement, paging, clipboard,
 * deletion, selection, line and tab insertion, and undo history.
 */
package unnamed;

/** The editing commands a text field maps key presses to (Compose's KeyCommand). */
public enum KeyCommand {
    LEFT_CHAR,
    RIGHT_CHAR,
    LEFT_WORD,
    RIGHT_WORD,
    PREV_PARAGRAPH,
    NEXT_PARAGRAPH,
    LINE_START,
    LINE_END,
    UP,
    DOWN,
    PAGE_UP,
    PAGE_DOWN,
    HOME,
    END,
    COPY,
    PASTE,
    CUT,
    DELETE_PREV_CHAR,
    DELETE_NEXT_CHAR,
    DELETE_PREV_WORD,
    DELETE_NEXT_WORD,
    SELECT_ALL,
    DESELECT,
    NEW_LINE,
    TAB,
    UNDO,
    REDO
}
