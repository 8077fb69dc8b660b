/*
 * Composable content that draws a full-width surface with corners rounded by 10 in the given
 * color, holding a content block built from week and onDrawGrid.
 */
package unnamed;

public final class CanvasDrawer implements ContentFunction2 {
    public final long color;
    public final long week;
    public final Action onDrawGrid;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer it = (UiComposer) obj2;
        int changed = (Integer) obj3;
        ((Scope) obj).getClass();
        // The composer decides from the changed bits whether to draw; otherwise skipToEnd skips
        // the group. With changed = 16, the masked value is 16, so the second argument is false.
        if (it.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CornerShape shape = CornerShapes.rounded(10.0f);
            UiModifier modifier = SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f);
            ComposableBlock content = ComposeRuntime.composableLambda(1112052648, new ReaderContentLambda(this.week, this.onDrawGrid, 4), it);
            ComposeHelpers.ThemedSurface(modifier, shape, this.color, 0L, 0.0f, null, content, it, 12582918, 120);
        } else {
            it.skipToEnd();
        }
        return UnitValue.INSTANCE;
    }

    public CanvasDrawer(long j, long j2, Action action) {
        this.color = j;
        this.week = j2;
        this.onDrawGrid = action;
    }
}
