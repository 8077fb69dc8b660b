/*
 * Holds one shared Position instance; the private constructor blocks instantiation.
 */
package unnamed;

/** Well-known positions: DEFAULT is the start (first item, no offset). */
public final class Positions {
    public static final Position DEFAULT = new Position(0, 0);

    private Positions() {
    }
}
