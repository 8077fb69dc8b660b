/*
 * Hands a ShelfFolderOption to a callback when invoked. Kinds 0 and 1 pass only its id, and every
 * other kind passes the whole option.
 */
package unnamed;

public final class ValueDispatcher implements Action {
    public final int kind;
    public final ValueCallback3 callback;
    public final ShelfFolderOption value;

    public ValueDispatcher(ValueCallback3 valueCallback, ShelfFolderOption shelfFolderOption, int kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.value = shelfFolderOption;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ShelfFolderOption shelfFolderOption = this.value;
        ValueCallback3 valueCallback = this.callback;
        switch (kind) {
            case 0:
                valueCallback.invoke(shelfFolderOption.id);
                return unit;
            case 1:
                valueCallback.invoke(shelfFolderOption.id);
                return unit;
            // Kinds 2 and 3 fall through to kind 4 and pass the full option.
            case 2:

            case 3:

            case 4:
                valueCallback.invoke(shelfFolderOption);
                return unit;
            // Kinds 5 to 7 fall through to the default, which does the same as kind 4.
            case 5:

            case 6:

            case 7:

            default:
                valueCallback.invoke(shelfFolderOption);
                return unit;
        }
    }
}
