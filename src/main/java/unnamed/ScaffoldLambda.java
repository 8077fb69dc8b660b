/*
 * Keeps the arguments of a Surfaces.scaffold call so the call can be replayed with a new composer.
 */
package unnamed;

/** Restarts Surfaces.scaffold with its content when its scope is invalidated (variant 0). */
public final class ScaffoldLambda implements Action2 {
    public final ComposableLambda content;
    public final int changed;
    public final int variant;

    public ScaffoldLambda(ComposableLambda content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Every variant, unknown ones included, takes the same branch; the force argument is never
        // read.
        switch (this.variant) {
            case 0:
            default:
                Surfaces.scaffold(this.content, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
