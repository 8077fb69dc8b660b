package unnamed;

/**
 * An immutable map (Guava's ImmutableMap) under its own name: the same thing as CacheNode, which
 * it extends and which holds the behaviour.
 */
public abstract class ImmutableMap extends CacheNode {
}
