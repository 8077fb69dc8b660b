/*
 * One NoArgAction class serves several kinds of row; kind decides how first and second are read,
 * and every branch returns Unit.INSTANCE.
 */
package unnamed;

/**
 * Click callbacks of list rows that act on their own item, chosen by kind: 1 (a list row's edit)
 * and 4 (a cover search result's select) hand the item to the callback; 2 (a reading record's
 * day row) and 15 (a preference conflict card) put the item into the state that opens it.
 */
public final class ContextMenuCallback implements NoArgAction {
    public final Object first;
    public final int kind;
    public final Object second;

    public ContextMenuCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // For kinds 2 and 15, first is the item and second the state. Every other kind expects
        // first to be the callback and second the item, so a mismatched pair fails with a
        // ClassCastException.
        switch (this.kind) {
            case 2:
            case 15:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            default:
                ((ValueCallback3) this.first).invoke(this.second);
                return Unit.INSTANCE;
        }
    }
}
