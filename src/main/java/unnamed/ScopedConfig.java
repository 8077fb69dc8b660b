package unnamed;

/**
 * Configuration handed to a ScopedBase when it is built. Its users read no members of it.
 */
public interface ScopedConfig {
}
