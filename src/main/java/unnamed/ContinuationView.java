package unnamed;

/**
 * Another name for Continuation (a suspended caller resumed with resumeWith); it adds nothing.
 */
public interface ContinuationView extends Continuation {
}
