package unnamed;

/** What a content lambda that returns a value (rather than Unit) gives back to its host. */
public interface ContentResult {
}
