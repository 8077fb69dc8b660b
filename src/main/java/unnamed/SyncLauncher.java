/*
 * Static helpers that share no state except the two registry maps under one lock. launch checks
 * settings in order, returns at the first unmet condition, and saves the new sync time before
 * starting WebDavSyncService. The pointer helpers compare pressed flags and unpack positions
 * stored as two floats in one long. The registry methods find an observer's provider by walking
 * layout-node parents.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.dalbevex.readerzen.data.webdav.WebDavSyncService;

/**
 * Helpers under one name. launch and launchSync start an automatic WebDAV sync for a trigger when
 * the auto-sync settings allow it. The pointer helpers read a pointer change: whether it went down
 * or up in this event, how far it moved, whether it left the bounds. formatDuration and logEvent
 * serve the task runner's log, fill checks an array for nulls.
 */
public final class SyncLauncher {
    private SyncLauncher() {
    }

    /**
     * Starts a merge sync in the background when auto-sync is on, the trigger is enabled, the
     * interval since the last automatic sync has passed and, if asked, the device is on Wi-Fi.
     */
    public static void launch(Context context, SyncTrigger trigger) {
        WebDavAutoSyncSettings settings = new WebDavAutoSyncSettings(context);
        WebDavAutoSyncConfig config = settings.loadSettings();
        // A disabled config, or one without this trigger, returns before the clock, the network or
        // the saved settings are touched.
        if (!config.enabled || !config.hasTrigger(trigger)) {
            return;
        }
        long now = System.currentTimeMillis();
        // A lastSyncAt of 0 or less skips the wait. With a 30-minute interval, a sync 600_000 ms
        // ago is under 1_800_000 ms and returns; the L suffix keeps the product in long.
        if (config.lastSyncAt > 0 && now - config.lastSyncAt < config.intervalMinutes * 60_000L) {
            return;
        }
        // This check runs last, so the network is queried only once every other condition holds,
        // and never without wifiOnly.
        if (config.wifiOnly && !onWifi(context)) {
            return;
        }
        // The new time is saved before the service starts, so another trigger inside the interval
        // returns above even if this start fails. Every other setting is written back as loaded.
        settings.saveSettings(new WebDavAutoSyncConfig(config.enabled, config.triggerMask, config.intervalMinutes,
                config.batchLimit, config.wifiOnly, now));
        Intent intent = new Intent(context, WebDavSyncService.class)
                .putExtra(WebDavSyncService.ACTION, WebDavSyncService.ACTION_MERGE)
                .putExtra(WebDavSyncService.AUTOMATIC, true)
                .putExtra(WebDavSyncService.MAXIMUM_ASSET_TRANSFERS, config.batchLimit);
        // From Android O on, a background start must use startForegroundService, and the service
        // must then call startForeground promptly. Older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AndroidApiCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    public static void launchSync(Context context, SyncTrigger trigger) {
        launch(context, trigger);
    }

    private static boolean onWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No ConnectivityManager, no capabilities for the active network, or a transport other
        // than Wi-Fi all count as off Wi-Fi, so a wifiOnly sync is skipped.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** The pointer went down in this event (consumed or not). */
    public static boolean isDown(ImageFrame change) {
        return change.pressed && !change.previousPressed;
    }

    /** The pointer went up in this event (consumed or not). */
    public static boolean isUp(ImageFrame change) {
        return !change.pressed && change.previousPressed;
    }

    /** Same as isUp: a gesture waits until every pointer has gone up. */
    public static boolean isPointerDown(ImageFrame change) {
        return isUp(change);
    }

    /** Same as isUp: the pending tap is committed once every pointer has gone up. */
    public static boolean isPending(ImageFrame change) {
        return isUp(change);
    }

    /** The pointer went up in this event and no one consumed that yet. */
    public static boolean isReleased(ImageFrame change) {
        // Unlike isUp, a release that was already consumed returns false.
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** The pointer went down in this event; only such pointers are hit-tested. */
    public static boolean isReady(ImageFrame change) {
        return change.pressed && !change.previousPressed;
    }

    /** The change is at least threshold past now. */
    public static boolean isTimedOut(ImageFrame change, long now, long threshold) {
        // With now 100 and threshold 50, a time of 150 is true and 149 is false. A change before
        // now is false for any positive threshold.
        return change.timeMillis - now >= threshold;
    }

    /**
     * How far the pointer moved in this event, as a packed offset; zero once consumed unless
     * ignoreConsumed.
     */
    public static long positionDelta(ImageFrame change, boolean ignoreConsumed) {
        // Unless ignoreConsumed is set, a consumed change returns 0, which unpacks as a move of
        // (0, 0).
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        long now = change.position;
        long before = change.previousPosition;
        // x sits in the high 32 bits and y in the low 32, each as float bits. Moving from (10, 20)
        // to (13, 16) gives dx 3 and dy -4.
        float dx = Float.intBitsToFloat((int) (now >> 32)) - Float.intBitsToFloat((int) (before >> 32));
        float dy = Float.intBitsToFloat((int) now) - Float.intBitsToFloat((int) before);
        // Masking the low half to 32 bits stops a negative dy's sign extension from overwriting dx
        // in the high half.
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    /**
     * The pointer lies outside size (packed ints) grown on each side by padding (packed floats).
     */
    public static boolean isOutside(ImageFrame change, long padding, long size) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        // Edges count as inside: with width 100 and padX 8, x 108 is inside and 108.5 is outside,
        // and x -8 is inside too.
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    /** A duration in nanoseconds as six characters: microseconds, milliseconds or seconds. */
    public static String formatDuration(long ns) {
        String s;
        // Each branch adds or subtracts half a unit before integer division, which rounds halves
        // away from zero. For example, 1_499_999 ns gives 1_999_999 / 1_000_000 = 1 ms.
        if (ns <= -999_500_000L) {
            s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (ns <= -999_500L) {
            s = (ns - 500_000L) / 1_000_000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1_000L + " \u00b5s";
        } else if (ns < 999_500L) {
            s = (ns + 500L) / 1_000L + " \u00b5s";
        } else if (ns < 999_500_000L) {
            s = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        // Every suffix is three characters, with seconds taking a trailing space, and %6s pads on
        // the left, so values align. Longer text is not cut.
        return String.format("%6s", s);
    }

    public static void logEvent(Task task, TaskQueue queue, String message) {
        // Logged at FINE as the queue name, then the message left-justified in 22 characters, then
        // the task name.
        TaskScheduler.logger.fine(queue.name + ' ' + String.format("%-22s", message) + ": " + task.name);
    }

    /** Checks that the first count elements are not null; returns the array. */
    public static Object[] fill(int count, Object[] array) {
        // A count of 0 or less checks nothing. A count above array.length throws
        // ArrayIndexOutOfBoundsException once i reaches the length.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /**
     * Measures a row's or column's children along the main axis (weights share what the others
     * leave) and lays them out: LinearLayoutPolicy.measureChildren under the name the given row and
     * column policies call.
     */
    public static MeasureOutcome measureChildren(LinearLayoutPolicy policy, int mainMin, int crossMin, int mainMax,
            int crossMax, int spacing, MeasureContext context, java.util.List measurables, BoxLayout[] placeables,
            int count) {
        return LinearLayoutPolicy.measureChildren(policy, mainMin, crossMin, mainMax, crossMax, spacing, context,
                measurables, placeables, count);
    }

    /*
     * Values that modifier nodes provide to the nodes below them under a key (Compose's traversable
     * nodes, as an insets-consuming node provides its consumed insets under
     * "androidx.compose.foundation.layout.ConsumedInsetsProvider"): replaceObserver sets what a node
     * provides, addObserver what a node does with the value of its nearest providing ancestor.
     * Nodes are held weakly; a node takes part while it knows its layout node (set on attach).
     */
    private static final java.util.Map<KeyHostView, java.util.Map<Object, Action>> PROVIDERS = new java.util.WeakHashMap<>();
    /**
     * Both maps hold nodes weakly, so an entry goes away once its node is otherwise unreachable.
     * The PROVIDERS monitor guards both, since WeakHashMap is not synchronized.
     */
    private static final java.util.Map<KeyHostView, java.util.Map<Object, Callback>> OBSERVERS = new java.util.WeakHashMap<>();

    /**
     * Registers observer as what node does with the value provided under key, and hands it the value
     * of the nearest ancestor that provides one (none: it keeps what it has).
     */
    public static void addObserver(KeyHostView node, Object key, Callback observer) {
        synchronized (PROVIDERS) {
            // The observer is stored first, so a provider set later by replaceObserver can still
            // reach it.
            OBSERVERS.computeIfAbsent(node, n -> new java.util.HashMap<>()).put(key, observer);
        }
        Action provider = nearestProvider(node, key);
        if (provider != null) {
            observer.invoke(provider.invoke());
        }
    }

    /**
     * Sets provider as what node provides under key and hands its value to every observing node
     * below whose nearest provider it is (the ones further down hear from those in between).
     */
    public static void replaceObserver(KeyHostView node, Object key, Action provider) {
        java.util.List<Callback> reached = new java.util.ArrayList<>();
        synchronized (PROVIDERS) {
            // The provider is stored even before the node has a layout node, so nearestProvider
            // can find it later, once the node is attached.
            PROVIDERS.computeIfAbsent(node, n -> new java.util.HashMap<>()).put(key, provider);
            // nearestProvider matches only providers whose node has a layout node. Without one, no
            // observer could resolve to this provider, so none is notified.
            if (layoutNodeOf(node) == null) {
                return;
            }
            for (java.util.Map.Entry<KeyHostView, java.util.Map<Object, Callback>> entry : OBSERVERS.entrySet()) {
                Callback observer = entry.getValue().get(key);
                // The put above makes nearestProvider return this very object, so == selects
                // exactly the observers that now resolve to it; the node's own observer is
                // skipped.
                if (observer != null && entry.getKey() != node && nearestProvider(entry.getKey(), key) == provider) {
                    reached.add(observer);
                }
            }
        }
        // The provider is invoked once, outside the lock, and only when some observer was reached.
        // Every reached observer gets that same value.
        if (!reached.isEmpty()) {
            Object value = provider.invoke();
            for (Callback observer : reached) {
                observer.invoke(value);
            }
        }
    }

    /** The provider under key of the nearest layout node above node's own that has one, or null. */
    private static Action nearestProvider(KeyHostView node, Object key) {
        ComposeUiNode layoutNode = layoutNodeOf(node);
        if (layoutNode == null) {
            return null;
        }
        synchronized (PROVIDERS) {
            // The walk starts at the parent, so providers on the node's own layout node never
            // count, and the first ancestor with a match wins.
            for (ComposeUiNode above = layoutNode.parent; above != null; above = above.parent) {
                for (java.util.Map.Entry<KeyHostView, java.util.Map<Object, Action>> entry : PROVIDERS.entrySet()) {
                    Action provider = entry.getValue().get(key);
                    if (provider != null && entry.getKey().isAttached && layoutNodeOf(entry.getKey()) == above) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }

    /** The layout node a modifier node (or the node it is a delegate of) is attached to, or null. */
    private static ComposeUiNode layoutNodeOf(KeyHostView node) {
        // Only one level of node.node is followed. Any other node has no layout node and so takes
        // part in no lookup.
        if (node instanceof ModifierNodeBase) {
            return ((ModifierNodeBase) node).layoutNode;
        }
        if (node.node != node && node.node instanceof ModifierNodeBase) {
            return ((ModifierNodeBase) node.node).layoutNode;
        }
        return null;
    }
}
