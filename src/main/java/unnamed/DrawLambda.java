/*
 * A Function1 draw block that fills a shape on a ComposeIcons.DrawScope through DrawHelpers.fill,
 * at the scope's size and density. Variant 6 only fills and leaves the content to the caller.
 * Variant 23 draws the content, then fills with the colour it reads from an IndicatorNode at draw
 * time. Every other variant draws the content and then fills with the brush.
 */
package unnamed;

/**
 * Draw blocks over a shape or path and a brush (R8-merged, chosen by variant), run on the draw
 * scope of a draw modifier: 6 fills the shape behind the content with the producer's colour
 * (a text field's container); 11 fills the path over the content with the brush (a border's
 * ring: the outer rounded rect less the inner one); 12 fills the outline over the content with
 * the brush (a border wider than the shape); 23 fills the path over the content with the colour
 * of the IndicatorNode it is given as brush (IndicatorNode.colorValue).
 */
public final class DrawLambda implements kotlin.jvm.functions.Function1 {
    public final Object shape;
    public final int variant;
    public final Object brush;

    public DrawLambda(Object shape, int variant, Object brush) {
        this.shape = shape;
        this.variant = variant;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scopeArg) {
        // The argument must be a ComposeIcons.DrawScope, such as the one DrawModifiers.Behind
        // builds.
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        switch (variant) {
            case 6:
                DrawHelpers.fill(scope.canvas, shape, brush, scope.width, scope.height, scope.density);
                break;
            case 23:
                scope.drawContent();
                // The colour is read on each draw, so a changed indicator colour shows on the next
                // frame.
                DrawHelpers.fill(scope.canvas, shape, ((IndicatorNode) brush).colorValue(), scope.width, scope.height,
                        scope.density);
                break;
            default:
                scope.drawContent();
                DrawHelpers.fill(scope.canvas, shape, brush, scope.width, scope.height, scope.density);
                break;
        }
        return Unit.INSTANCE;
    }
}
