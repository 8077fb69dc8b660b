/*
 * Exposes one accessor returning an AnimationBounds; each implementation decides which instance it
 * returns.
 */
package unnamed;

/**
 * A media-codec audio renderer as ApiClient's sink-error callback sees it: the dispatcher that
 * carries its events to the listener (on the listener's handler).
 */
public interface AudioRenderer {
    AnimationBounds getEventDispatcher();
}
