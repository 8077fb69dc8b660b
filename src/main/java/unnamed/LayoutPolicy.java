package unnamed;

/**
 * Another name for MeasurePolicy: the policy a layout node measures and places its
 * children with. It extends MeasurePolicy, which holds the behaviour.
 */
public interface LayoutPolicy extends MeasurePolicy {
}
