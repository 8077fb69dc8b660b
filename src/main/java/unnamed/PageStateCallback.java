/*
 * Turns each logged event into a coroutine on the screen's scope, so the state write and the
 * callback run there rather than on the server's calling thread. invoke returns Unit at once,
 * without waiting for them. Any event that is not a File, null included, is stored unchanged.
 */
package unnamed;

/**
 * Where the Wi-Fi book server reports its events (a received book, an error): each event is
 * handed to the screen on its coroutine scope (the server calls from its worker threads), which
 * keeps it in eventState for the card to show and passes it to onEvent. Variant 0 is that logger.
 */
public final class PageStateCallback implements EventLogger {
    public final CoroutineScope2 scope;
    public final ValueCallback3 onEvent;
    public final MutableState eventState;
    public final int variant;

    public PageStateCallback(CoroutineScope2 scope, ValueCallback3 onEvent, MutableState eventState, int variant) {
        this.scope = scope;
        this.onEvent = onEvent;
        this.eventState = eventState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object event) {
        // Copied to effectively final locals so the lambda can capture them.
        final MutableState state = this.eventState;
        final ValueCallback3 callback = this.onEvent;
        CollectionUtils2.launch(this.scope, null, (Function2) (coroutineScope, continuation) -> {
            // A received book shows as its name, as the font page words its own ("x 已导入"), not its path.
            state.setValue(event instanceof java.io.File ? ((java.io.File) event).getName() + " " + Strings.get("已导入") : event);
            // The callback gets the original event, so a File arrives as itself rather than as the
            // display string written to the state.
            callback.invoke(event);
            return Unit.INSTANCE;
        }, 1);
        return Unit.INSTANCE;
    }
}
