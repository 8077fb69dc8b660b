/*
 * Contract through which the root focus modifier reaches its host view. It covers the focus owner,
 * focus moves among embedded views, navigation sounds and scrolling a rectangle into view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * The host view as its root focus modifier (FocusRootModifier) sees it: AndroidComposeView,
 * through FocusHostView. getFocusOwner is its focus owner (a FocusContext, the
 * ScrollableController the modifier casts it to); moveFocusInChildren moves Android focus among
 * the Android views embedded in it; the navigation sound effect is played for a focus move
 * (direction, whether the key repeats); getEmbeddedViewFocusRect is the bounds of the embedded
 * Android view that has focus, or null. getRootView and requestRectangleOnScreen are View's.
 */
public interface FocusHost {
    Object getFocusOwner();

    /**
     * Takes a FocusDirection code and returns true only when an embedded view took focus.
     */
    boolean moveFocusInChildren(int direction);

    /**
     * The returned function takes the direction and the key-repeat flag, and returns Unit.
     */
    Function2 getPlayNavigationSoundEffect$ui();

    UpdateInfo getEmbeddedViewFocusRect();

    View getRootView();

    View getView();

    /**
     * The rectangle is in this view's coordinates, and immediate chooses between a jump and an
     * animated scroll.
     */
    boolean requestRectangleOnScreen(Rect rectangle, boolean immediate);
}
