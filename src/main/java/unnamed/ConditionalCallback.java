/*
 * Gates an action behind an enabled flag. Depending on kind, the payload goes to action, or a
 * fallback runs instead when the payload is Pro or locked and the flag is off.
 */
package unnamed;

import android.content.Context;

public final class ConditionalCallback implements Action {
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    /**
     * Holds an Action for kinds 0 and 1 but a Context for every other kind, so callers must match
     * it to kind.
     */
    public final Object fallback;
    public final ValueCallback3 action;

    public ConditionalCallback(Object payload, boolean enabled, Object fallback, ValueCallback3 action, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.fallback = fallback;
        this.action = action;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueCallback3 action = this.action;
        Object fallback = this.fallback;
        boolean enabled = this.enabled;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                DefaultCoverOption defaultCoverOption = (DefaultCoverOption) payload;
                // A Pro option with enabled false runs the fallback. A non-Pro option always
                // reaches action with its value, whatever enabled is.
                if (defaultCoverOption.isPro && !enabled) {
                    ((Action) fallback).invoke();
                } else {
                    action.invoke(defaultCoverOption.value);
                }
                return unit;
            case 1:
                // Kind 1 has no lock test; the enabled flag alone decides.
                if(!enabled){((Action) fallback).invoke();
                }else {
                    action.invoke((String) payload);
                }
                return unit;
            default:
                BackgroundStyle backgroundStyle = (BackgroundStyle) payload;
                // A locked style with the flag off goes to ComposeRuntime.handle with the Context,
                // and action is skipped.
                if(backgroundStyle.locked && !enabled) {
                    ComposeRuntime.handle((Context) fallback);
                }else {
                    action.invoke(backgroundStyle);
                }
                return unit;
        }
    }

    /**
     * Fixes kind 1, the plain-string case.
     */
    public ConditionalCallback(boolean enabled, Action fallback, ValueCallback3 action, String payload) {
        this.kind = 1;
        this.enabled = enabled;
        this.fallback = fallback;
        this.action = action;
        this.payload = payload;
    }
}
