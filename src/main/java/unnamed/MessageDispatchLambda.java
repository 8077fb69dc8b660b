/*
 * Applies a range payload to one of two receivers chosen by kind. Kind 0, from the constructor
 * taking an EventContext, patches a message state's pending action. If the action data's index is
 * still -1, it copies the range start and end into the data and replaces the pending action with
 * one built from the new data, code 14 and the old label. Kind 1 passes the range to a playback
 * listener's onPayload.
 */
package unnamed;

public final class MessageDispatchLambda implements ActionCallback {
    public final int kind;
    public final RangePayload range;

    public MessageDispatchLambda(EventContext context, RangePayload range) {
        this.kind = 0;
        this.range = range;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        RangePayload range = this.range;
        switch (kind) {
            case 0: {
                MessageState state = (MessageState) object;
                PendingAction pending = state.pending;
                // With no pending action the state is left as it is.
                if (pending != null) {
                    ActionData data = (ActionData) pending.data;
                    // Only fill in the range when it has not been set yet
                    if (data.index == -1) {
                        ActionDataBuilder builder = data.toBuilder();
                        builder.rangeStart = range.start;
                        builder.rangeEnd = range.end;
                        ActionData updated = new ActionData(builder);
                        state.pending = new PendingAction(updated, 14, (String) pending.label);
                    }
                }
                int start = range.start;
                return;
            }
            default: {
                PlaybackListener listener = (PlaybackListener) object;
                listener.onPayload(range);
                return;
            }
        }
    }

    public MessageDispatchLambda(RangePayload range) {
        this.kind = 1;
        this.range = range;
    }
}
