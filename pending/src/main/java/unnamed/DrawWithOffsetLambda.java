/*
 * Draw callback that builds a painter from half of the first packed size component, wraps
 * packedValue in a constant value lambda, and draws with an action lambda that combines these with
 * action and enabled.
 */
package unnamed;

public final class DrawWithOffsetLambda implements ValueCallback3
{
    public final long packedValue;
    public final Action action;
    public final boolean enabled;
    
    public DrawWithOffsetLambda(final long packedValue, final Action action, final boolean enabled) {
        this.packedValue = packedValue;
        this.action = action;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawContext drawContext = (DrawContext)o;
        // The size packs two floats as int bits; the upper 32 bits are read back as a float and
        // halved before they reach the painter.
        final CoverPainter painter = SliderComponents.createPainter(drawContext, Float.intBitsToFloat((int)(drawContext.params.getSize() >> 32)) / 2.0f);
        final ConstantValueLambda valueLambda = new ConstantValueLambda(this.packedValue, 5);
        return drawContext.drawWith(new ActionLambda3(this.action, this.enabled, painter, valueLambda, 0));
    }
}
