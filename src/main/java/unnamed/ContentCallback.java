package unnamed;

/** Receives a content holder's loaded content when the load succeeds; a type only. */
public interface ContentCallback {
}
