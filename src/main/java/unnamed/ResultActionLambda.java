/*
 * A one-argument callback that unpacks the captured SearchResult and passes its book, folder name
 * and title, plus the invocation argument, to the captured four-argument action. It returns
 * whatever the action returns.
 */
package unnamed;

/**
 * One-argument callbacks around a captured four-argument action and a value, chosen by kind.
 * 11: a cover search result card's action (CoverOptionContent 1): the result's book, folder name
 * and title go to the action with the value the card reports (the card's placement, where a menu
 * opens). Inferred from SelectionSection, whose onChange receives that placement.
 */
public final class ResultActionLambda implements SingleArgFunction {
    public final IndexedItemContent action;
    public final int kind;
    public final Object value;

    public ResultActionLambda(IndexedItemContent action, int kind, Object value) {
        this.action = action;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            // Every kind runs this branch, so value must be a SearchResult or the cast throws
            // ClassCastException.
            default: {
                SearchResult result = (SearchResult) value;
                return action.invoke(result.book, result.folderName, result.title, arg);
            }
        }
    }
}
