/*
 * Exposes a single map of string keys to value lists through getMultiMap.
 */
package unnamed;

import java.util.Map;

/**
 * Holds a map from string keys to lists of values, which its saved state stores key by key.
 */
public interface MultiMapProvider {
    Map getMultiMap();
}
