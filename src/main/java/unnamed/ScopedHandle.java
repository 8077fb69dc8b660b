/*
 * Marker interface that extends DataSource and declares no members of its own.
 */
package unnamed;

public interface ScopedHandle extends DataSource {
}
