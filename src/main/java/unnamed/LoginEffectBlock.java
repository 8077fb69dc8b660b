/*
 * Runs as a coroutine body whose resume point is kept by hand. The first resume checks a stored
 * sign-in flag. If it is set, the block runs both callbacks and finishes. If not, it builds a
 * handler over the shared loading and error states, then loops over a results channel, passing
 * each result to the handler until the channel reports no more. start, wrap and suspended
 * translate between the program's own suspend marker and the Kotlin runtime's, so callers on
 * either side see the marker they compare against.
 */
package unnamed;

/**
 * The launched effect of the welcome and agreement screen (PrivacyDialogKt.PrivacyContent), keyed
 * on the settings store: when the stored account session is already signed in, the screen is
 * passed at once (loading and the error cleared, then callback and secondaryCallback run, in the
 * order the sign-in actions use). Inferred from the call site; the session is the one that
 * ProEntitlementChecker reads (readerzen_account_session / logged_in). Otherwise it collects the
 * WeChat sign-in results (WxEvents.authResults, posted by WXEntryActivity) with a
 * WeChatLoginHandler on AuthManager (loading and errorMessage its states; callback, then
 * secondaryCallback once signed in) for as long as the screen is shown.
 */
public final class LoginEffectBlock extends SuspendBlock implements Action2 {
    public final SettingsStore settings;
    public final android.content.Context context;
    public final Function0 secondaryCallback;
    public final Function0 callback;
    public final MutableState2 loading;
    public final MutableState2 errorMessage;
    /**
     * Resume point: 0 before the first run, 1 while waiting on hasNext, 2 while a result is being
     * handled; any value other than 0 or 1 goes back into the loop.
     */
    private int label;
    /**
     * Set only on the not-signed-in path of the first run; kept here so later resumes continue
     * with the same iterator and handler.
     */
    private ChannelCursor results;
    private WeChatLoginHandler handler;

    public LoginEffectBlock(SettingsStore settings, android.content.Context context, Function0 secondaryCallback, Function0 callback, MutableState2 loading, MutableState2 errorMessage, Continuation continuation) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, continuation);
        this.settings = settings;
        this.context = context;
        this.secondaryCallback = secondaryCallback;
        this.callback = callback;
        this.loading = loading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start runs a fresh instance with the same captured values, so one run's label and
        // iterator never carry over into another.
        return new LoginEffectBlock(settings, context, secondaryCallback, callback, loading, errorMessage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        // Resumes the fresh copy with Unit, so the first pass sees label 0 and makes the sign-in
        // check.
        Object outcome = ((LoginEffectBlock) copy).invokeSuspend(Unit.INSTANCE);
        // A completion that is the wrapper, or not the program's Continuation at all, belongs to
        // the Kotlin side, which only recognises its own marker.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        // Maps the Kotlin marker back, so the state machine compares against one marker object
        // only.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        // A resume carrying a failure rethrows here before any state is touched.
        ResultUtils.throwOnFailure(result);
        switch (label) {
            case 0: {
                // Mode 0 is private; the flag reads false when the key was never written, which
                // takes the collecting path.
                boolean signedIn = context.getSharedPreferences("readerzen_account_session", 0).getBoolean("logged_in", false);
                if (signedIn) {
                    // Clears the spinner and any old message before the callbacks run, so the
                    // states are settled by the time the callbacks are invoked.
                    loading.setValue(Boolean.FALSE);
                    errorMessage.setValue(null);
                    callback.invoke();
                    secondaryCallback.invoke();
                    return Unit.INSTANCE;
                }
                // The two callbacks are adapted to the handler's function types by method
                // reference; the handler is given the same state objects the screen reads.
                Function0 onSuccess = callback;
                Function0 onSuccessReset = secondaryCallback;
                handler = new WeChatLoginHandler(AuthManager.Companion.getInstance(context), context, onSuccess::invoke, onSuccessReset::invoke,
                        (androidx.compose.runtime.MutableState<Boolean>) (Object) loading, (androidx.compose.runtime.MutableState<String>) (Object) errorMessage);
                // Nothing suspends here, so control leaves the switch and goes straight into the
                // loop.
                results = WxEvents.authResults.iterator();
                break;
            }
            case 1:
                // Reached when hasNext suspended and then resumed: result is its answer, and
                // anything but true means the channel is finished.
                if (!Boolean.TRUE.equals(result)) {
                    return Unit.INSTANCE;
                }
                // Set before the call so that if the handler suspends, the resume goes through
                // default and back into the loop.
                label = 2;
                Object handled = suspended(handler.handleAuthResult((AuthResult) results.next(), (kotlin.coroutines.Continuation) this));
                if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return handled;
                }
                break;
            default:
                break;
        }
        while (true) {
            // label is set before hasNext, so a suspended hasNext resumes in case 1 carrying its
            // boolean.
            label = 1;
            Object hasNext = results.hasNext(this);
            // Both marker objects are checked because the iterator may return either one.
            if (hasNext == SuspendMarker.COROUTINE_SUSPENDED || hasNext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Example: a closed channel with nothing pending answers false, the block returns Unit
            // and the effect ends.
            if (!Boolean.TRUE.equals(hasNext)) {
                return Unit.INSTANCE;
            }
            label = 2;
            // A result handled without suspending falls through to the next hasNext at once.
            Object handled = suspended(handler.handleAuthResult((AuthResult) results.next(), (kotlin.coroutines.Continuation) this));
            if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handled;
            }
        }
    }
}
