package unnamed;

/** What playback controls attach to: a media session, or a semantics configuration (SemanticsScope). */
public interface SessionTarget {
}
