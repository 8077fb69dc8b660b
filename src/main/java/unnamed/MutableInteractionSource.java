/*
 * The interaction source contract. emit takes a Continuation, so emitting may suspend the caller,
 * while offer takes none and returns nothing.
 */
package unnamed;

/**
 * A source of interaction events that components emit to and observers read (a mutable
 * interaction source). EventChannelHolder is the implementation. InteractionTracker,
 * InteractionSourceRef and InteractionHolder are other names for it: this interface extends them
 * all, so the one object passes under each.
 */
public interface MutableInteractionSource extends InteractionTracker, InteractionSourceRef, InteractionHolder {
    Object emit(InteractionEvent event, Continuation continuation);

    void offer(InteractionEvent event);
}
