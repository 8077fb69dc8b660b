/*
 * Computes a vertical scale for a layer from how far an anchored sheet's offset sits below its
 * maximum anchor, and pins the scale origin to the top centre. Kind 0 stretches the layer by that
 * overshoot, and every other kind applies the reciprocal.
 */
package unnamed;

public final class OffsetScaleAction implements UnaryFunction, ValueCallback3 {
    public final int kind;
    public final SheetModel view;

    public OffsetScaleAction(SheetModel sheet, int i) {
        this.kind = i;
        this.view = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object result = UnitValue.INSTANCE;
        float scale = 1.0F;
        SheetModel sheet = this.view;
        LayerScope scope = (LayerScope) obj;
        // Example: if the low float of scope.size is 200 and the overshoot is 50, kind 0 gives 250
        // / 200 = 1.25 and any other kind gives 1 / 1.25 = 0.8. When the offset is at or above
        // max, the overshoot is 0 and the scale stays 1.
        switch (i) {
            case 0:
                {
                    AnchoredState anchoredState = sheet.anchoredState;
                    float offset = anchoredState.offset.value();
                    float max = anchoredState.anchors().maxAnchor();
                    float overshoot;
                    if (offset < max) {
                        overshoot = max - offset;
                    } else {
                        overshoot = 0.0F;
                    }
                    // The low 32 bits of the packed size are read back as a float with
                    // Float.intBitsToFloat.
                    scope.setScaleY(overshoot > 0.0F
                            ? (Float.intBitsToFloat((int) (scope.size & 0xFFFFFFFFL)) + overshoot)
                            / Float.intBitsToFloat((int) (scope.size & 0xFFFFFFFFL)) : scale);
                    // Packing (0.5, 0) makes the scaling grow from the horizontal centre of the
                    // top edge.
                    scope.setTransformOrigin(TransformOrigins.pack(0.5F, 0.0F));
                    return result;
                }
            default:
                {
                    AnchoredState anchoredState = sheet.anchoredState;
                    float offset = anchoredState.offset.value();
                    float max = anchoredState.anchors().maxAnchor();
                    float overshoot;
                    if (offset < max) {
                        overshoot = max - offset;
                    } else {
                        overshoot = 0.0F;
                    }
                    scope.setScaleY(overshoot > 0.0F
                            ? 1.0F / ((Float.intBitsToFloat((int) (scope.size & 0xFFFFFFFFL)) + overshoot)
                            / Float.intBitsToFloat((int) (0xFFFFFFFFL & scope.size))) : scale);
                    scope.setTransformOrigin(TransformOrigins.pack(0.5F, 0.0F));
                    return result;
                }
        }
    }
}
