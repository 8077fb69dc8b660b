/*
 * Adapts stored row arguments to a two-argument composable call. invoke casts its first argument
 * to Composer, and kind decides whether ActionButton, OptionRow or ToggleRow is drawn with the
 * saved text, flag, long value and content.
 */
package unnamed;

public final class DelegatedInvoke2 implements TwoArgFunction {
    public final int kind;
    public final String text;
    public final long longValue;
    public final boolean flag;
    public final SlotFunction content;
    public final int changedFlags;

    /**
     * This constructor fixes kind at 0, so invoke draws ActionButton and passes changedFlags to it
     * unchanged as the last argument.
     */
    public DelegatedInvoke2(String str, long j, boolean z, Action action, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.longValue = j;
        this.flag = z;
        this.content = action;
        this.changedFlags = i2;
    }

    /**
     * Here the last argument sets kind and the fifth becomes changedFlags. Kind 1 draws OptionRow
     * and any other value draws ToggleRow, which needs content to be a ValueCallback3.
     */
    public DelegatedInvoke2(String str, boolean z, long j, SlotFunction slotFunction, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.flag = z;
        this.longValue = j;
        this.content = slotFunction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        final boolean z = this.flag;
        final String str = this.text;
        final long j = this.longValue;
        final SlotFunction slotFunction = this.content;
        switch (this.kind) {
            case 0:
                ReaderUiUtils3.ActionButton(str, j, z, (Action) slotFunction, (Composer) obj, Bits.updateFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                MathUtils.OptionRow(str, z, j, (Action) slotFunction, (Composer) obj, Bits.updateFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ReaderUiUtils2.ToggleRow(str, z, j, (ValueCallback3) slotFunction, (Composer) obj, Bits.updateFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
