package unnamed;

/**
 * Another name for the program's Continuation: the continuation a suspending member is
 * handed (ActionModeController.handleGesture, FocusRootModifier.bringIntoView).
 */
public interface SuspendCallback extends Continuation {
}
