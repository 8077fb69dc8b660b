/*
 * A single mutable flag per child, which starts false when created.
 */
package unnamed;

/** The measuring state of a child: dirty marks it for measuring again in the next pass. */
public final class MeasureState {
    public boolean dirty;
}
