/*
 * Adds no fields or methods. Its only constructor hands the owning CompositionHandle straight to
 * RecomposeScope, and because it is abstract it is only used through subclasses.
 */
package unnamed;

/**
 * Another name for RecomposeScope, the restart scope of a restartable group: one thing with it and
 * with RestartScopeBase and RestartScope (the composer's scope, which extends this class and is what
 * Composer.endRestartGroup returns). It only extends RecomposeScope.
 */
public abstract class RecomposeScopeImpl extends RecomposeScope {
    protected RecomposeScopeImpl(CompositionHandle owner) {
        super(owner);
    }
}
