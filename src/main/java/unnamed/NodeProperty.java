package unnamed;

/**
 * Another name for NodeSetter: a node property that Composer.set applies. NodeSetter is
 * meant to implement it, so the setter constants pass as one.
 */
public interface NodeProperty {
}
