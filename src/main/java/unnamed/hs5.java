package unnamed;

/**
 * Base of small state holders such as ElapsedTimeState.
 */
public abstract class hs5 {
}
