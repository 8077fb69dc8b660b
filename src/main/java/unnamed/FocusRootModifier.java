/*
 * Handles keyboard navigation for a focus host and lets the host scroll rectangles into view.
 * handleKeyEvent maps a key to a FocusDirection value, then tries three steps in order: moving
 * focus among children, a focus search, and, for values 1 and 2 only, Android's FocusFinder over
 * the view hierarchy. bringIntoView converts a rectangle to root coordinates and passes it to the
 * host. measure lays the child out at its own size. The remaining interface methods do nothing or
 * return fixed values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusRootModifier extends KeyHostView implements KeyInputModifier, PlaybackControls, KeyEventHandler, IntrinsicMeasurePolicy, RotaryInputModifier, BringIntoViewParent {
    public final FocusHost host;
    public final SwitchFunction focusRequester = new SwitchFunction(5, this);

    public FocusRootModifier(FocusHost focusHost) {
        this.host = focusHost;
    }

    // Maps navigation keys to a focus direction and moves focus, falling back to the Android view hierarchy.
    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        FocusDirection direction;
        int[] table = FocusKeys.DIRECTION_TABLE;
        long j = CloseUtils.keyOf(keyEvent);
        // Never reassigned, so the sound call at the focusSearch success below receives the same
        // repeat flag as the first sound call.
        boolean z = true;
        if (KeyCodes.matches(j, KeyCodes.NAVIGATE_PREVIOUS)) {
            direction = new FocusDirection(2);
        } else if (KeyCodes.matches(j, KeyCodes.NAVIGATE_NEXT)) {
            direction = new FocusDirection(1);
        } else if (KeyCodes.matches(j, KeyCodes.TAB)) {
            // Shift+Tab gives the same value as NAVIGATE_PREVIOUS (2), and plain Tab the same as
            // NAVIGATE_NEXT (1).
            direction = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(j, KeyCodes.DIRECTION_RIGHT)) {
            direction = new FocusDirection(4);
        } else if (KeyCodes.matches(j, KeyCodes.DIRECTION_LEFT)) {
            direction = new FocusDirection(3);
        } else if (KeyCodes.matches(j, KeyCodes.DIRECTION_UP) || KeyCodes.matches(j, KeyCodes.PAGE_UP)) {
            direction = new FocusDirection(5);
        } else if (KeyCodes.matches(j, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(j, KeyCodes.PAGE_DOWN)) {
            direction = new FocusDirection(6);
        } else if (KeyCodes.matches(j, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(j, KeyCodes.ENTER) || KeyCodes.matches(j, KeyCodes.NUMPAD_ENTER)) {
            direction = new FocusDirection(7);
        } else if (KeyCodes.matches(j, KeyCodes.BACK) || KeyCodes.matches(j, KeyCodes.ESCAPE)) {
            direction = new FocusDirection(8);
        } else {
            direction = null;
        }
        // Unmapped keys return false, leaving the event for other handlers.
        if (direction == null) {
            return false;
        }
        int directionValue = direction.value;
        // The event type is checked only after a direction is found, so a mapped key whose type is
        // not 2 is still reported unconsumed.
        if (CloseUtils.typeOf(keyEvent) != 2) {
            return false;
        }
        FocusHost focusHost = this.host;
        FocusNode activeNode = ((ScrollableController) focusHost.getFocusOwner()).getActiveNode();
        // Moving among children is tried first. If it succeeds, the navigation sound gets the
        // direction and true when the key is auto-repeating (repeat count above 0).
        if (activeNode != null && activeNode.isActive && focusHost.moveFocusInChildren(directionValue)) {
            focusHost.getPlayNavigationSoundEffect$ui().invoke(direction, Boolean.valueOf(keyEvent.getRepeatCount() > 0));
            return true;
        }
        UpdateInfo embeddedRect = focusHost.getEmbeddedViewFocusRect();
        Boolean bool = ((ScrollableController) focusHost.getFocusOwner()).focusSearch(directionValue, embeddedRect, new SwitchFunction(4, new ArgumentHolder(direction)));
        // A null result from focusSearch counts as consumed and plays no sound.
        if (bool == null) {
            return true;
        }
        if (bool.booleanValue()) {
            focusHost.getPlayNavigationSoundEffect$ui().invoke(direction, Boolean.valueOf(keyEvent.getRepeatCount() <= 0 ? false : z));
            return true;
        } else if (directionValue == 1 || directionValue == 2) {
            Integer androidDirection = FocusKeys.toAndroidDirection(directionValue);
            // If toAndroidDirection yields null, 2 is passed to FocusFinder instead.
            int intValue = androidDirection != null ? androidDirection.intValue() : 2;
            FocusFinder finder = FocusFinder.getInstance();
            View rootView = focusHost.getRootView();
            // Throws NullPointerException here when the host has no root view, before the cast.
            rootView.getClass();
            View next = finder.findNextFocus((ViewGroup) rootView, focusHost.getView(), intValue);
            // When FocusFinder finds no other view, or only the host itself, focus moves inside
            // this hierarchy. When it finds another view, the key is left unconsumed.
            if (next == null || next.equals(focusHost)) {
                return ((ScrollableController) focusHost.getFocusOwner()).moveFocus(directionValue);
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final void attachSession(SemanticsScope playbackSession) {
    }

    @Override
    public final Object getRulersName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Always unconsumed; key navigation happens only in handleKeyEvent.
        return false;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, ActionRunner actionRunner, SuspendCallback suspendCallback) {
        UpdateInfo updateInfo;
        // The root position of this layout's origin, added to the supplied rectangle to move it
        // into root coordinates.
        long position = layoutCoordinates.toRootOffset(0L);
        // The rectangle comes from actionRunner when it is invoked; null means there is nothing to
        // bring into view.
        UpdateInfo rect = (UpdateInfo) actionRunner.invoke();
        if (rect != null) {
            updateInfo = rect.translate(position);
        } else {
            updateInfo = null;
        }
        if (updateInfo != null) {
            // The int casts drop fractions, so a left edge of 10.7 becomes 10. Both paths return
            // Unit.
            this.host.requestRectangleOnScreen(new Rect((int) updateInfo.left, (int) updateInfo.top, (int) updateInfo.right, (int) updateInfo.bottom), false);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableNode measurable, long j) {
        // The child is measured and placed at its own size, so this modifier adds no size of its
        // own. The scope's layout takes no rulers block, so focusRequester is not passed.
        BoxLayout placeable = measurable.measure(j);
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.EMPTY, new PlacementLambda(placeable, 0));
    }
}
