package unnamed;

/**
 * An action over three screen states, picked by variant. Variant 4 is the shelf top bar's search
 * button on the notes tab (ShelfUi.TopBar's onSearchClick; the bar titles itself "搜索笔记" while
 * searching), inferred from its captures: it turns the search page on (the page state's flag),
 * and starts from an empty query (the content state) with no note open (the note title state).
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
                this.third.setValue("");
                this.second.setValue("");
                this.first.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
