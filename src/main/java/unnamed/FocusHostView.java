/*
 * Hosts the focus side of the view. Its constructor creates a FocusContext and points it back here
 * as host. dispatchKeyEvent offers each key event to keyInput first, the preview before the
 * handler, and falls back to the platform dispatch. The FocusHost methods bridge FocusDirection
 * codes to Android's own focus search through FocusKeys. They also report the focused embedded
 * view's bounds in this view's coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;

/**
 * The focus side of the host view (AndroidComposeView extends it): its focus owner is a
 * FocusContext (OwnerView.focusOwner, provided to the content as the focus manager local), and it
 * is the FocusHost the root focus modifier works with. While the view has Android focus (it takes
 * it when a focus target in it gets focus), key events go to keyInput (the root focus modifier,
 * FocusRootModifier, which moves focus for Tab, the D-pad and the like): first its preview, then
 * its handler; the view's own Android handling when neither consumes the event.
 * moveFocusInChildren moves Android focus among the Android views inside it, as Android's
 * FocusFinder finds them; the navigation sound plays for a focus move that is not a key repeat.
 */
public abstract class FocusHostView extends OwnerView implements FocusHost {
    /** The root key input of the content (a FocusRootModifier over this view), or null. */
    public KeyInputModifier keyInput;

    /**
     * Each view gets its own FocusContext whose host is this view, so targets found under this
     * view register with it.
     */
    protected FocusHostView(Context context) {
        super(context);
        FocusContext owner = new FocusContext();
        owner.host = this;
        focusOwner = owner;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs only while this view itself holds Android focus; if an embedded view is focused,
        // the event goes straight to the platform. The || short-circuits, so the handler runs only
        // when the preview did not consume the event.
        if (isFocused() && keyInput != null && (keyInput.onKeyEvent(event) || keyInput.handleKeyEvent(event))) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Moves Android focus from the focused Android view inside this one to the next one in
     * direction (a FocusDirection value; enter and exit have no Android form). True when one took
     * focus.
     */
    @Override
    public boolean moveFocusInChildren(int direction) {
        // Example: RIGHT (4) maps to View.FOCUS_RIGHT, while ENTER (7) maps to null and the method
        // returns false.
        Integer androidDirection = FocusKeys.toAndroidDirection(direction);
        View focused = findFocus();
        // There is nothing to move when no embedded view is focused, meaning findFocus returns
        // null or this view.
        if (androidDirection == null || focused == null || focused == this) {
            return false;
        }
        View next = FocusFinder.getInstance().findNextFocus(this, focused, androidDirection);
        // A search that lands back on this view counts as no move, so this method only moves focus
        // between embedded views.
        return next != null && next != this && next.requestFocus(androidDirection);
    }

    /** Plays the navigation sound of a focus move unless the key repeats. */
    @Override
    public Function2 getPlayNavigationSoundEffect$ui() {
        // Key repeats are ignored, so holding a key does not replay the sound.
        return (direction, isRepeat) -> {
            if (!Boolean.TRUE.equals(isRepeat)) {
                // Anything that is not a FocusDirection maps to 0 and plays no sound.
                int value = direction instanceof unnamed.FocusDirection ? ((unnamed.FocusDirection) direction).value : 0;
                switch (value) {
                    case unnamed.FocusDirection.LEFT:
                        playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
                        break;
                    case unnamed.FocusDirection.RIGHT:
                        playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
                        break;
                    case unnamed.FocusDirection.UP:
                    // Previous shares the up sound and next shares the down sound. Enter and exit
                    // play nothing.
                    case unnamed.FocusDirection.PREVIOUS:
                        playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                        break;
                    case unnamed.FocusDirection.DOWN:
                    case unnamed.FocusDirection.NEXT:
                        playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
                        break;
                    default:
                        break;
                }
            }
            return Unit.INSTANCE;
        };
    }

    /** The bounds (in this view) of the focused Android view inside it, or null when there is none. */
    @Override
    public UpdateInfo getEmbeddedViewFocusRect() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        Rect rect = new Rect();
        // getFocusedRect fills the focused area in the child's own coordinates.
        // offsetDescendantRectToMyCoords then shifts it into this view's coordinates.
        focused.getFocusedRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        // Packed as left, top, right, bottom.
        return new UpdateInfo(rect.left, rect.top, rect.right, rect.bottom);
    }
}
