/*
 * Single-method callback; returning true means stop before doing more work.
 */
package unnamed;

/**
 * Asked during a pausable composition (TrackHandler.acquire / update) whether to pause before the
 * next piece of work (Compose's ShouldPauseCallback).
 */
public interface ContentRequest {
    boolean shouldPause();
}
