/*
 * A one-argument function whose kind picks its job: kind 0 draws a solid-color brush between start
 * and end with a paint style in a DrawingScope, kind 1 emits one list item per entry of an
 * ItemGroup's content into a LayoutScope. Each constructor fixes kind and which types target and
 * payload hold, so invoke can cast them without checks.
 */
package unnamed;

import java.util.List;

public final class RenderTask implements Function1, SingleArgFunction {
    public final int kind;
    public final long end;
    public final long start;
    public final Object target;
    public final Object payload;

    public RenderTask(SolidColor target, long start, long end, PaintStyle payload) {
        this.kind = 0;
        this.target = target;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                SolidColor brush = (SolidColor) obj3;
                PaintStyle style = (PaintStyle) obj2;
                DrawingScope scope = (DrawingScope) obj;
                scope.beginDraw();
                LayoutMeasureScope.drawContent(scope, brush, this.start, this.end, 0.0f, style, 104);
                return unit;
            // Any kind other than 0 takes this branch; only the second constructor sets kind 1.
            default:
                ItemGroup item = (ItemGroup) obj3;
                Function1 function1 = (Function1) obj2;
                LayoutScope layoutScope = (LayoutScope) obj;
                List list = item.content.items;
                KeySelector keySelector = new KeySelector(20);
                // The item count, key function, content type and row content all read the same
                // items list, so they stay in step.
                int size = list.size();
                ItemKeyFunction keyFunction = new ItemKeyFunction(keySelector, 29, list);
                ItemContentType contentType = new ItemContentType(23, list);
                ItemRowContent rowContent = new ItemRowContent(list, item, function1, this.start, this.end);
                ComposableLambda composableLambda = new ComposableLambda(802480018, true, rowContent);
                layoutScope.items(size, keyFunction, contentType, composableLambda);
                return unit;
        }
    }

    public RenderTask(ItemGroup item, Function1 function1, long start, long end) {
        this.kind = 1;
        this.target = item;
        this.payload = function1;
        this.start = start;
        this.end = end;
    }
}
