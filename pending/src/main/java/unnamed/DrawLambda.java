package unnamed;

/**
 * Draw blocks over a shape or path and a brush (R8-merged, chosen by variant), run on the draw
 * scope of a draw modifier: 6 fills the shape behind the content with the producer's colour
 * (a text field's container); 11 strokes the path over the content with the brush (a hairline
 * border); 12 fills the outline over the content with the brush (a border wider than the
 * shape); 23 fills the path over the content with the indicator colour.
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
        ComposeIcons.DrawScope scope = (ComposeIcons.DrawScope) scopeArg;
        switch (variant) {
            case 6:
                DrawHelpers.fill(scope.canvas, shape, brush, scope.width, scope.height, scope.density);
                break;
            case 11: {
                scope.drawContent();
                android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                DrawHelpers.paintWith(paint, brush, DrawHelpers.packSize(scope.width, scope.height));
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(scope.density.getDensity());
                scope.canvas.drawPath(DrawHelpers.pathOf(shape, scope.width, scope.height, scope.density), paint);
                break;
            }
            default:
                scope.drawContent();
                DrawHelpers.fill(scope.canvas, shape, brush, scope.width, scope.height, scope.density);
                break;
        }
        return Unit.INSTANCE;
    }
}
