/*
 * Describes an indicator line by its enabled and error flags, interaction source, colors and an
 * optional text-field shape, with line thicknesses fixed at 2.0 when focused and 1.0 when not.
 * getState builds a fresh IndicatorLineNode from these values. setState instead copies them into
 * an existing node, touching only the fields that differ. Value equality and hashCode over the
 * same fields let a caller tell whether a new element matches the previous one.
 */
package unnamed;

public final class IndicatorLineElement extends StateHolder4 {
    public final boolean enabled;
    public final boolean isError;
    public final EventChannelHolder interactionSource;
    public final IndicatorColors colors;
    public final TextFieldShape textFieldShape;

    public IndicatorLineElement(boolean z, boolean z2, EventChannelHolder eventChannelHolder, IndicatorColors indicatorColors, TextFieldShape textFieldShape) {
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = eventChannelHolder;
        this.colors = indicatorColors;
        this.textFieldShape = textFieldShape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IndicatorLineElement)) {
                return false;
            }
            IndicatorLineElement indicatorLineElement = (IndicatorLineElement) obj;
            // Two elements are equal only when both flags match and the interaction source, colors
            // and shape compare equal; the thickness terms compare the class's own fixed
            // constants.
            if (this.enabled != indicatorLineElement.enabled || this.isError != indicatorLineElement.isError || !EqualityUtils.areEqual(this.interactionSource, indicatorLineElement.interactionSource) || !this.colors.equals(indicatorLineElement.colors) || !EqualityUtils.areEqual(this.textFieldShape, indicatorLineElement.textFieldShape) || !FloatFormatter.isEqual(2.0f, 2.0f) || !FloatFormatter.isEqual(1.0f, 1.0f)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final KeyHostView getState() {
        return new IndicatorLineNode(this.enabled, this.isError, this.interactionSource, this.colors, this.textFieldShape);
    }

    @Override
    public final void setState(KeyHostView keyHostView) {
        IndicatorLineNode indicatorLineNode = (IndicatorLineNode) keyHostView;
        // update starts true when enabled changed, and each later field that alters the line's
        // look sets it too, so updateIndicator runs at most once per call however many fields
        // changed.
        boolean update = indicatorLineNode.enabled != this.enabled;
        indicatorLineNode.enabled = this.enabled;
        if (indicatorLineNode.isError != this.isError) {
            indicatorLineNode.isError = this.isError;
            update = true;
        }
        // A new interaction source does not set update: the node's previous job, if any, is
        // cancelled and a new InteractionCollectorLambda job is launched on the node's coroutine
        // scope.
        if (indicatorLineNode.interactionSource != this.interactionSource) {
            indicatorLineNode.interactionSource = this.interactionSource;
            CancellableTask job = indicatorLineNode.job;
            if (job != null) {
                job.cancel(null);
            }
            indicatorLineNode.job = CollectionUtils2.launch(indicatorLineNode.getCoroutineScope(), null, new InteractionCollectorLambda(indicatorLineNode, null, 3), 3);
        }
        if (!EqualityUtils.areEqual(indicatorLineNode.colors, this.colors)) {
            indicatorLineNode.colors = this.colors;
            update = true;
        }
        TextFieldShape textFieldShape = indicatorLineNode.textFieldShape;
        TextFieldShape textFieldShape2 = this.textFieldShape;
        // A changed shape is stored and also calls invalidateDraw on the node's draw delegate,
        // besides marking update.
        if (!EqualityUtils.areEqual(textFieldShape, textFieldShape2)) {
            if (!EqualityUtils.areEqual(indicatorLineNode.textFieldShape, textFieldShape2)) {
                indicatorLineNode.textFieldShape = textFieldShape2;
                indicatorLineNode.drawDelegate.invalidateDraw();
            }
            update = true;
        }
        // The node's thicknesses are reset to the element's fixed values, 2.0 focused and 1.0
        // unfocused; a node already holding them is left as it is.
        if (!FloatFormatter.isEqual(indicatorLineNode.focusedThickness, 2.0f)) {
            indicatorLineNode.focusedThickness = 2.0f;
            update = true;
        }
        if (!FloatFormatter.isEqual(indicatorLineNode.unfocusedThickness, 1.0f)) {
            indicatorLineNode.unfocusedThickness = 1.0f;
            update = true;
        }
        if (update) {
            indicatorLineNode.updateIndicator();
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; interactionSource and colors
        // must be non-null here, while a null textFieldShape adds 0.
        int hash = MiscHelpers.combineHashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.isError);
        hash = (this.interactionSource.hashCode() + hash) * 31;
        hash = (this.colors.hashCode() + hash) * 31;
        TextFieldShape textFieldShape = this.textFieldShape;
        hash = FloatHashing.combineWithFloat(2.0f, (hash + (textFieldShape == null ? 0 : textFieldShape.hashCode())) * 31, 31);
        // The unfocused thickness 1.0 is added last, without a further multiply.
        return Float.hashCode(1.0f) + hash;
    }

    @Override
    public final String toString() {
        // The thicknesses are printed with FloatFormatter.format of the fixed constants, not read
        // from fields.
        StringBuilder sb = new StringBuilder("IndicatorLineElement(enabled=");
        sb.append(this.enabled);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", interactionSource=");
        sb.append(this.interactionSource);
        sb.append(", colors=");
        sb.append(this.colors);
        sb.append(", textFieldShape=");
        sb.append(this.textFieldShape);
        sb.append(", focusedIndicatorLineThickness=");
        sb.append(FloatFormatter.format(2.0f));
        sb.append(", unfocusedIndicatorLineThickness=");
        sb.append(FloatFormatter.format(1.0f));
        sb.append(')');
        return sb.toString();
    }
}
