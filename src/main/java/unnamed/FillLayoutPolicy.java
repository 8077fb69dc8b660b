/*
 * Fixes the first ColumnLayoutPolicy argument to false and passes arrangement and alignment
 * through unchanged.
 */
package unnamed;

/** A row's measure policy: the row form of ColumnLayoutPolicy. */
public class FillLayoutPolicy extends ColumnLayoutPolicy implements AlignmentLocal {
    public FillLayoutPolicy(ItemArrangement arrangement, AlignmentStrategy alignment) {
        super(false, arrangement, alignment);
    }
}
