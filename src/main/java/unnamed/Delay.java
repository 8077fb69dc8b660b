/*
 * launch keeps at most one Effect in the composer's remembered slot. It replaces that Effect only
 * when a key reports a change or the slot is still Composer.Empty, so a block lives through
 * recompositions whose keys are equal. The launchedEffect overloads differ only in how many keys
 * they fold into that one changed flag. runEffect, effect, currentValueOf and borderStroke each
 * forward their arguments unchanged.
 */
package unnamed;

/**
 * The composition effects of the UI code. launchedEffect (and launchedEffect3, launchedEffectKeys)
 * runs a suspend block while the call stays in the composition and restarts it when one of its
 * keys changes (CoroutineHelpers.launchedEffect, for one key, is the same thing); sideEffect runs
 * a block after each composition has been applied; rememberScope gives a coroutine scope on the
 * main thread that lives as long as the call stays in the composition. A block is a Kotlin
 * suspend lambda or the program's two-argument block (see CollectionUtils2.suspendBlock).
 */
public final class Delay {
    /** The icon of an icon button (ContentLambda2 6), under the name R8 gave it: see DefaultDelay. */
    public static final DefaultDelay defaultDelay = new DefaultDelay(3);

    /** The system audio manager, fetched once off the main thread (DispatchTask variant 2) for the audio code. */
    public static volatile android.media.AudioManager audioManager;

    /** A disposable effect keyed by key (Effects.disposableEffect): effect runs again, after disposal, when key changes. */
    public static void runEffect(Object key, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void effect(Object key, Object effect, ComposerBase composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** The value of local at node (CompositionLocalReader.currentValueOf). */
    public static Object currentValueOf(Object node, CompositionLocal local) {
        return CompositionLocalReader.currentValueOf(node, local);
    }

    private Delay() {
    }

    /**
     * Example: on the first pass rememberedValue is Composer.Empty, so a new Effect is stored even
     * when changed is false; a later pass with the same key stores nothing, and the earlier Effect
     * stays.
     */
    static void launch(boolean changed, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Empty) {
            composer.updateRememberedValue(new CoroutineHelpers.Effect(CollectionUtils2.suspendBlock(block)));
        }
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        // Takes its single key last, while the multi-key overloads take their keys first.
        launch(composer.changed(key), block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        // The non-short-circuit | calls changed on every key on every pass, even after an earlier
        // key has already reported a change.
        launch(composer.changed(key1) | composer.changed(key2), block, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launch(composer.changed(key1) | composer.changed(key2) | composer.changed(key3), block, composer);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        boolean changed = false;
        // An empty keys array leaves changed false, so the block is stored only on the first pass,
        // while the slot is still empty.
        for (Object key : keys) changed |= composer.changed(key);
        launch(changed, block, composer);
    }

    /** Runs effect once the current composition has been applied. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        // The method reference adapts the Function0 to the callback that recordSideEffect takes;
        // the effect is run later, not here.
        composer.recordSideEffect(effect::invoke);
    }

    /**
     * A new composition coroutine scope on the main thread. The callers keep it in their own
     * remember block (the first commit's callers do), and it is cancelled when that slot leaves
     * the composition.
     */
    public static CoroutineScope2 rememberScope(Composer composer) {
        // Each call builds a new scope with its own SupervisorJob, so a failing child coroutine
        // does not cancel its siblings.
        return new CompositionScope();
    }

    /** A scope on the main thread whose job ends when it is forgotten by the composition. */
    /**
     * The lazy row of ToastUtils.SelectionRow in its compiled argument order: modifier, state,
     * measure policy, content padding, fling, user scroll flag, overscroll, vertical and
     * horizontal arrangement, content, composer and change masks. It is LazyRows.lazyRow, which
     * does not apply the padding, fling or measure policy.
     */
    public static void lazyList(Modifier3 modifier, LazyRowState state, ProviderLambda measurePolicy, SwitchLambda contentPadding,
            ScrollBehavior flingBehavior, boolean userScrollEnabled, FontInfo2 overscroll, HorizontalArrangement verticalArrangement,
            ZoomLambda horizontalArrangement, Func1 content, Composer composer, int changed, int changed1) {
        // lazyRow receives horizontalArrangement before verticalArrangement, the reverse of this
        // method's own order, and the change masks are not passed on.
        LazyRows.lazyRow(modifier, state, horizontalArrangement, verticalArrangement, userScrollEnabled, overscroll, content, composer);
    }

    static final class CompositionScope implements CoroutineScope2, Composer.RememberObserver {
        /**
         * SupervisorJob(null) gives the job no parent, so no parent's cancellation reaches it;
         * here onForgotten is what cancels it.
         */
        final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        final kotlin.coroutines.CoroutineContext context = job.plus(CoroutineHelpers.MAIN);

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
            // the job is active from creation; only leaving the composition changes it
        }

        @Override
        public void onForgotten() {
            // Cancelling the job cancels every coroutine still running in this scope, and the
            // message states the cause wherever the cancellation surfaces.
            job.cancel(new java.util.concurrent.CancellationException("The coroutine scope left the composition"));
        }
    }

    /** BorderStroke(width, color): a border of width dp in a solid colour (BorderStrokes.of). */
    public static BorderStroke borderStroke(float width, long color) {
        return BorderStrokes.of(width, color);
    }
}
