/*
 * Declares the fling contract only; ScrollLambda implements it, returning a Float at once for a
 * disabled or too-slow fling and otherwise stepping frames on the main looper.
 */
package unnamed;

/**
 * How a scrollable container goes on moving after the finger lifts (Compose's FlingBehavior):
 * performFling scrolls through scope, starting at initialVelocity (px per second along the
 * axis), and resumes continuation with the velocity left when it stops (0 when it came to rest,
 * more when it hit a bound). It may return the result at once instead of suspending.
 */
public interface ScrollBehavior {
    Object performFling(ScrollScope scope, float initialVelocity, kotlin.coroutines.Continuation continuation);
}
