/*
 * Posts one player event each time it runs. The kind chosen at construction selects which event
 * object and which code the run method hands to the dispatcher of the player held by owner.target.
 * Every constructor fixes kind, except the (int, Buffer2, Object) one, which takes it from its
 * first argument.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 5 select an explicit case in run. Any other value takes the default case,
     * including the 6 set by the TrackFormat constructor.
     */
    public final int kind;
    public final Buffer2 owner;

    /**
     * Kind 3 builds its event info from events.periods.reading rather than from the current event
     * info. The arguments v and l are not stored.
     */
    public ActionRunnable(Buffer2 owner, int v, long l) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every case casts owner.target to PlayerHolder, so a target of any other type throws
        // ClassCastException when the runnable runs.
        Buffer2 owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.currentEventInfo(), 1016, new DispatchEvent(27));
                return;
            }
            case 1: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.currentEventInfo(), 1030, new NotifyEvent(10));
                return;
            }
            case 2: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.currentEventInfo(), 1019, new DispatchEvent(17));
                return;
            }
            case 3: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                // Kinds 3 and 4 pass eventInfoFor(events.periods.reading) as the first dispatch
                // argument. Every other kind passes currentEventInfo().
                events.dispatch(events.eventInfoFor(events.periods.reading), 1018, new DispatchEvent(2));
                return;
            }
            case 4: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.eventInfoFor(events.periods.reading), 1021, new DispatchEvent(4));
                return;
            }
            case 5: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.currentEventInfo(), 1015, new DispatchEvent(12));
                return;
            }
            default: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                String tag = Checks.TAG;
                EventDispatcher events = holder.player.events;
                events.dispatch(events.currentEventInfo(), 1017, new DispatchEvent(7));
                return;
            }
        }
    }

    /**
     * Generic form that accepts any int as kind. The payload is not stored.
     */
    public ActionRunnable(int i, Buffer2 owner, Object payload) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kind 4 is the second kind that uses the reading period's event info.
     */
    public ActionRunnable(Buffer2 owner, long time, int index) {
        this.kind = 4;
        this.owner = owner;
    }

    public ActionRunnable(Buffer2 owner, TrackFormat format, EventDetails details) {
        this.kind = 6;
        this.owner = owner;
    }

    public ActionRunnable(Buffer2 owner, String name, long time, long duration) {
        this.kind = 0;
        this.owner = owner;
    }
}
