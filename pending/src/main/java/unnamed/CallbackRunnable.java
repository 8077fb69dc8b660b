/*
 * Runs one fixed action for a view node, chosen by the kind given at construction, and posts it
 * through the dispatcher's events channel. Kinds 1 to 8 and any kind outside 0–8 send one event:
 * some carry an event code and a one-item payload list, others are empty. Every send passes
 * Integer.MIN_VALUE as its second argument. Kind 0 sends nothing: it lets the dispatcher try to
 * handle the node while it is waiting for one, and ends the wait once the dispatcher accepts a
 * node.
 */
package unnamed;

public final class CallbackRunnable implements Runnable
{
    public final int kind;
    public final NodeEventDispatcher dispatcher;
    public final ViewNode node;
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final ViewNode node = this.node;
        final NodeEventDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            // Any kind outside 0–8 lands here and sends code 9 with EventPayload(4).
            default: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 9, ListUtils.listOf(new EventPayload(4)));
                return;
            }
            // Kinds 8 and 5 send the same event: code 1 with TaggedPayload(25).
            case 8: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 1, ListUtils.listOf(new TaggedPayload(25)));
                return;
            }
            // Kinds 7 and 6 both send an empty event for the node.
            case 7: {
                dispatcher.events.sendEmpty(node, Integer.MIN_VALUE);
                return;
            }
            case 6: {
                dispatcher.events.sendEmpty(node, Integer.MIN_VALUE);
                return;
            }
            case 5: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 1, ListUtils.listOf(new TaggedPayload(25)));
                return;
            }
            case 4: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 3, ListUtils.listOf(new EventPayload(10)));
                return;
            }
            case 3: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 11, ListUtils.listOf(new TaggedPayload(29)));
                return;
            }
            case 2: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 12, ListUtils.listOf(new EventPayload(3)));
                return;
            }
            case 1: {
                dispatcher.events.send(node, Integer.MIN_VALUE, 7, ListUtils.listOf(new EventPayload(0)));
                return;
            }
            case 0: {
                // Kind 0 does nothing while the dispatcher is disabled.
                if (!dispatcher.isDisabled()) {
                    if (dispatcher.awaitingNode) {
                        // An ignored node returns early and leaves awaitingNode set, so a later
                        // run with another node can still be handled.
                        if (NodeEventDispatcher.isIgnored(node)) {
                            return;
                        }
                        // awaitingNode is cleared only when tryHandle returns true, so a failed
                        // attempt is tried again on the next kind-0 run.
                        if (dispatcher.tryHandle(node)) {
                            dispatcher.awaitingNode = false;
                        }
                    }
                    // Dereferences callback, so a null callback throws NullPointerException here.
                    dispatcher.callback.getClass();
                }
                return;
            }
        }
    }
    
    public CallbackRunnable(final NodeEventDispatcher dispatcher, final ViewNode node, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.node = node;
    }
}
