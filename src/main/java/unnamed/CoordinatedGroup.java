/*
 * A plain immutable pair of a coordinator and a node array. The array is stored by reference, so
 * later changes to it show through nodes.
 */
package unnamed;

/**
 * A group of nodes handled together under one coordinator: it keeps the coordinator and the
 * nodes it was given (FlowRowMeasure passes both up unchanged). Inferred from its one subclass.
 */
public class CoordinatedGroup {
    public final Coordinator coordinator;
    public final Node[] nodes;

    public CoordinatedGroup(Coordinator coordinator, Node[] nodes) {
        this.coordinator = coordinator;
        this.nodes = nodes;
    }
}
