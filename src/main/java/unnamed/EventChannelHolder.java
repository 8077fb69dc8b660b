/*
 * Interaction source backed by an event buffer sized 16 that drops the oldest event on overflow.
 * emit may suspend, while offer uses tryEmit and ignores its result.
 */
package unnamed;

public final class EventChannelHolder implements MutableInteractionSource, InteractionState, InteractionSourceHandle, IndicationPressHost {
    public final EventBuffer channel = CoroutineHelpers.createEventBuffer(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(InteractionEvent event, Continuation continuation) {
        Object send = this.channel.emit(event, continuation);
        // The suspension marker is passed up unchanged so the coroutine machinery can resume
        // later; otherwise Unit signals that the event was delivered.
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return Unit.INSTANCE;
    }

    public final void offer(InteractionEvent event) {
        this.channel.tryEmit(event);
    }
}
