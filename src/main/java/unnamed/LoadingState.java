/*
 * Holds a view twice, as view and hostView, and a lazy value whose initializer is
 * ActionDispatcher5 kind 21 bound to this object.
 */
package unnamed;

import android.view.View;

/**
 * The input method manager of a host view (Compose's InputMethodManagerImpl), as the cursor
 * anchor updater uses it: view and hostView are the view the input connection belongs to, and
 * inputMethodManager (a Lazy) fetches the system InputMethodManager from the view's context on
 * first use (ActionDispatcher5 kind 21). Rule 2: ChunkSampleStream named a media loader so; it
 * now names that Allocator, UriMediaSource's name for it.
 */
public final class LoadingState {
    public final Object view;
    public final Object hostView;
    public final Object inputMethodManager;

    public LoadingState(View view) {
        this.view = view;
        this.hostView = view;
        // The lazy is built before inputMethodManager is set, and its initializer runs only on the
        // first read, not here, so construction does no lookup.
        UnsafeLazyImpl lazy = new UnsafeLazyImpl();
        lazy.initializer = new ActionDispatcher5(21, this);
        this.inputMethodManager = lazy;
    }
}
