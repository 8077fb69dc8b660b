package unnamed;

import java.util.HashMap;

/**
 * A tracked node's map from client key to the set of objects registered under it (get gives
 * null for a key with none).
 */
public final class ClientMap extends HashMap {
}
