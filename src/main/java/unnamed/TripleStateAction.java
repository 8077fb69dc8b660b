/*
 * Runs the same three writes for every variant, since the switch has only a default branch, and
 * then returns Unit.
 */
package unnamed;

/**
 * An action over three screen states, picked by variant. Variant 4 is the shelf top bar's search
 * button on the notes tab (ShelfUi.TopBar's onSearchClick), inferred from its captures, which are
 * openNotesBook's states (ReaderActionCallback kind 0: first the open book's id, second its title,
 * third the search flag): it turns the search on with no notes book open. ThemedContent reads the
 * flag as ShelfContent's searching flag (the bars give way) and ShelfBody lists every note in
 * CharUtils.NotesListScreen's search; its 取消, back, or CanvasDrawAction kind 3 turn it off.
 */
public final class TripleStateAction implements Action {
    public final MutableState2 first;
    public final MutableState2 second;
    public final MutableState2 third;
    public final int variant;

    public TripleStateAction(MutableState2 first, MutableState2 second, MutableState2 third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            default:
                // The flag is set first, then the title is emptied and the id set to null; all
                // three writes finish before Unit is returned, so the caller sees them together.
                this.third.setValue(Boolean.TRUE);
                this.second.setValue("");
                this.first.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
