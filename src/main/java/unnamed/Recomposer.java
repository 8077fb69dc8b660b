package unnamed;

/**
 * The recomposer: c is the lock that guards its state, e the cause it was
 * closed with, u its state flow (RecomposerState).
 */
public class Recomposer {
    public final Object c = new Object();
    public Throwable e;
    public final AtomicStateFlow u = new AtomicStateFlow(RecomposerState.Inactive);
}
