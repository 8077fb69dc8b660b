/*
 * Runs one of several unrelated jobs, chosen by kind. The jobs are replaying the last hover or
 * touch event, running a deferred fragment action, closing sessions and releasing their resource,
 * dropping a pending request, polling read-aloud playback, retrying the read-aloud queue, or
 * draining a task scheduler. Each branch casts target, so its type must match the kind. A static
 * single-thread coroutine scope also serves, through run, as a serial queue for suspend bodies.
 */
package unnamed;

import android.os.Messenger;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run(): 0 to 5 have their own cases, and any other value drains a
     * TaskScheduler.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The import task queue (ImportManager): bodies run one after another on one background thread. */
    public static final TaskRunner INSTANCE = new TaskRunner(-1, null);
    /**
     * One thread keeps the bodies in order, and the SupervisorJob stops one body's failure from
     * cancelling the scope and the bodies queued after it.
     */
    private static final kotlinx.coroutines.CoroutineScope QUEUE_SCOPE = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(
                    kotlinx.coroutines.ExecutorsKt.from(java.util.concurrent.Executors.newSingleThreadExecutor())));

    /** Queues the suspend body of the task taskId behind the ones queued before it. */
    public static kotlinx.coroutines.Job run(String taskId, Object body) {
        // The Job is returned so callers can wait on or cancel this body.
        kotlinx.coroutines.Job job = Builders.launch(QUEUE_SCOPE, null, body, 1);
        return job;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PointerHostView hostView = (PointerHostView) this.target;
                // Removes any still-queued post of this runnable, so an earlier scheduling does
                // not replay the event a second time.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is replayed after ACTION_HOVER_EXIT or ACTION_UP.
                    if (actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                        // maps the last action to the action that is replayed
                        int simulatedAction = MotionEvent.ACTION_HOVER_MOVE;
                        // HOVER_MOVE and HOVER_ENTER replay as HOVER_MOVE, SCROLL as
                        // HOVER_ENTER, and any other action as MOVE.
                        if (actionMasked != MotionEvent.ACTION_HOVER_MOVE) {
                            simulatedAction = MotionEvent.ACTION_HOVER_ENTER;
                            if (actionMasked != MotionEvent.ACTION_SCROLL) {
                                simulatedAction = actionMasked == MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE;
                            }
                        }
                        // The replay reuses the stored event with the mapped action and the host's
                        // last event time.
                        hostView.sendSimulatedEvent(motionEvent, simulatedAction, hostView.lastEventTime, false);
                    }
                }
                return;
            case 1:
                try {
                    // Fragment actions refused after the state is saved, or after the host is
                    // gone, are skipped by matching those exact platform messages; any other
                    // exception of the same type is rethrown.
                    DeferredFragmentAction.execute((DeferredFragmentAction) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }
                }
            case 2:
                SessionHost sessionHost = (SessionHost) this.target;
                // Each session is marked closed and detached from its handle, so its listener is
                // no longer attached and its pending value is dropped; sessions without a handle
                // are only marked closed.
                for (Session session : sessionHost.sessions) {
                    session.setClosed(true);
                    TaskHandle taskHandle = session.handle;
                    if (taskHandle != null) {
                        taskHandle.removeListener(session.listener);
                        session.handle = null;
                        session.pending = null;
                    }
                }
                ResourceHolder resourceHolder = sessionHost.resourceHolder;
                Releasable releasable = (Releasable) resourceHolder.resource;
                if (releasable != null) {
                    // Release happens only when a resource is held, and the reference is cleared
                    // afterwards so a later run does not release it again; the owner is cleared in
                    // either case.
                    releasable.release();
                    resourceHolder.resource = null;
                }
                resourceHolder.owner = null;
                return;
            case 3:
                Resolver resolver = (Resolver) this.target;
                SimpleMap pendingRequests = resolver.connection.callbacks;
                ResultSender resultSender = resolver.sender;
                resultSender.getClass();
                // Pending requests are keyed by the binder of the sender's messenger; getClass()
                // throws on a null sender before the lookup.
                pendingRequests.remove(((Messenger) resultSender.messenger).getBinder());
                return;
            case 4:
                ReaderListenForegroundService readerListenForegroundService = (ReaderListenForegroundService) this.target;
                ListenRequest listenRequest = readerListenForegroundService.activeRequest;
                // Position polling applies only when the active request's engine name equals this
                // constant; with no active request the name is null and nothing happens.
                if (EqualityUtils.areEqual(listenRequest != null ? listenRequest.engineName : null, "readerzen.azure")) {
                    AudioPlayer audioPlayer = readerListenForegroundService.player;
                    if (audioPlayer == null) {
                        // An unset player raises an uninitialized-property error instead of
                        // continuing.
                        EqualityUtils.throwUninitialized("player");
                        throw null;
                    }
                    if (audioPlayer.isPlaying()) {
                        readerListenForegroundService.updatePlaybackPosition();
                        // While audio plays, the runnable re-posts itself every 100 ms; once
                        // playback stops or the engine changes, it returns without re-posting and
                        // the polling ends.
                        readerListenForegroundService.handler.postDelayed(this, 100L);
                        return;
                    }
                    return;
                }
                return;
            case 5: {
                // The read-aloud service's delayed synthesis retry: clears itself, so pumpQueue may
                // schedule the next one, then pumps the queue again.
                ReaderListenForegroundService service = (ReaderListenForegroundService) this.target;
                service.pendingRunnable = null;
                service.pumpQueue();
                return;
            }
            default:
                TaskScheduler scheduler = (TaskScheduler) this.target;
                while (true) {
                    ScheduledTask task;
                    synchronized (scheduler) {
                        // The scheduler lock is held only while the next task is taken, not while
                        // the task runs.
                        task = scheduler.nextTask();
                    }
                    if (task != null) {
                        TaskQueue queue = task.queue;
                        queue.getClass();
                        TaskScheduler runningScheduler = (TaskScheduler) this.target;
                        // Timing and the start and finish log lines happen only when the logger
                        // accepts FINE; otherwise startNanos is -1 and never read.
                        boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                        long startNanos;
                        if (isLoggable) {
                            startNanos = System.nanoTime();
                            SyncLauncher.logEvent(task, queue, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        try {
                            TaskScheduler.runTask(runningScheduler, task);
                        } catch (Throwable th) {
                            try {
                                // hand the loop over to another thread before the failure propagates
                                runningScheduler.backend.executor.execute(this);
                                // The original failure is rethrown through the outer catch, so a
                                // failed run is logged with its duration; if handing the loop over
                                // throws, that exception is logged and thrown instead.
                                throw th;
                            } catch (Throwable failure) {
                                if (isLoggable) {
                                    SyncLauncher.logEvent(task, queue, "failed a run in " + SyncLauncher.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw failure;
                            }
                        }
                        if (isLoggable) {
                            SyncLauncher.logEvent(task, queue, "finished run in " + SyncLauncher.formatDuration(System.nanoTime() - startNanos));
                        }
                    } else {
                        // The loop ends, and this thread stops draining, once the scheduler
                        // returns no next task.
                        return;
                    }
                }
        }
    }
}
