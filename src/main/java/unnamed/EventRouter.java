/*
 * Holds two independent listener lists, one for measure events and one for drag events, and each
 * dispatch calls its listeners synchronously in registration order on the caller's thread.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes a selectable text's gesture and layout events to the listeners registered with it: drag
 * events through events.handle, layout (measure) events through dispatch.
 */
public final class EventRouter {
    public final Events events = new Events();
    /**
     * Copy-on-write lists let a listener add or remove listeners during dispatch; the running loop
     * keeps its snapshot, so the change applies from the next event on.
     */
    public final CopyOnWriteArrayList<Callback1> measureListeners = new CopyOnWriteArrayList<>();

    public void dispatch(MeasureEvent event) {
        for (Callback1 listener : measureListeners) {
            listener.invoke(event);
        }
    }

    /** The drag-event listeners; handle passes an event to each of them. */
    public static final class Events {
        public final CopyOnWriteArrayList<Callback1> listeners = new CopyOnWriteArrayList<>();

        public void handle(DragEvent event) {
            for (Callback1 listener : listeners) {
                listener.invoke(event);
            }
        }
    }
}
