/*
 * Every variant takes the same path, because the switch has only a default branch.
 */
package unnamed;

/**
 * A composable block with no content (variant 15: the reader page's default overlay). Invoked
 * as (composer, changed); it only lets the composer skip the group when nothing changed.
 */
public final class EmptyBlockLambda implements Function2, Callback2 {
    public final int variant;

    public EmptyBlockLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (variant) {
            default:
                // When shouldExecute says the block need not run, it skips to the group end;
                // either way the block emits nothing and returns Unit.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
