/*
 * Runs as a one-argument function on a LayoutScope and registers list.size() items, each with a
 * key lambda, an item getter and a composable block that wraps a ContentLambda over the same start
 * index, content function and list. The two branches differ only in the number passed to
 * TransformFunction, the variant numbers given to ItemKeyLambda and ListItemGetter, and the
 * ContentLambda case. Branch 0 builds ContentLambda case 1, and any other caseIndex builds case 0.
 * Both branches return UNIT.
 */
package unnamed;

import java.util.List;

public final class LazyListContentLambda implements SingleArgFunction {
    public final int caseIndex;
    public final SingleArgFunction content;
    public final List items;
    public final int startIndex;

    /**
     * The first argument is startIndex, not caseIndex.
     */
    public LazyListContentLambda(int startIndex, int caseIndex, SingleArgFunction content, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.startIndex = startIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitType unit = UnitType.UNIT;
        List list = this.items;
        SingleArgFunction function1 = this.content;
        int i = this.startIndex;
        // Any caseIndex other than 0 takes the default branch.
        switch (this.caseIndex) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                TransformFunction transformFunction = new TransformFunction(4);
                layoutScope.items(list.size(), new ItemKeyLambda(transformFunction, 24, list), new ListItemGetter(16, list), new ComposableLambdaBlock(802480018, true, new ContentLambda(i, 1, function1, list)));
                return unit;
            default:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                TransformFunction transformFunction2 = new TransformFunction(7);
                layoutScope2.items(list.size(), new ItemKeyLambda(transformFunction2, 23, list), new ListItemGetter(15, list), new ComposableLambdaBlock(802480018, true, new ContentLambda(i, 0, function1, list)));
                return unit;
        }
    }
}
