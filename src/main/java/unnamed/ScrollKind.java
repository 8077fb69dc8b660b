/*
 * There is only one value, so every screen that passes a kind passes List.
 */
package unnamed;

/** What kind of scrolling a screen's content does: a list of entries. */
public enum ScrollKind {
    List
}
