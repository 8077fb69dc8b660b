package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Fills a lazy layout scope with one leading item built from the spacing value, followed by one
 * item per target in the captured list. ShelfPanelItems renders each target item with the four
 * spacing values and the context.
 */
public final class ShelfPanelLambda implements Function1, ValueCallback3 {
    public final Context $context;
    public final long $spacing;
    public final long $spacingEnd;
    public final long $spacingStart;
    public final long $spacingTop;
    public final List $targets;

    public ShelfPanelLambda(List list, long j, long j2, long j3, long j4, Context context) {
        this.$targets = list;
        this.$spacing = j;
        this.$spacingEnd = j2;
        this.$spacingStart = j3;
        this.$spacingTop = j4;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        layoutScope.getClass();
        LayoutScope.item(layoutScope, null, new ComposableLambda(1422183488, true, new ConfigLambda(this.$spacing, 8)), 3);
        List list = this.$targets;
        // The count is taken once from the list, so an empty list leaves only the leading item.
        int size = list.size();
        LayoutScope.items(layoutScope, size, null, new ComposableLambda(118736713, true, new ShelfPanelItems(list, this.$spacingEnd, this.$spacingStart, this.$spacing, this.$spacingTop, this.$context)), 6);
        return Unit.INSTANCE;
    }
}
