/*
 * A one-shot coroutine body that turns a new positive timestamp into a first-time prompt. When
 * whatsNewTimestamp differs from the stored one, it records it. Then, only if
 * appGuideDiscountPrompt is unset in the first prefs, it sets that flag, writes the current time
 * under last_shown_at in the other prefs and sets the shown state to true. create builds a fresh
 * instance over the same captured values, and invoke runs it straight away.
 */
package unnamed;

public final class DiscountPromptCheck extends SuspendLambda implements Function2 {
    public final PrefsHolder $appPrefs;
    public final DialogHost $trackingPrefs;
    public final TimestampStore $whatsNewLastShownTimestamp$delegate;
    public final MutableState $whatsNewShown$delegate;
    public final long $whatsNewTimestamp;

    public DiscountPromptCheck(long timestamp, PrefsHolder prefsHolder, DialogHost dialogHost, TimestampStore s, MutableState mutableState, Continuation continuation) {
        super(2, continuation);

        this.$whatsNewTimestamp = timestamp;
        this.$appPrefs = prefsHolder;
        this.$trackingPrefs = dialogHost;
        this.$whatsNewLastShownTimestamp$delegate = s;
        this.$whatsNewShown$delegate = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        long timestamp = this.$whatsNewTimestamp;
        // A zero or negative timestamp leaves everything untouched.
        if (timestamp > 0) {
            TimestampStore s = this.$whatsNewLastShownTimestamp$delegate;
            if (timestamp != s.getValue()) {
                // The timestamp is stored whether or not the prompt shows, so the same timestamp
                // never re-runs the check. Once the flag is true, later timestamps are still
                // recorded but show nothing.
                s.setValue(timestamp);
                if (!this.$appPrefs.prefs.getBoolean("appGuideDiscountPrompt", false)) {
                    this.$appPrefs.prefs.edit().putBoolean("appGuideDiscountPrompt", true).apply();
                    long now = System.currentTimeMillis();
                    this.$trackingPrefs.prefs.edit().putLong("last_shown_at", now).apply();
                    MutableState mutableState = this.$whatsNewShown$delegate;
                    mutableState.setValue(true);
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TimestampStore s = this.$whatsNewLastShownTimestamp$delegate;
        MutableState mutableState = this.$whatsNewShown$delegate;
        return new DiscountPromptCheck(this.$whatsNewTimestamp, this.$appPrefs, this.$trackingPrefs, s, mutableState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        DiscountPromptCheck created = (DiscountPromptCheck) create((CoroutineScope2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit and returns Unit; the value invokeSuspend returns
        // is not used.
        created.invokeSuspend(unit);
        return unit;
    }
}
