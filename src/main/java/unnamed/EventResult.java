/*
 * The constants carry no data; callers branch on which of the four outcomes an invalidation
 * request produced.
 */
package unnamed;

/**
 * What became of a request to invalidate a recompose scope (Compose's InvalidationResult):
 * IGNORED (no composition owns it), SCHEDULED (it recomposes in the next frame), DEFERRED (the
 * composition is recomposing now and will take it after the current pass), IMMINENT (it is
 * taken in the pass that is running).
 */
public enum EventResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
