/*
 * Two-argument callback whose kind picks the action. Kind 0 asks the host's input manager to start
 * stylus handwriting on the host view. Any other kind writes the numeric argument, as a float,
 * into a slider's state. Both paths return Unit.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewActionLambda implements AuthHandler {
    public final int kind;
    public final Object owner;

    public ViewActionLambda(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // unnamed.AuthHandler
    public final Object invoke(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.owner;
        switch (i) {
            case 0:
                SlotHost slotHost = (SlotHost) target;
                // startStylusHandwriting exists only from API 34, so older devices skip the call
                // and the callback does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    slotHost.getInputManager().startStylusHandwriting((View) slotHost.view);
                }
                return unit;
            default:
                ((SliderHolder) target).state.setValue(((Number) obj).floatValue());
                return unit;
        }
    }
}
