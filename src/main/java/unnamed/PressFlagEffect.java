/*
 * Runs as a suspending effect. It finds the event channel behind the source and subscribes a
 * counter that turns press events into the boolean flag. It then suspends until its job ends, when
 * the subscription is disposed, so the count lives only as long as one run.
 */
package unnamed;

/**
 * The effect of ComparisonUtil.rememberFlagState (collectIsPressedAsState): while it runs it
 * follows the press interactions the source emits and keeps flag true while at least one press is
 * down (a Release or Cancel ends one); when the effect is cancelled it stops listening. A source
 * that is not an event channel (EventChannelHolder, or InteractionSource's events) leaves the flag
 * as it is. Inferred from the function's name, its flag and AnimateValueTask.followPresses.
 */
public final class PressFlagEffect implements BiAction {
    public final InteractionSourceRef source;
    public final ObservableState flag;

    public PressFlagEffect(InteractionSourceRef source, ObservableState flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        // The channel is either the source itself or an InteractionSource's events; any other
        // source gives null.
        EventChannelHolder events = source instanceof EventChannelHolder ? (EventChannelHolder) source
                : source instanceof InteractionSource ? ((InteractionSource) source).events : null;
        if (events == null) {
            // With no channel the effect still suspends until it is cancelled, but it never
            // touches the flag.
            return kotlinx.coroutines.DelayKt.awaitCancellation(cont);
        }
        final int[] pressCount = new int[1];
        final Disposable subscription = events.channel.subscribe(event -> {
            if (event instanceof androidx.compose.foundation.interaction.PressInteraction.Press) {
                pressCount[0]++;
            } else if (event instanceof androidx.compose.foundation.interaction.PressInteraction.Release
                    || event instanceof androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                // The count is clamped at zero, so an unmatched Release or Cancel can't make it
                // negative. Press, Press, Release leaves 1 and the flag true; a later Cancel gives
                // 0 and false.
                pressCount[0] = Math.max(0, pressCount[0] - 1);
            }
            Boolean pressed = pressCount[0] > 0;
            // The flag is written only when the result differs from its current value.
            if (!pressed.equals(flag.getValue())) {
                flag.setValue(pressed);
            }
            return kotlin.Unit.INSTANCE;
        });
        // Disposing on job completion, cancellation included, stops the subscriber once the effect
        // ends.
        kotlinx.coroutines.JobKt.getJob(cont.getContext()).invokeOnCompletion(cause -> {
            subscription.dispose();
            return kotlin.Unit.INSTANCE;
        });
        return kotlinx.coroutines.DelayKt.awaitCancellation(cont);
    }
}
