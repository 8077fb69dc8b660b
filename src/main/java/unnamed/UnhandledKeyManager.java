/*
 * Tracks views for unhandled-key dispatch and picks which view gets a key. findHandlingView walks
 * down from a root and skips any subtree whose root is absent from listenerViews. It records the
 * view it picks in lastDispatched. The two static lists are shared by every manager, and the
 * instance fields belong to one root.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dalbevex.readerzen.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Dispatch of key events no view handled, below API 28 (one manager per root view, in a tag):
 * registeredViews are the views with unhandled-key listeners; listenerViews those views and their
 * ancestors for the current key down; capturedKeys the view that took each key down, so its up
 * goes there too; keyTargets, lastEvent and targetView the same for the per-view dispatch path.
 */
public final class UnhandledKeyManager {
    /**
     * Static, so every manager instance shares this one list.
     */
    public static final ArrayList registeredViews = new ArrayList();
    public static final ArrayList pendingListeners = new ArrayList();

    /**
     * While it is null, findHandlingView returns null for every view.
     */
    public WeakHashMap listenerViews;
    public SparseArray capturedKeys;
    public Reference lastDispatched;
    public SparseArray keyTargets;
    public Reference lastEvent;
    public View targetView;

    /**
     * The deepest view under view (children from the top of the drawing order first) that is in
     * listenerViews and has unhandled-key listeners, or null.
     */
    public View findHandlingView(View view) {
        if (listenerViews == null || !listenerViews.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from the last index down, so when several subtrees qualify, the
            // child drawn on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findHandlingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached only when no child qualified, so an ancestor is picked only when no descendant
        // qualifies.
        ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null && !listeners.isEmpty()) {
            // Held weakly, so remembering the target does not keep the view from being
            // garbage-collected.
            lastDispatched = new WeakReference<>(view);
            return view;
        }
        return null;
    }
}
