/*
 * Adds no behaviour of its own; it only hands the coordinator and nodes to CoordinatedGroup.
 */
package unnamed;

public final
class FlowRowMeasure extends CoordinatedGroup
{

    public FlowRowMeasure (final Coordinator coordinator, final Node[] nodes)
    {
        super (coordinator, nodes);
    }
}
