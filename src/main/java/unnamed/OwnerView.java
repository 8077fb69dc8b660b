/*
 * Android view base that composition-local providers query for host services. The lifecycle owner
 * is found by search: first through view tags up the parent chain, then through the context's
 * wrapper chain. The saved-state owner is searched for only through the context chain. Every other
 * service is a plain field that stays null until a subclass assigns it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The View that owns a composition's layout nodes (Compose's AndroidComposeView as its owner):
 * AndroidComposeView extends it. It hands out the services the compositions ask for through
 * composition locals: its lifecycle owner (the view tree's, else the activity), the saved-state
 * owner, the focus owner, text input, keyboard, toolbar and pointer icon services. A service
 * this host does not offer is null; a subclass that offers one sets its field. view is the view
 * itself, under the name the content runner reads.
 */
public abstract class OwnerView extends FrameLayout {
    public final View view = this;
    /**
     * Both flags start false, and the getters return them unchanged; the scroll-capture flag is
     * returned boxed as an Object.
     */
    public boolean showLayoutBounds;
    public boolean scrollCaptureInProgress;
    public Object focusOwner;
    public Object textInputService;
    public Object softwareKeyboardController;
    public Object textToolbar;
    public Object pointerIconService;
    public Object inputModeManager;

    protected OwnerView(Context context) {
        super(context);
    }

    /** The lifecycle owner of the view tree, else the context when it is one. */
    public LifecycleSource getOwner() {
        View current = this;
        while (current != null) {
            // A tag set on a nearer view wins over one set on an ancestor, because the walk starts
            // at this view.
            Object tag = current.getTag(com.dalbevex.readerzen.R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleSource) {
                return (LifecycleSource) tag;
            }
            ViewParent parent = current.getParent();
            // The walk stops at the first parent that is not a View, such as the view root.
            current = parent instanceof View ? (View) parent : null;
        }
        Context context = getContext();
        // Only ContextWrapper contexts are examined. The loop stops at the first base context that
        // is not a wrapper and returns null if nothing matched.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof LifecycleSource) {
                return (LifecycleSource) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The saved-state owner: the host activity when it is one. */
    public Object getSavedStateRegistry() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof SavedStateOwner) {
                // Returns the matching context itself, not a registry taken from it.
                return context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public Object getScrollCaptureInProgress() {
        return scrollCaptureInProgress;
    }

    public Object getFocusOwner() {
        return focusOwner;
    }

    public Object getTextInputService() {
        return textInputService;
    }

    public Object getSoftwareKeyboardController() {
        return softwareKeyboardController;
    }

    public Object getTextToolbar() {
        return textToolbar;
    }

    public Object getPointerIconService() {
        return pointerIconService;
    }

    public Object getInputModeManagerImpl() {
        return inputModeManager;
    }
}
