package unnamed;

/**
 * Root of the settings entries.
 */
public abstract class BaseEntry {
}
