/*
 * A modifier node that draws through a CacheDraw built around a SwitchFunction that holds this
 * node. Each draw passes a key list to the cache: the current height value, the node's shape, and
 * the theme shapes (read only when the node has no shape of its own). colorValue unwraps the
 * colour at call time, and withSides builds a RoundedShape that keeps one pair of corners rounded.
 */
package unnamed;

/**
 * The node that draws a text field's bottom indicator line (SwitchFunction 123): a strip of the
 * animated height (heightState, an Animatable of DpValue) along the bottom edge, cut to the
 * field's shape: its own shape, else the theme's small shape with only its top corners rounded
 * (withSides with SHAPE_SIDES), so the strip follows the field's corners. The strip is filled
 * with colorValue: the colour (a Color3, a ColorValue2 or a packed colour), read through its
 * Animatable when the colour animates. It draws as a Modifier.DrawElement: the draw cache
 * (CacheDraw) builds the strip once per size (again when the height, the shape or the theme's
 * shapes change) and fills it at every draw, reading the colour then.
 */
public final class IndicatorNode extends ModifierNodeBase implements Modifier.DrawElement {
    /** The sides withSides keeps rounded: the top ones. */
    public static final int SHAPE_SIDES = 1;

    public final ProviderConfig heightState;
    public Shape shape;
    public Object color;
    /**
     * Built with this node, so the cached callback can reach heightState, shape and color through
     * it.
     */
    private final CacheDraw drawCache = new CacheDraw(new SwitchFunction(23, this));

    public IndicatorNode(ProviderConfig heightState, Shape shape, Object color) {
        this.heightState = heightState;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        // The theme shapes are read from the composition local only when shape is null; otherwise
        // null goes into the key list.
        Object themeShapes = shape == null ? CompositionLocalReader.currentValueOf(this, ShapeLocals.LOCAL_SHAPE) : null;
        drawCache.draw(canvas, density, width, height, drawContent,
                java.util.Arrays.asList(heightState.currentValue(), shape, themeShapes));
    }

    public long colorValue() {
        // An animated colour is unwrapped through currentValue at each call, so every call sees
        // the latest value.
        Object value = color instanceof ProviderConfig ? ((ProviderConfig) color).currentValue() : color;
        // Accepts three representations; anything else must be a Number, or the cast throws.
        return value instanceof Color3 ? ((Color3) value).value
                : value instanceof ColorValue2 ? ((ColorValue2) value).value
                : ((Number) value).longValue();
    }

    /**
     * The theme's small shape (a default one when no theme provides shapes) with the corners of
     * the other sides made square: sides 1 keeps the top corners, anything else the bottom ones.
     */
    public static Shape withSides(ShapeHolder shapes, int sides) {
        // Without a shapes holder, a fresh ShapeHolder supplies the default small shape.
        RoundedShape small = shapes != null ? shapes.small : new ShapeHolder().small;
        // Example: with small corners of 4, sides 1 keeps 4 on both top corners and zeroes the
        // bottom ones, while any other value does the reverse. The percent setting carries over
        // unchanged.
        return sides == SHAPE_SIDES
                ? new RoundedShape(small.topStart, small.topEnd, 0f, 0f, small.percent)
                : new RoundedShape(0f, 0f, small.bottomEnd, small.bottomStart, small.percent);
    }
}
