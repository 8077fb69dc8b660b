/*
 * Each instance takes a process-wide unique id when it is built and tracks whether it is
 * registered; of these calls, only register touches the registry, by marking its order stale.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The selection side of a selectable static text (Compose's SelectionController): its id in the
 * selection registry, the params the text node keeps current (coordinates and layout bounds) and
 * whether it is registered. register/attach and unregister/detach are the same calls under the
 * names the node and its element use. SelectionController extends it.
 */
public class TextSelectionController {
    /**
     * An atomic counter keeps ids unique even when controllers are built on several threads; the
     * first id is 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    public final long selectableId = NEXT_ID.getAndIncrement();
    /**
     * Starts as EMPTY, so params can be read before the node first updates it.
     */
    public SelectionParams params = SelectionParams.EMPTY;
    public SelectionRegistry registry;
    public boolean registered;

    /** Joins the registry: its order is recomputed to take this text in. */
    public void register() {
        this.registered = true;
        // With no registry set, registering only sets the flag.
        if (this.registry != null) {
            this.registry.sorted = false;
        }
    }

    /** Leaves the registry; the stored layout bounds are dropped with it. */
    public void unregister() {
        this.registered = false;
        this.params = SelectionParamsHelper.copy(this.params, null, null, null, 3);
    }

    public void attach() {
        register();
    }

    public void detach() {
        unregister();
    }
}
