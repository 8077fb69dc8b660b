/*
 * Shared constants for codes 2, 6 and 7. Because ImeAction compares by value, a new ImeAction(7)
 * equals DONE.
 */
package unnamed;

/** The IME actions a text field's semantics name (see ImeAction for the codes). */
public final class ImeActions {
    public static final ImeAction GO = new ImeAction(2);
    public static final ImeAction NEXT = new ImeAction(6);
    public static final ImeAction DONE = new ImeAction(7);

    private ImeActions() {
    }
}
