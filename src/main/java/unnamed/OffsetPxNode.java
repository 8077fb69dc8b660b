/*
 * The node takes the size of its content, so the offset moves where the content is drawn without
 * changing how much room the node takes.
 */
package unnamed;

/**
 * The node of a pixel offset given by a callback (Compose's OffsetPxNode): the content is
 * measured as it is and placed at the offset that offset returns for the density (a packed int
 * offset, x << 32 | y), from the start edge when rtlAware. It is a ModifierNodeBase, so the element
 * can reach its layout node to have it remeasured.
 */
public final class OffsetPxNode extends ModifierNodeBase implements NodeLayoutElement {
    public ValueCallback3 offset;
    public boolean rtlAware;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableNode measurable, long constraints) {
        BoxLayout placeable = measurable.measure(constraints);
        return context.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, scope -> {
            // Evaluated each time the block places. For example, packed 0x0000000500000003 gives x
            // 5 and y 3, and the (int) cast keeps a negative y's sign.
            long packed = ((Number) offset.invoke(context)).longValue();
            int x = (int) (packed >> 32);
            int y = (int) packed;
            if (rtlAware) {
                TextLayoutDrawer.placeRelative((TextLayoutDrawer) scope, placeable, TextLayoutDrawer.pack(x, y));
            } else {
                TextLayoutDrawer.place((TextLayoutDrawer) scope, placeable, x, y);
            }
            return Unit.INSTANCE;
        });
    }
}
