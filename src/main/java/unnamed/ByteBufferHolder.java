/*
 * Holds state for whichever of six roles its constructor picks and records in role; each
 * constructor fills only its own role's fields, and each role's methods read only those. The
 * audio-track constructor registers a routing listener at once, while the browser role waits until
 * start is called. The controller role keeps, under one lock, a record per connected controller
 * and a binder-to-controller index, and runs each controller's queued commands one at a time
 * through enqueue and flushCommands.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * One name that R8 gave several unrelated classes; each constructor shape is one of them and role
 * says which. Every role fills and uses only its own fields.
 * - ROUTING (AudioTrack, ListenerHost): the routed-device listener of an audio track (API 24+).
 *   It registers routingListener on the track with handler on the creating thread's looper;
 *   DispatchTask 5/6 hand a newly routed device to the audio output tracker that provider (the
 *   host's owner) keeps in its PlaybackData.
 * - CONTROLLERS (ServiceHost): the connected-controllers manager of a media session (session is
 *   the host it serves). It keeps the connected controllers, finds one by its callback binder,
 *   and runs each controller's queued commands in order, one asynchronous command at a time
 *   (accepts/dispatch, the commands of LoadQueue).
 * - BROWSER (MediaSessionService2): the platform-browser side of a session service: start makes
 *   the platform MediaBrowserService (browser) attached to the service. BrowserRoot and
 *   PlatformBrowser28 extend this role for newer platform levels.
 * - CONTENT (Action, Modifier3, SurfaceItemColors, ComposableLambda, variant): the model a SurfaceContainer
 *   renders (ContentRenderer3): the dismiss action, the modifier, the style and the content.
 * - PDF (PdfGraphicsState): renders pages of an open document with the built-in PdfPageRenderer.
 * - EMOJI: the emoji metadata repository an EmojiEntry reads from: metadataList is the metadata list.
 */
public class ByteBufferHolder {
    public static final int ROLE_ROUTING = 0;
    public static final int ROLE_CONTROLLERS = 1;
    public static final int ROLE_BROWSER = 2;
    public static final int ROLE_CONTENT = 3;
    public static final int ROLE_PDF = 4;
    public static final int ROLE_EMOJI = 5;

    /**
     * Fixed at construction; no method consults it, so only the constructed role's methods find
     * their fields set.
     */
    public final int role;

    // ROUTING
    public AudioTrack audioTrack;
    /**
     * Bound to the creating thread's looper, or to the main looper when that thread has none;
     * routing callbacks are delivered through it.
     */
    public Object handler;
    public Object routingListener;
    public Object provider;

    // CONTROLLERS
    public Object session;
    /**
     * Guards records, controllersByBinder, and each record's commandQueue and flushing flag.
     */
    private final Object controllerLock = new Object();
    /**
     * One record per connected controller, found by its equals; being present here is exactly what
     * isActive and accepts test.
     */
    private final HashMap<Object, ControllerRecord> records = new HashMap<>();
    /**
     * Reverse index for findController, kept in step with records, so every binder here belongs to
     * a current record.
     */
    private final HashMap<IBinder, ControllerInfo> controllersByBinder = new HashMap<>();

    // BROWSER (and, for DispatchRunnable2, the service a binder stub serves)
    public Object service;
    public Object browser;

    // CONTENT
    public Object action;
    public Object modifier;
    public Object style;
    public Object content;
    public int variant;

    // PDF
    public PdfGraphicsState document;

    // EMOJI
    public Object metadataList;

    /** ROUTING: listens for routing changes of track; callbackHost's owner gets the device. */
    public ByteBufferHolder(AudioTrack track, ListenerHost callbackHost) {
        this.role = ROLE_ROUTING;
        this.audioTrack = track;
        // Set before the listener is made or registered, so a routing callback never finds
        // provider unset.
        this.provider = callbackHost.owner;
        AudioRoutingListener listener = new AudioRoutingListener(this);
        this.routingListener = listener;
        Looper looper = Looper.myLooper();
        // Looper.myLooper returns null on a thread without a looper, and the Handler needs a
        // looper, so the main looper is used instead.
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.handler = handler;
        // addOnRoutingChangedListener with a Handler exists from API 24; below that level the
        // listener is created but never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            track.addOnRoutingChangedListener(listener, handler);
        }
    }

    /** CONTROLLERS: the connected controllers of the session that host runs. */
    public ByteBufferHolder(ServiceHost host) {
        this.role = ROLE_CONTROLLERS;
        this.session = host;
    }

    /** BROWSER: the platform browser of service, made by start. */
    public ByteBufferHolder(MediaSessionService2 service) {
        this.role = ROLE_BROWSER;
        this.service = service;
    }

    /** CONTENT: what a surface container shows. */
    public ByteBufferHolder(Action action, Modifier3 modifier, SurfaceItemColors style, ComposableLambda content, int variant) {
        this.role = ROLE_CONTENT;
        this.action = action;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.variant = variant;
    }

    /** PDF: the renderer of the pages of document. */
    public ByteBufferHolder(PdfGraphicsState document) {
        this.role = ROLE_PDF;
        this.document = document;
    }

    // ---- BROWSER ----

    /**
     * Creates the platform browser service for the session service, attached to its context,
     * and runs its onCreate (newer platform levels override this with their own browser).
     */
    public void start() {
        // The second argument is service cast to Context, so the service given to the constructor
        // must be a Context, or this throws ClassCastException.
        MediaBrowserBase platformBrowser = new MediaBrowserBase(null, (Context) this.service) {
        };
        // Stored before onCreate runs, so browser is set even if onCreate throws.
        this.browser = platformBrowser;
        platformBrowser.onCreate();
    }

    // ---- PDF ----

    /** Renders page pageIndex (0-based) of the document at scale pixels per point. */
    public Bitmap renderPage(float scale, int pageIndex) throws IOException {
        return PdfPageRenderer.render(this.document, scale, pageIndex);
    }

    // ---- CONTROLLERS ----

    /** The queue of commands of one connected controller. */
    static final class ControllerRecord {
        final Object controller;
        final IBinder binder;
        final ArrayDeque<Object> commandQueue = new ArrayDeque<>();
        /**
         * True while one call of flushCommands owns this queue; any other caller only appends, so
         * one controller's commands never run concurrently or out of order.
         */
        boolean flushing;

        ControllerRecord(Object controller, IBinder binder) {
            this.controller = controller;
            this.binder = binder;
        }
    }

    /** Adds a controller that has connected; a controller with a binder listener is found by it. */
    public final void onControllerConnected(ControllerInfo controller) {
        if (controller == null) {
            return;
        }
        IBinder binder = null;
        Object listener = controller.listener;
        // Only an IInterface listener yields a binder; any other listener gets a record with a
        // null binder and cannot be found by findController.
        if (listener instanceof IInterface) {
            binder = ((IInterface) listener).asBinder();
        }
        synchronized (this.controllerLock) {
            ControllerRecord old = this.records.get(controller);
            // On reconnect, the old binder's index entry is removed first, so a changed binder
            // leaves no stale lookup; the replacing record starts with an empty queue.
            if (old != null && old.binder != null) {
                this.controllersByBinder.remove(old.binder);
            }
            this.records.put(controller, new ControllerRecord(controller, binder));
            if (binder != null) {
                this.controllersByBinder.put(binder, controller);
            }
        }
    }

    /** The connected controller whose callback binder is binder, or null. */
    public final ControllerInfo findController(IBinder binder) {
        if (binder == null) {
            return null;
        }
        synchronized (this.controllerLock) {
            return this.controllersByBinder.get(binder);
        }
    }

    /** Whether controller is (still) connected. */
    public final boolean isActive(ControllerInfo controller) {
        synchronized (this.controllerLock) {
            return controller != null && this.records.containsKey(controller);
        }
    }

    /** Same as removeController. */
    public final void remove(ControllerInfo controller) {
        removeController(controller);
    }

    /** Forgets controller and drops the commands it still had queued. */
    public final void removeController(ControllerInfo controller) {
        synchronized (this.controllerLock) {
            // Clearing the queue means a flush already running on this record stops after its
            // current command and picks up nothing further.
            ControllerRecord record = this.records.remove(controller);
            if (record == null) {
                return;
            }
            if (record.binder != null) {
                this.controllersByBinder.remove(record.binder);
            }
            record.commandQueue.clear();
        }
    }

    /**
     * Whether controller may issue player command: only a connected controller may, and it is
     * granted every player command when it connects.
     */
    public final boolean accepts(Object controller, int command) {
        // The command is not consulted, so being connected alone decides.
        synchronized (this.controllerLock) {
            return controller != null && this.records.containsKey(controller);
        }
    }

    /** Queues an asynchronous command for controller; the next waits until its future is done. */
    public final void dispatch(Object controller, int command, ResultSupplier task) {
        enqueue(controller, task);
    }

    /** Queues a command for controller that completes when it returns. */
    public final void dispatch(Object controller, int command, Runnable task) {
        enqueue(controller, task);
    }

    private void enqueue(Object controller, Object task) {
        ControllerRecord record;
        synchronized (this.controllerLock) {
            record = this.records.get(controller);
            // Commands of a controller that is not connected (any more) are dropped.
            if (record == null) {
                return;
            }
            // The task is added under the lock, so a running flush either finds it on its next
            // poll or has already cleared flushing, in which case this call starts a new flush.
            record.commandQueue.add(task);
            if (record.flushing) {
                return;
            }
            record.flushing = true;
        }
        // Runs outside the lock on the caller's thread, so other threads can connect, look up or
        // queue commands while these commands execute.
        flushCommands(record);
    }

    /** Runs queued commands in order; an unfinished future resumes the flush when it completes. */
    private void flushCommands(ControllerRecord record) {
        while (true) {
            Object task;
            synchronized (this.controllerLock) {
                task = record.commandQueue.poll();
                // Clearing flushing in the same locked step that finds the queue empty keeps a
                // command added just then from being left unrun.
                if (task == null) {
                    record.flushing = false;
                    return;
                }
            }
            if (task instanceof Runnable) {
                ((Runnable) task).run();
                continue;
            }
            // A task that is not a Runnable is taken to be a ResultSupplier; a null future, or one
            // already done, lets the loop go straight on to the next command.
            ExecutingFuture future = ((ResultSupplier) task).run();
            if (future != null && !future.isDone()) {
                // flushing stays true, so later commands wait behind this one, and Runnable::run
                // resumes the loop directly on whichever thread invokes the listener. For example,
                // with A and B queued and A's future pending, B runs only after that listener
                // fires.
                future.execute(() -> flushCommands(record), Runnable::run);
                return;
            }
        }
    }
}
