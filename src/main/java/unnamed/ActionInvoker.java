package unnamed;

/**
 * Zero-argument action that passes the stored note to the callback, or (built with a click
 * handler) runs that handler.
 */
public final class ActionInvoker implements Action {
    public final int kind;
    public final ValueCallback3 action;
    public final NoteEntity argument;
    /** Set by the click constructor (kind 8 and up): the click handler this action runs. */
    public final kotlin.jvm.functions.Function0 click;

    public ActionInvoker(ValueCallback3 action, NoteEntity argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
        this.click = null;
    }

    /** A remembered click wrapper: invoking it runs onClick. */
    public ActionInvoker(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.action = null;
        this.argument = null;
        this.click = onClick;
    }

    @Override
    public final Object invoke() {
        // Every kind currently does the same thing. kind only separates the call sites that create
        // the action.
        if (this.click != null) {
            this.click.invoke();
            return UnitValue.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
