/*
 * The map is created with each delegate and the field is final, so coordinators fill and read that
 * same map for the delegate's whole life.
 */
package unnamed;

/**
 * The lookahead delegate of a layout coordinator (Compose's LookaheadDelegate) as the coordinators
 * read it: alignmentLineValues holds the alignment lines its lookahead measure found, by line.
 * MeasureDelegate is the one a MeasuredLayoutNode makes.
 */
public class DelegateBase {
    public final ObjectIntMap alignmentLineValues = new ObjectIntMap();
}
