/*
 * Holds one semantics key, created once, under which handle info is stored and read.
 */
package unnamed;

/** The semantics key under which a text handle reports its HandleInfo (SelectionHandleInfoKey). */
public final class SelectionSemantics {
    public static final SemanticsKey HANDLE_INFO_KEY = new AccessibilityKey("SelectionHandleInfo");

    private SelectionSemantics() {
    }
}
