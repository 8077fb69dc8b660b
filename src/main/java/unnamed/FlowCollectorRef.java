package unnamed;

/**
 * A flow collector that suspended frames keep while they emit.
 */
public interface FlowCollectorRef {
}
