/*
 * Fires one player event on the dispatcher of the player host held as the owner's target, with
 * kind choosing the event code and the listener object. The constructors only fix kind and owner:
 * the ActionData form gives 9, the count form 1, the long form 2, the name form 4, and the
 * Object/int form takes kind from its argument. Each branch asks the dispatcher for a new event,
 * dispatches it with its code and listener object, and returns. Kinds outside 0 to 8 fall to the
 * default branch.
 */
package unnamed;

public final class DelayedEventRunnable implements Runnable {
    /**
     * Values 0 to 8 select a numbered branch; 9, and any other value, reaches the default branch,
     * which dispatches code 1009.
     */
    public final int kind;
    public final AnimationBounds owner;

    /**
     * Kind 9 matches no numbered case, so running this dispatches code 1009 with
     * ListenerNotification(11).
     */
    public DelayedEventRunnable(AnimationBounds owner, ActionData data, CounterSnapshot counters) {
        this.kind = 9;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AnimationBounds owner = this.owner;
        switch (kind) {
            case 0: {
                // owner.target is cast to PlayerHost in every branch, so a target of another type
                // throws ClassCastException when the runnable runs.
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                // A new event is requested from the dispatcher on each run and passed along with
                // the code and the listener object.
                dispatcher.dispatch(dispatcher.createEvent(), 1029, new ListenerInvocation(26));
                return;
            }
            case 1: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1011, new ListenerNotification(29));
                return;
            }
            case 2: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1010, new bo0(0));
                return;
            }
            case 3: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1032, new bo0(6));
                return;
            }
            case 4: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1008, new ListenerInvocation(15));
                return;
            }
            case 5: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1012, new ListenerNotification(26));
                return;
            }
            case 6: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1007, new ListenerNotification(1));
                return;
            }
            case 7: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1031, new ListenerNotification(9));
                return;
            }
            case 8: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1014, new ListenerNotification(13));
                return;
            }
            default: {
                PlayerHost playerHost = (PlayerHost)owner.target;
                String str = Checks.tag;
                EventDispatcher dispatcher = playerHost.player.dispatcher;
                dispatcher.dispatch(dispatcher.createEvent(), 1009, new ListenerNotification(11));
                return;
            }
        }
    }

    /**
     * Kind 2 dispatches code 1010 with bo0(0).
     */
    public DelayedEventRunnable(AnimationBounds owner, long value) {
        this.kind = 2;
        this.owner = owner;
    }

    /**
     * Kind 1 dispatches code 1011 with ListenerNotification(29).
     */
    public DelayedEventRunnable(AnimationBounds owner, int count, long first, long second) {
        this.kind = 1;
        this.owner = owner;
    }

    /**
     * Kind comes from the caller: for example 0 gives code 1029 and 3 gives 1032, while values
     * above 8 or below 0 use the default branch.
     */
    public DelayedEventRunnable(AnimationBounds owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 4 dispatches code 1008 with ListenerInvocation(15).
     */
    public DelayedEventRunnable(AnimationBounds owner, String name, long first, long second) {
        this.kind = 4;
        this.owner = owner;
    }
}
