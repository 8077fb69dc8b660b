package unnamed;

import java.util.ArrayList;

/**
 * A composable lambda: the wrapper the compiled code builds around a composable body, with the
 * body's group key and whether it is tracked. invoke with any number of arguments runs the body
 * with the same arguments (the composer is among them). A tracked lambda remembers the restart
 * scopes that ran it; giving it a different body (update) invalidates them, so callers that
 * skipped because the wrapper itself did not change still show the new body.
 * ComposableLambdaImpl and ComposableLambdaHolder extend it; ComposableLambdas,
 * ComposableLambdaKt, ComposeRuntime and ComposeUtils make remembered ones.
 */
public class ComposableLambda3 implements Function2 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableLambda3(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the body; a tracked lambda recomposes where it ran. */
    public final void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            for (RestartScope scope : scopes) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    private Object run(Object... args) {
        if (tracked) {
            for (Object arg : args) {
                if (arg instanceof Composer) {
                    RestartScope scope = ((Composer) arg).currentScope();
                    if (scope != null && !scopes.contains(scope)) {
                        scopes.add(scope);
                    }
                    break;
                }
            }
        }
        return Composer.invokeLambda(block, args);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return run(p1, p2);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return run(p1, p2, p3, p4);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return run(p1, p2, p3, p4, p5);
    }

    /** The lambda kept in the composer's next slot, made on first use and given the new body after. */
    public static ComposableLambda3 rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda3 lambda;
        if (remembered instanceof ComposableLambda3) {
            lambda = (ComposableLambda3) remembered;
            lambda.update(block);
        } else {
            lambda = new ComposableLambda3(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
