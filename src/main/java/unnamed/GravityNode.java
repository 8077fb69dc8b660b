/*
 * Holds a final reference to the GravityHost it was given at construction.
 */
package unnamed;

/** A node placed by its host's gravity; changes to it invalidate the host's measurement. */
public class GravityNode {
    public final GravityHost host;

    public GravityNode(GravityHost host) {
        this.host = host;
    }
}
