/*
 * Each dispose reads owner and value as the types its variant expects, so a variant paired with
 * the wrong objects fails with a ClassCastException. Any variant not named in a case falls to the
 * view-insets body.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The onDispose halves of DisposableEffects, chosen by variant: 7 unbinds a SelectionController
 * from the TextFieldState (selection manager) it was bound to; 8 cancels an interaction still in
 * progress (the state's press/hover) on its source and clears the state; 10 detaches a child
 * transition from its parent; 11 and 12 remove a listener from a transition; 13 restores the
 * activity's previous orientation; 18 releases a view's insets binding.
 */
public final class DisposeAction implements Disposable {
    public final Object owner;
    public final int variant;
    public final Object value;

    public DisposeAction(Object owner, int variant, Object value) {
        this.owner = owner;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public void dispose() {
        // Only 7, 8, 10, 11, 12 and 13 have their own cases; 18 and every other variant take the
        // default branch.
        switch (variant) {
            case 7:
                // Unbinds the selection state from its container, if it is still bound to it.
                if (((SelectionController) owner).engine == value) {
                    ((SelectionController) owner).engine = null;
                }
                break;
            case 8: {
                MutableValue state = (MutableValue) owner;
                Object interaction = state.getValue();
                // A null state means the interaction already ended, so no Cancel is sent.
                if (interaction != null) {
                    ((EventChannelHolder) value).offer(new Cancel(interaction));
                    // Cleared only after the Cancel is offered, so the state never points at an
                    // interaction that was cancelled.
                    state.setValue(null);
                }
                break;
            }
            case 10:
                ((ListState) owner).children.remove(value);
                break;
            case 11:
            case 12:
                ((ListState) owner).listeners.remove(value);
                break;
            case 13:
                // If either is null, the restore is skipped and the orientation is left as it is.
                if (owner != null && value != null) {
                    ((Activity) owner).setRequestedOrientation((Integer) value);
                }
                break;
            default: {
                ViewBinder binder = (ViewBinder) owner;
                View view = (View) value;
                // usageCount counts the bindings that share the view, and only the last dispose
                // removes the listeners. Example: two bindings give 2; the first dispose leaves 1
                // and keeps both listeners, and the second reaches 0 and removes them.
                binder.usageCount--;
                if (binder.usageCount <= 0) {
                    // Pinned at 0 so that an extra dispose cannot leave a negative count.
                    binder.usageCount = 0;
                    view.setOnApplyWindowInsetsListener(null);
                    view.removeOnAttachStateChangeListener(binder.attachListener);
                }
                break;
            }
        }
    }

    /** Cancels the interaction start it holds (a press or hover that ended without release). */
    public static final class Cancel implements InteractionEvent {
        /**
         * The start event as read from the state at dispose time.
         */
        public final Object start;

        public Cancel(Object start) {
            this.start = start;
        }
    }
}
