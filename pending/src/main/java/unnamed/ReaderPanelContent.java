/*
 * Holds a book flag, a user flag, a modifier, change flags and a type selector so that invoke can
 * later re-run BookListItem with a composer supplied by the caller.
 */
package unnamed;

public final class ReaderPanelContent implements ContentFunction2 {
    public final int $$changed;
    public final boolean $book;
    public final boolean $isUser;
    public final UiModifier $modifier;
    public final int $type;

    public ReaderPanelContent(boolean book, boolean isUser, UiModifier modifier, int changed, int type) {
        this.$type = type;
        this.$book = book;
        this.$isUser = isUser;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    /**
     * Casts the first argument to the composer and unboxes the second, so a null or non-Integer
     * second argument throws; either switch branch then calls BookListItem with the stored values,
     * passing changed with bit 1 set through Bits.updateChangedFlags, and returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.$type;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.$$changed;
        UiModifier modifier = this.$modifier;
        boolean isUser = this.$isUser;
        boolean book = this.$book;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                BookListItemKt.BookListItem(book, isUser, modifier, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
            default:
                BookListItemKt.BookListItem(book, isUser, modifier, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
