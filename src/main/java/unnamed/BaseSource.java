package unnamed;

/**
 * Root of the optional-value sources (AlwaysPresentSource is its present form) and of the
 * sample sources (SampleSource); an interface, as it adds no members.
 */
public interface BaseSource {
}
