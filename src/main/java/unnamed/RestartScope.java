/*
 * A restart scope tied to one composer. It keeps the group, the provider locals and the invalid,
 * released, running and rerun flags, and picks which inherited block to re-run. invalidate
 * forwards to composer.invalidate unless the scope has been released. updateScope stores the
 * lambda in block, which restartBlock checks first.
 */
package unnamed;

/**
 * The restart scope of one restartable group (what endRestartGroup returns). It is the composer's
 * own RecomposeScope (RecomposeScope, RecomposeScopeImpl and RestartScopeBase are names of the same scope; it
 * extends them), so callers holding any of those types store the lambda that re-runs the function
 * in block, updateBlock, listener, updateScope or recomposeBlock; restartBlock() takes whichever is set. States
 * read while the group runs record this scope (Composer.recordRead); writing them invalidates it,
 * and its composer then re-runs the block at the group's position in the slot table on the next
 * frame.
 */
public final class RestartScope extends ScaleDispatcherScope {
    final Composer composer;
    Composer.Group group;
    ProviderValues locals;
    boolean invalid;
    boolean released;
    /** While its group runs; a write from another thread meanwhile (rerun) keeps it invalid. */
    boolean running;
    boolean rerun;

    RestartScope(Composer composer) {
        super(null);
        this.composer = composer;
    }

    public final void updateScope(Function2 restart) {
        this.block = restart;
    }

    final Function2 restartBlock() {
        // Fields are tried in a fixed order: block, updateBlock, listener, updateScope,
        // recomposeBlock. A lambda set through updateScope therefore wins over all the others. The
        // result is null only when all five are null.
        return block != null ? block : updateBlock != null ? updateBlock
                : listener != null ? listener : updateScope != null ? updateScope : recomposeBlock;
    }

    /** Marks the scope for recomposition on the composer's next frame. */
    @Override
    public final void invalidate() {
        // A released scope ignores invalidate, so it is not handed back to the composer from here.
        if (!released) {
            composer.invalidate(this);
        }
    }
}
