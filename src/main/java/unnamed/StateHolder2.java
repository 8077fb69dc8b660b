/*
 * Read-only view of a value paired with its MutationPolicy.
 */
package unnamed;

public interface StateHolder2 {
    Object getValue();
    MutationPolicy getState();
}
