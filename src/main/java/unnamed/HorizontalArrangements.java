/*
 * Exposes the START horizontal arrangement through a second holder class that cannot be
 * instantiated.
 */
package unnamed;

/** Arrangement.Start under another holder's name (see Arrangements). */
public final class HorizontalArrangements {
    /**
     * This is the same object as HorizontalArrangement.START, so identity comparisons between the
     * two hold.
     */
    public static final HorizontalArrangement START = HorizontalArrangement.START;

    private HorizontalArrangements() {
    }
}
