/*
 * The confirm action of the book-list sheet's top bar. It dispatches on the ordinal of the mode
 * value to one of two callbacks and always returns Unit.
 */
package unnamed;

/**
 * The confirm button of the book-list sheet's top bar (variant 1), by what the sheet is doing:
 * moving books hands the chosen category name to onModeChange, editing tags hands the selected
 * books to onSelectionChange; with nothing going on it does nothing.
 */
public final class ModeChangeAction implements Action {
    public final TextStyle mode;
    public final ValueCallback3 onModeChange;
    public final String currentGroup;
    public final ValueCallback3 onSelectionChange;
    public final java.util.Set selectedBooks;
    public final int variant;

    public ModeChangeAction(TextStyle mode, ValueCallback3 onModeChange, String currentGroup,
            ValueCallback3 onSelectionChange, java.util.Set selectedBooks, int variant) {
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.currentGroup = currentGroup;
        this.onSelectionChange = onSelectionChange;
        this.selectedBooks = selectedBooks;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Ordinal 1 passes currentGroup to onModeChange and ordinal 2 passes the selected set to
        // onSelectionChange; ordinal 0 and any other ordinal do nothing.
        switch (mode.ordinal()) {
            case 1:
                onModeChange.invoke(currentGroup);
                break;
            case 2:
                onSelectionChange.invoke(selectedBooks);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
