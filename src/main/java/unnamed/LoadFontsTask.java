/*
 * A Kotlin coroutine lambda of arity two whose body calls AsyncFontListLoader.load and returns
 * that result as the coroutine's result.
 */
package unnamed;

/**
 * The coroutine body that runs an AsyncFontListLoader's loads in the font scope (variant 3;
 * the loads block the scope's worker thread, so it never suspends).
 */
public final class LoadFontsTask extends SuspendLambda implements Function2 {
    public final AsyncFontListLoader loader;
    public final int variant;

    public LoadFontsTask(AsyncFontListLoader loader, Continuation continuation, int variant) {
        super(2, continuation);
        this.loader = loader;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The coroutine machinery calls create for each start, so each run gets its own instance
        // bound to the new continuation while keeping the loader and variant.
        return new LoadFontsTask(loader, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used: invoke builds a fresh instance and starts it with Unit
        // as the resumed value.
        return ((LoadFontsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every variant takes the default branch.
        switch (variant) {
            default:
                return loader.load();
        }
    }
}
