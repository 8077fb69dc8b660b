package unnamed;

/**
 * The event a ready dispatcher sends to its listeners when playback is ready. Users only pass it on.
 */
public final class ReadyEvent {
}
