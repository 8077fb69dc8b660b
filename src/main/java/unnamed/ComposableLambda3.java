/*
 * Wraps a composable body so that each call carrying a Composer runs inside a restart group opened
 * with key, and lets the body be swapped later. run finds the composer among the arguments,
 * brackets the body with startRestartGroup and endRestartGroup, and gives the returned scope a
 * block that calls run again with the new composer. Tracked instances collect those scopes in
 * scopes; update invalidates and clears them when the body object changes.
 * rememberComposableLambda keeps one instance per composer slot, creating it once and updating its
 * body on later compositions.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A composable lambda: the wrapper the compiled code builds around a composable body, with the
 * body's group key and whether it is tracked. invoke with any number of arguments runs the body
 * with the same arguments (the composer and its change flags among them) inside a restart group
 * of its own. A tracked lambda remembers those scopes; giving it a different body (update)
 * invalidates them, so callers that skipped because the wrapper did not change show the new body.
 * ComposableLambdaImpl and ComposableLambdaHolder extend it; ComposableLambdas,
 * ComposableLambdaKt, ComposeRuntime and ComposeUtils make remembered ones (as ComposableLambdaBlock, at the end
 * of the chain ComposableContent, ComposableLambda, ComposableBlock, ComposableLambdaBlock that extends it).
 */
public class ComposableLambda3 implements Function2, Callback2, StoredComposable, ContentFunction2, MeasureBlock, AnyFunction2, ComposableSlot {
    /**
     * Group key passed to startRestartGroup on every call that carries a composer; a reused
     * remembered lambda keeps the key it was created with.
     */
    public final int key;
    /**
     * Only when true are restart scopes collected, and invalidated by update.
     */
    public final boolean tracked;
    /**
     * Invoked through Composer.invokeLambda with all call arguments; replaced by update.
     */
    public Object block;
    /**
     * Scopes where this tracked lambda ran, each at most once; shared by all invoke calls and
     * emptied after every invalidation.
     */
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableLambda3(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** For the merged lambda classes of the chain (ComposableContent): no key and no body. */
    protected ComposableLambda3() {
        this(0, false, null);
    }

    /** Replaces the body; a tracked lambda recomposes where it ran. */
    public final void update(Object block) {
        // Identity check: passing the same body object again invalidates nothing, so
        // recompositions that hand over an unchanged body cost no restarts.
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            // Each scope is invalidated before the list is cleared; the list refills only as those
            // scopes rerun the lambda through run.
            for (RestartScope scope : scopes) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    /**
     * Runs the body in a restart group of its own (keyed by key), so a state the body reads
     * recomposes only the body: the scope's restart block calls the body again with the same
     * arguments, the composer given anew and the change flags forced.
     */
    private Object run(Object... args) {
        // The first Composer argument wins; its position is kept so a restart can put the new
        // composer in the same slot.
        int at = -1;
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Composer) {
                at = i;
                break;
            }
        }
        // With no composer (for example only a lazy list item scope) no group can be opened, so
        // the body runs plainly and no scope is recorded.
        if (at < 0) {
            return Composer.invokeLambda(block, args);
        }
        Composer composer = (Composer) args[at];
        composer.startRestartGroup(key);
        Object result = Composer.invokeLambda(block, args);
        // A null scope means no restart block is set and nothing is tracked for this call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The contains check stops a scope that reruns this lambda from being listed twice.
            if (tracked && !scopes.contains(scope)) {
                scopes.add(scope);
            }
            final int composerAt = at;
            scope.block = (restartComposer, ignored) -> {
                // Cloned so the captured arguments stay intact; every restart starts from the
                // original call's values.
                Object[] again = args.clone();
                again[composerAt] = restartComposer;
                // The argument right after the composer is taken as change flags only when it is
                // an Integer; setting bit 0 forces the rerun, e.g. flags 6 become
                // updateChangedFlags(7).
                if (composerAt + 1 < again.length && again[composerAt + 1] instanceof Integer) {
                    again[composerAt + 1] = Composer.updateChangedFlags((Integer) again[composerAt + 1] | 1);
                }
                // Going back through run reopens the group on the new composer and sets a fresh
                // restart block on the new scope.
                return run(again);
            };
        }
        return result;
    }

    /** One argument and no composer (a lazy list's content gets only its scope): runs the body as is. */
    public Object invoke(Object p1) {
        // With a single argument a restart group is opened only if that argument is itself a
        // Composer.
        return run(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return run(p1, p2);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return run(p1, p2, p3);
    }

    /** invoke(p1, composer, changed) under the name the page content callers use. */
    public Object Render(Object p1, Composer composer, int changed) {
        // Same call as invoke(p1, composer, changed), with changed boxed as an Integer so run can
        // force it on restart.
        return invoke(p1, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return run(p1, p2, p3, p4);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return run(p1, p2, p3, p4, p5);
    }

    /**
     * The lambda kept in the composer's next slot, made on first use and given the new body after.
     * It is made as a ComposableLambdaBlock, the class that every name the compiled files give this lambda
     * (ComposableContent, ComposableLambda, ComposableBlock, ComposableLambdaBlock) stands above, so the result fits
     * wherever they declare it.
     */
    public static ComposableLambdaBlock rememberComposableLambda(int key, Object block, ComposerBase composer) {
        // Reads the composer's next slot; anything that is not a ComposableLambdaBlock, such as
        // the empty marker, leads to a new tracked lambda stored in that slot.
        Object remembered = composer.rememberedValue();
        ComposableLambdaBlock lambda;
        if (remembered instanceof ComposableLambdaBlock) {
            lambda = (ComposableLambdaBlock) remembered;
            lambda.update(block);
        } else {
            lambda = new ComposableLambdaBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }
}
