/*
 * Declares nothing of its own: the constructor hands the owning composition handle straight to
 * RecomposeScopeImpl, and the class stays abstract.
 */
package unnamed;

/**
 * Another name for the restart scope of a restartable group (RecomposeScopeImpl, which it
 * extends), as the card composables type what endRestartGroup returns: they store the lambda
 * that re-runs the card in updateBlock. RestartScope, the composer's scope, extends this class.
 */
public abstract class ScaleDispatcherScope extends RecomposeScopeImpl {
    protected ScaleDispatcherScope(CompositionHandle owner) {
        super(owner);
    }
}
