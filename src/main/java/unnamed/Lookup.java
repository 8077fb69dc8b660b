/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/**
 * The static side of the audio routing helpers (RoutingUtils.lookup), read where a routed-device
 * change recomputes the output's capabilities; the helpers themselves are RoutingUtils' statics,
 * so this object holds nothing of its own.
 */
public final class Lookup {
    public static final Lookup INSTANCE = new Lookup();

    private Lookup() {
    }
}
