package unnamed;

/**
 * Root of the singleton holders.
 */
public abstract class AbstractHolder {
}
