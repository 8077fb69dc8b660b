/*
 * Measures its child as a square whose side follows an animated size, and places it at an offset
 * along a track. Both targets are chosen from the vertical and reversed flags and from whether the
 * child has content. Each measure compares the targets with the animations' current targets and
 * launches an AnimateValueTask for each one that differs or is missing. Attaching launches a reset
 * task.
 */
package unnamed;

public final class AnimatedSizeNode extends ModifierNodeBase implements LayoutNodeSpec {

    public EventChannelHolder cacheSpec;
    public boolean reversed;
    public boolean vertical;
    public float lastSize;
    public float lastOffset;
    /**
     * While this is null, measure sizes the child at the target size directly.
     */
    public ProviderConfig sizeAnimatable;
    public ProviderConfig offsetAnimatable;
    public AlignmentSpec contentAlignment;

    /** On attach the node starts following its press interactions (resetAnimations). */
    @Override
    public final void onAttach() {
        super.onAttach();
        resetAnimations();
    }

    @Override
    public final void resetAnimations() {
        Launch.start(this.getCoroutineScope(), null, new AnimateValueTask(this, null, 2), 3);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
        float outlineWidth = AnimatedSizeTokens.outlineWidth;
        // The child has content only when both its intrinsic height at the max width and its
        // intrinsic width at the max height are non-zero.
        boolean hasContent = measurable.intrinsicHeightFor(Dimensions2.maxWidth(constraints)) != 0
                && measurable.intrinsicWidthFor(Dimensions2.maxHeight(constraints)) != 0;
        // Vertical always uses the pressed size. Otherwise the small size is used only when there
        // is no content and the node is not reversed; every other case uses the large size.
        float targetSize = scope.dpToPx(this.vertical
                ? AnimatedSizeTokens.pressedSize
                : !hasContent && !this.reversed ? AnimatedSizeSpecWide.smallSize : AnimatedSizeSpecWide.largeSize);
        ProviderConfig sizeAnim = this.sizeAnimatable;
        // Truncated toward zero. While an animation exists its current value wins, so the child
        // trails the target until the animation ends.
        int actualSize = (int) (sizeAnim != null ? ((Number) sizeAnim.value()).floatValue() : targetSize);
        if (actualSize < 0) {
            ArgumentChecks.fail("width and height must be >= 0");
        }
        BoxLayout placeable = measurable.measureWith(ConstraintsFactory.fixed(actualSize, actualSize, actualSize, actualSize));
        // Centres the square across the track thickness: with a thickness of 24 dp and a size of
        // 16 dp, the offset is (24 - 16) / 2 = 4 dp, converted to px.
        float targetOffset = scope.dpToPx((AnimatedSizeSpecWide.trackThickness - scope.pxToDp(targetSize)) / 2.0f);
        float maxOffset = scope.dpToPx(AnimatedSizeSpecWide.trackLength - AnimatedSizeSpecWide.largeSize - AnimatedSizeSpecWide.edgePadding);
        // These cases override the centred offset: vertical with reversed goes to the far end less
        // the outline, vertical alone sits at the outline width, and reversed alone goes to the
        // far end.
        if (this.vertical && this.reversed) {
            targetOffset = maxOffset - scope.dpToPx(outlineWidth);
        } else if (this.vertical && !this.reversed) {
            targetOffset = scope.dpToPx(outlineWidth);
        } else if (this.reversed) {
            targetOffset = maxOffset;
        }
        ProviderConfig sizeTarget = this.sizeAnimatable;
        Float sizeValue = sizeTarget != null ? (Float) sizeTarget.targetValue.getValue() : null;
        // The comparison is exact float equality, so a task is launched only when the target
        // really moved or no animation exists yet.
        if (sizeValue == null || sizeValue.floatValue() != targetSize) {
            Launch.start(this.getCoroutineScope(), null, new AnimateValueTask(this, targetSize, null, 0), 3);
        }
        ProviderConfig offsetTarget = this.offsetAnimatable;
        Float offsetValue = offsetTarget != null ? (Float) offsetTarget.targetValue.getValue() : null;
        if (offsetValue == null || offsetValue.floatValue() != targetOffset) {
            Launch.start(this.getCoroutineScope(), null, new AnimateValueTask(this, targetOffset, null, 1), 3);
        }
        // first measurement seeds the starting values
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = targetSize;
            this.lastOffset = targetOffset;
        }
        // The layout takes the animated, truncated size, while the placement block receives the
        // target offset rather than an animated one.
        return scope.layoutResult(actualSize, actualSize, EmptyMap.instance, new PlacementBlock(placeable, this, targetOffset));
    }
}
