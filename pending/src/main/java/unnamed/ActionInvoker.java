package unnamed;

/**
 * Zero-argument action that passes the stored note to the callback.
 */
public final class ActionInvoker implements Action {
    public final int kind;
    public final ValueCallback3 action;
    public final NoteEntity argument;

    public ActionInvoker(ValueCallback3 action, NoteEntity argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every kind currently does the same thing. kind only separates the call sites that create
        // the action.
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
