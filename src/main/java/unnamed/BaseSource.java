package unnamed;

/**
 * Root of the optional-value sources; AlwaysPresentSource is its present form.
 */
public abstract class BaseSource {
}
