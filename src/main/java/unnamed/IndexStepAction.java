/*
 * A one-argument callback with two behaviours picked by the id given at construction. Both shift
 * an item in the pager from the given index to its neighbour, then report the pager's current
 * value to onNavigateToItem.
 */
package unnamed;

public final class IndexStepAction implements Function1, ValueCallback3 {
    public final int $r8$classId;
    public final Function1 $onNavigateToItem;
    public final PagerStateHolder $pagerState$inlined;

    public IndexStepAction(PagerStateHolder pagerStateHolder, Function1 function1, int i) {
        this.$r8$classId = i;
        this.$pagerState$inlined = pagerStateHolder;
        this.$onNavigateToItem = function1;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Example: with id 0 and argument 3, moveIndex(3, 4, pager) moves forward by one.
            case 0:
                int intValue = ((Number) obj).intValue();
                PagerActions.moveIndex(intValue, intValue + 1, this.$pagerState$inlined);
                this.$onNavigateToItem.invoke(this.$pagerState$inlined.getCurrent());
                return Unit.INSTANCE;
            // Any id other than 0 lands here and moves in the opposite direction. For example,
            // argument 3 calls moveIndex(3, 2, pager).
            default:
                int intValue2 = ((Number) obj).intValue();
                PagerActions.moveIndex(intValue2, intValue2 - 1, this.$pagerState$inlined);
                this.$onNavigateToItem.invoke(this.$pagerState$inlined.getCurrent());
                return Unit.INSTANCE;
        }
    }
}
