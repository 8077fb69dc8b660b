/*
 * Adds no behaviour; it only passes arrangement and alignment up to FillLayoutPolicy.
 */
package unnamed;

/** The row policy ContentLayout.rowPolicy returns: a FillLayoutPolicy. */
public final class ContentLayoutHelper extends FillLayoutPolicy {
    public ContentLayoutHelper(ItemArrangement arrangement, AlignmentStrategy alignment) {
        super(arrangement, alignment);
    }
}
