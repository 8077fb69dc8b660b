/*
 * Runs one stored call to a composable row function, chosen by kind, passing the captured
 * arguments plus the composer. kind 0 calls PagedReaderKt.TimeWithBattery, 1 calls
 * MathUtils.resultRow, and any other value calls MathUtils.labelRow, including the 2 set by the
 * typed constructor. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class UpdateLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final long longArg;
    public final Object arg1;
    public final Object arg2;
    public final int changedBits;

    public UpdateLambda(Object arg0, long longArg, Object arg1, Object arg2, int changedBits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.longArg = longArg;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedBits = changedBits;
    }

    /**
     * Stores the action in arg1 and the modifier in arg2, the slots the default branch casts them
     * back from.
     */
    public UpdateLambda(String text, long longArg, Modifier2 modifier, Action action, int changedBits) {
        this.kind = 2;
        this.arg0 = text;
        this.longArg = longArg;
        this.arg2 = modifier;
        this.arg1 = action;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                // Sets bit 0 before passing the bits on, e.g. changedBits 6 becomes 7.
                int flags = Bits.updateChangedFlags(changedBits | 1);
                PagedReaderKt.TimeWithBattery((String) arg0, this.longArg, (ComposeState) arg1, (Modifier2) arg2, (UiComposer) composer, flags);
                return unit;
            case 1:
                ((Integer) changed).intValue();
                MathUtils.resultRow((ResultData) arg0, this.longArg, (ValueCallback3) arg1, (Action) arg2, (Composer) composer, Bits.updateChangedFlags(changedBits | 1));
                return unit;
            default:
                ((Integer) changed).getClass();
                MathUtils.labelRow((String) arg0, this.longArg, (Modifier2) arg2, (Action) arg1, (Composer) composer, Bits.updateChangedFlags(changedBits | 1));
                return unit;
        }
    }
}
