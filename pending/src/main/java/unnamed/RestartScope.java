package unnamed;

/**
 * The restart scope of one restartable group (what endRestartGroup returns). The compiled code
 * stores the lambda that re-runs the function in block; updateBlock, listener and updateScope are
 * other names for that same slot. States read while the group runs record this scope
 * (Composer.recordRead); writing them invalidates it, and its composer then re-runs the block at
 * the group's position in the slot table on the next frame.
 */
public final class RestartScope {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 listener;
    final Composer composer;
    Composer.Group group;
    ProviderValues locals;
    boolean invalid;
    boolean released;

    RestartScope(Composer composer) {
        this.composer = composer;
    }

    public final void updateScope(Function2 restart) {
        this.block = restart;
    }

    final Function2 restartBlock() {
        return block != null ? block : updateBlock != null ? updateBlock : listener;
    }

    /** Marks the scope for recomposition on the composer's next frame. */
    public final void invalidate() {
        if (!released) {
            composer.invalidate(this);
        }
    }
}
