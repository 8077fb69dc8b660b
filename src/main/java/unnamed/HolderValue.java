package unnamed;

/**
 * The value SingletonHolder shares; it carries no state of its own.
 */
public final class HolderValue {
}
