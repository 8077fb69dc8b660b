/*
 * Click action for a folder row that passes the row's folder option to a callback.
 */
package unnamed;

/** A shelf folder row's actions, chosen by variant. Variant 0 selects the folder: it hands the row's folder to the callback. */
public final class FolderSelectAction implements Action {
    public final UnaryCallback callback;
    public final ShelfFolderOption option;
    public final int variant;

    public FolderSelectAction(UnaryCallback callback, ShelfFolderOption option, int variant) {
        this.callback = callback;
        this.option = option;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Every variant, unknown ones included, runs the same branch, so the variant value changes
        // nothing.
        switch (this.variant) {
            case 0:
            default:
                // The callback's return value is dropped, and the action returns Unit.
                this.callback.invoke(this.option);
                return Unit.INSTANCE;
        }
    }
}
