/*
 * Exposes Arrangements.TOP under this holder; both names refer to one instance.
 */
package unnamed;

/** Arrangement.Top under another holder's name (see Arrangements). */
public final class VerticalArrangements {
    public static final VerticalArrangement TOP = Arrangements.TOP;

    private VerticalArrangements() {
    }
}
