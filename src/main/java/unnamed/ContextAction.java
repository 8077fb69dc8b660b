/*
 * Delegating wrapper: the constructor builds one ClickAction from the context and index, and each
 * invoke runs it and returns its result.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for ClickAction, the context actions chosen by index (5 opens the user agreement,
 * 6 the privacy policy, 8 the upgrade page). ClickAction is final, so this holds one and runs it.
 */
public final class ContextAction implements Action {
    public final ClickAction target;

    public ContextAction(Context context, int index) {
        this.target = new ClickAction(context, index);
    }

    @Override
    public Object invoke() {
        return target.invoke();
    }
}
