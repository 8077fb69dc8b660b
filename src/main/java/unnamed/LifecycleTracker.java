/*
 * Keeps one lifecycle state plus a list of observers, and pushes each state change to those that
 * implement Observer. Activity callbacks count started and resumed activities. Each callback then
 * recomputes the state from those counts, so the shared instance follows whether any activity is
 * visible or in front.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * A lifecycle: its current state and the observers told of each change. instance is the
 * process's own lifecycle, which the application feeds with its activities' callbacks: CREATED
 * once the first activity is created, STARTED while one is started, RESUMED while one is resumed.
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /** An observer that wants each new state; other observers are only held. */
    public interface Observer {
        void onStateChanged(LifecycleTracker lifecycle, LifecycleState state);
    }

    public static final LifecycleTracker instance = new LifecycleTracker();

    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<Object> observers = new ArrayList<>();
    /**
     * Counts of activities currently started and currently resumed; only update reads them.
     */
    private int started;
    private int resumed;

    public void addObserver(Object observer) {
        // An observer already in the list is ignored, so adding it twice neither duplicates it nor
        // repeats the catch-up call.
        if (!observers.contains(observer)) {
            observers.add(observer);
            // A new Observer catches up at once when the current state is past INITIALIZED in enum
            // order, so a late observer does not wait for the next change.
            if (observer instanceof Observer && state.compareTo(LifecycleState.INITIALIZED) > 0) {
                ((Observer) observer).onStateChanged(this, state);
            }
        }
    }

    /** addObserver under the name the reader's session effect uses. */
    public void register(Object observer) {
        addObserver(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleState next) {
        if (next == state) {
            return;
        }
        state = next;
        // Iterates over a copy, so an observer may add or remove observers while it is being
        // notified.
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof Observer) {
                ((Observer) observer).onStateChanged(this, next);
            }
        }
    }

    private void update() {
        // Resumed wins over started, and no started activity means CREATED. Example: activity A is
        // started and resumed and B is started, giving started 2 and resumed 1, so the state is
        // RESUMED. When A pauses, resumed drops to 0 and the state becomes STARTED.
        setState(resumed > 0 ? LifecycleState.RESUMED : started > 0 ? LifecycleState.STARTED : LifecycleState.CREATED);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        update();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        update();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        update();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clamped at zero so a pause with no counted resume cannot drive the count negative.
        resumed = Math.max(0, resumed - 1);
        update();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        update();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Destruction changes neither count nor state, so these callbacks never move the tracker to
     * DESTROYED.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
