/*
 * A deferred task that binds a controller's resolved items into whatever player the session holds
 * when the task runs. The constructor captures the session, binder, controller and items; run
 * reads session.player only when it executes, so a player set or cleared in the meantime is seen.
 */
package unnamed;

import java.util.List;

/**
 * A session task posted to the session's handler; variant picks the body. Variant 7 (from
 * ResultDispatcher): once a controller's media items are resolved, the binder writes them into
 * the session's player (the player wrapper, a WriterContext) for that controller.
 */
public final class BindTask implements Runnable {
    public final int variant;
    public final SessionImpl session;
    public final ItemBinder binder;
    public final ControllerInfo controller;
    public final List items;

    public BindTask(SessionImpl session, ItemBinder binder, ControllerInfo controller, List items, int variant) {
        this.variant = variant;
        this.session = session;
        this.binder = binder;
        this.controller = controller;
        this.items = items;
    }

    @Override
    public final void run() {
        // Every variant, 7 included, takes the default branch.
        switch (this.variant) {
            default: {
                Object player = this.session.player;
                // A session without a player (released) has nothing to bind into.
                if (player instanceof WriterContext) {
                    // The items list is passed on as captured, with no copy made here.
                    this.binder.bind((WriterContext) player, this.controller, this.items);
                }
                return;
            }
        }
    }
}
