package unnamed;

/**
 * The timing record that a playback listener receives with each load event (what the event is
 * about); listeners read it only through their own casts.
 */
public interface CoroutineContextHolder {
}
