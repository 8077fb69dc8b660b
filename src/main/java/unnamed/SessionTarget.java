package unnamed;

/** What playback controls attach to: a media session they send their commands through. */
public interface SessionTarget {
}
