package unnamed;

/** A decoded PDF resource (font, image) kept in the document's soft-reference cache. */
public interface CachedResource {
}
