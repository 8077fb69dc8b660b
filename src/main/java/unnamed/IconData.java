package unnamed;

/** The icon a media item or command carries (OptionalCallbacks.getIcon gives it); callers only pass it on. */
public interface IconData {
}
