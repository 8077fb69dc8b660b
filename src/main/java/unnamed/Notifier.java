/*
 * Holds change sets until one scheduled delivery drains them. shouldNotify lets only the first
 * caller since the last delivery through. sendNotifications clears that flag, takes everything
 * pending in one step and passes each set to onChanged, in list order for a list.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the sets of changed state objects that snapshots apply (pending holds null, one set
 * or a list of sets) and has them handed on: the first change since the last delivery schedules
 * sendNotifications through callback (the executor), which drains pending and passes each set
 * to onChanged.
 */
public final class Notifier {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function1 onChanged;
    private final AtomicBoolean scheduled = new AtomicBoolean();

    public Notifier(kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 onChanged) {
        this.callback = callback;
        this.onChanged = onChanged;
    }

    /** True for the first change since the last delivery: that one schedules sendNotifications. */
    public boolean shouldNotify() {
        return scheduled.compareAndSet(false, true);
    }

    public void sendNotifications() {
        // The flag is cleared before pending is drained, so a change that lands while onChanged
        // runs schedules another delivery instead of waiting unseen.
        scheduled.set(false);
        // Taking and nulling pending in one atomic step delivers each set once. Null, or any value
        // that is neither a Set nor a List, delivers nothing.
        Object changes = pending.getAndSet(null);
        if (changes instanceof Set) {
            onChanged.invoke(changes);
        } else if (changes instanceof List) {
            for (Object set : (List) changes) {
                onChanged.invoke(set);
            }
        }
    }
}
