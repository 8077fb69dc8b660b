/*
 * Serves as one single-argument callback that behaves in one of seven ways, chosen by kind,
 * casting both the argument and the stored target to the types that branch expects. The branches
 * place a text layout, cancel on a throwable, write a state value, set a flag, handle a copy key,
 * fail a pending continuation and apply a matrix to an attached focus node. Every branch except
 * the key one returns Unit.INSTANCE.
 */
package unnamed;

import android.view.KeyEvent;

public final class ActionHandler implements ValueCallback3 {
    /**
     * Values 0 to 5 select their own cases; any other value, negatives included, falls to the
     * matrix branch.
     */
    public final int kind;
    /**
     * A target of the wrong type for the current kind throws ClassCastException only when invoke
     * runs.
     */
    public Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TextLayoutDrawer.place((TextLayoutDrawer) o, (BoxLayout) target, 0, 0);
                return result;
            case 1: {
                Throwable cause = (Throwable) o;
                ((Cancelable) target).cancel();
                return result;
            }
            case 2: {
                StateValue newValue = (StateValue) o;
                // Throws NullPointerException on a null value before anything is stored.
                newValue.getClass();
                ((MutableState) target).setValue(newValue);
                return result;
            }
            case 3: {
                boolean enabled = ((Boolean) o);
                ToggleState state = (ToggleState) target;
                // Only this branch tolerates a null target, and a null target makes it a no-op.
                if (state != null) {
                    state.enabled = enabled;
                }
                return result;
            }
            case 4: {
                KeyEventWrapper wrapper = (KeyEventWrapper) o;
                KeyEvent event = wrapper.nativeEvent;
                TextFieldState fieldState = (TextFieldState) target;
                KeyCommand command = ColorLong.keyMapping.map(event);
                // Only COPY is consumed; any other mapped command returns false, so the event is
                // not consumed.
                boolean consume = command == KeyCommand.COPY;
                if (consume)
                    fieldState.copySelection();
                return consume;
            }
            case 5: {
                Throwable cause = (Throwable) o;
                WaitingCall scope = (WaitingCall) target;
                PendingContinuation pending = scope.pending;
                if (pending != null) {
                    pending.fail(cause);
                }

                // The field is cleared even when nothing was pending, so a second failure finds
                // nothing to fail.
                scope.pending = null;
                return result;
            }
            default: {
                float[] floats = ((MatrixHolder) o).values;
                FocusState focusState = (FocusState) target;
                // Detached nodes skip the matrix entirely.
                if (focusState.isAttached()) {
                    TextLayoutUtils.ownerOf(focusState).applyMatrix(focusState, floats);
                }
                return result;
            }
        }
    }

    /**
     * Fixes kind to 3 and leaves target null, which the kind 3 branch treats as a no-op.
     */
    public ActionHandler() {
        kind = 3;
    }

}
