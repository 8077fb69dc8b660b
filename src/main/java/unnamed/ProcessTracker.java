/*
 * Turns per-activity callbacks into one process lifecycle. Counters rise on start and resume, and
 * the first of each sends ON_START or ON_RESUME; pause and stop go through pauseRunnable on the
 * main-thread handler. The two flags record what was last sent, so each event goes out once per
 * cycle. attach must run first, because it creates the handler and sends ON_CREATE.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The lifecycle of the whole process (androidx's ProcessLifecycleOwner): it counts started and
 * resumed activities. The process is started while one activity is started and resumed while one
 * is resumed; pause and stop are sent 700 ms after the last activity pauses (see
 * ProcessLifecycleCallbacks), so a switch between activities sends neither. stopEnabled says a
 * pause was sent (a stop may follow), isStopped that a stop was sent (a start may follow).
 */
public final class ProcessTracker {
    /** The process's lifecycle, fed with events. */
    public static final class Registry extends LifecycleTracker {
        /** Moves the lifecycle to the state that event leads to. */
        public void handleEvent(Bounds event) {
            // Stop and pause step the state down one level, to just below what start and resume
            // set.
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    setState(LifecycleState.CREATED);
                    break;
                case ON_START:
                case ON_PAUSE:
                    setState(LifecycleState.STARTED);
                    break;
                case ON_RESUME:
                    setState(LifecycleState.RESUMED);
                    break;
                case ON_DESTROY:
                    setState(LifecycleState.DESTROYED);
                    break;
                default:
                    throw new IllegalArgumentException("ON_ANY must not be used as an event");
            }
        }
    }

    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true, so the first started and resumed activity sends ON_START and
     * ON_RESUME.
     */
    public boolean stopEnabled = true;
    public boolean isStopped = true;
    /**
     * Null until attach; dispatchResume checks it before removing the callback.
     */
    public Handler handler;
    public final Registry registry = new Registry();

    /** Runs 700 ms after the last activity paused: sends pause, then stop when none is started. */
    public final Runnable pauseRunnable = new Runnable() {
        @Override
        public void run() {
            // Pause goes first because the stop check needs the stopEnabled it sets.
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    /** What the report fragment of an activity below API 29 tells the tracker. */
    public final LifecycleReportFragment.Listener reportDelegate = new LifecycleReportFragment.Listener() {
        // Left empty because attach already sends ON_CREATE once for the process.
        @Override
        public void onCreate() {
        }

        @Override
        public void onStart() {
            dispatchStart();
        }

        @Override
        public void onResume() {
            dispatchResume();
        }
    };

    /** Starts tracking: the process is created, and each activity's callbacks are counted. */
    public void attach(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.registry.handleEvent(Bounds.ON_CREATE);
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(this));
    }

    /** An activity started: the first one after a stop starts the process. */
    public void dispatchStart() {
        this.startedCount++;
        // A second activity started alongside the first makes the count 2 and sends nothing.
        if (this.startedCount == 1 && this.isStopped) {
            this.registry.handleEvent(Bounds.ON_START);
            this.isStopped = false;
        }
    }

    /** An activity resumed: the first one resumes the process, or cancels a pending pause. */
    public void dispatchResume() {
        this.resumedCount++;
        if (this.resumedCount == 1) {
            // If a pause was sent, resume is sent again. Otherwise the pause is still pending, and
            // removing it means a switch between activities sends neither event.
            if (this.stopEnabled) {
                this.registry.handleEvent(Bounds.ON_RESUME);
                this.stopEnabled = false;
            } else if (this.handler != null) {
                this.handler.removeCallbacks(this.pauseRunnable);
            }
        }
    }

    void dispatchPauseIfNeeded() {
        // The pause is sent only if no activity resumed during the delay.
        if (this.resumedCount == 0) {
            this.stopEnabled = true;
            this.registry.handleEvent(Bounds.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        // Stop needs a sent pause and no started activity. Setting isStopped lets the next start
        // send ON_START.
        if (this.startedCount == 0 && this.stopEnabled) {
            this.registry.handleEvent(Bounds.ON_STOP);
            this.isStopped = true;
        }
    }
}
