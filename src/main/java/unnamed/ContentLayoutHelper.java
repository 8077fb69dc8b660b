package unnamed;

/** The row policy ContentLayout.rowPolicy returns: a FillLayoutPolicy (rule 1). */
public final class ContentLayoutHelper extends FillLayoutPolicy {
    public ContentLayoutHelper(ItemArrangement arrangement, AlignmentStrategy alignment) {
        super(arrangement, alignment);
    }
}
