/*
 * Layout modifier node that animates a child's size, offset and graphics layer while an enter/exit
 * transition runs. measure first clears or caches the alignment from resolveTransitionTarget,
 * depending on whether current and target state agree. It then takes one of three paths. During
 * lookahead it measures the child and records its size in lastSize. When shouldAnimate returns
 * true it builds alpha, scale and origin animations from transitionData, plus size and offset
 * animations based on lastSize, and lays out at the animated size; otherwise it measures and
 * places the child unchanged.
 */
package unnamed;

public final class ReaderTransitionNode extends IntrinsicSizeModifier implements LayoutNodeModifier {
    /**
     * Alignment used while a transition runs; null whenever current and target state agree, and
     * resolved only once per transition by measure.
     */
    public AlignmentValue cachedTransition;
    public ListState transitionState;
    public ListItemCallback offsetAnim;
    public ListItemCallback sizeAnim;
    public ListItemCallback scaleAnim;
    public EnterSpec enterInfo;
    public ExitSpec exitInfo;
    public GraphicsConfig changeInfo;
    public Action shouldAnimate;
    public TransitionBundle transitionData;
    /**
     * Child size from the latest lookahead measure, packed width-high and height-low, or the
     * sentinel value that measure treats as no size recorded.
     */
    public long lastSize;
    /**
     * SpecProviders with index 0 and 1, handed to offsetAnim and scaleAnim as their spec argument;
     * built once here and reused on every measure.
     */
    public final SpecProvider offsetCallback;
    public final SpecProvider sizeCallback;

    public ReaderTransitionNode(ListState transitionState, ListItemCallback offsetAnim, ListItemCallback sizeAnim, ListItemCallback scaleAnim, EnterSpec enterInfo, ExitSpec exitInfo, GraphicsConfig changeInfo, Action shouldAnimate, TransitionBundle transitionData) {
        this.transitionState = transitionState;
        this.offsetAnim = offsetAnim;
        this.sizeAnim = sizeAnim;
        this.scaleAnim = scaleAnim;
        this.enterInfo = enterInfo;
        this.exitInfo = exitInfo;
        this.changeInfo = changeInfo;
        this.shouldAnimate = shouldAnimate;
        this.transitionData = transitionData;
        // Start from the no-size sentinel that measure tests through PackedSize.equal.
        this.lastSize = -9223372034707292160L;

        ConstraintsUtils.create(0, 0, 0, 0, 15);

        this.offsetCallback = new SpecProvider(this, 0);
        this.sizeCallback = new SpecProvider(this, 1);
    }

    @Override
    public final void resetSize() {
        // After this the animated path bases its targets on the child's fresh measurement until a
        // lookahead pass records a new size.
        lastSize = -9223372034707292160L;
    }

    /**
     * Picks the size-change alignment for the current segment: PreEnter to Visible prefers the
     * enter spec and falls back to the exit spec, and any other segment does the reverse. A
     * present spec whose alignment is null also falls through to the other spec, whose alignment
     * may itself be null. Null is returned when neither side has a size change.
     */
    public final AlignmentValue resolveTransitionTarget() {
        if (this.transitionState.getSegment().matches(EnterExitStage.PreEnter, EnterExitStage.Visible)) {
            SizeChange enterChange = this.enterInfo.details.sizeChange;
            if (enterChange != null) {
                AlignmentValue targetAlignment = enterChange.alignment;
                if (targetAlignment != null) {
                    return targetAlignment;
                }
            }
            SizeChange exitChange = this.exitInfo.details.sizeChange;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            SizeChange exitChange = this.exitInfo.details.sizeChange;
            if (exitChange != null) {
                AlignmentValue targetAlignment = exitChange.alignment;
                if (targetAlignment != null) {
                    return targetAlignment;
                }
            }
            SizeChange enterChange = this.enterInfo.details.sizeChange;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        // Settled transition: drop the cached alignment so the next transition resolves afresh.
        // Unsettled: resolve only if nothing is cached yet, keeping that value for the rest of the
        // transition, with UiDefaults.defaultAlignment when no spec supplies one.
        if (this.transitionState.getCurrentState() == this.transitionState.targetState.getValue()) {
            cachedTransition = null;
        } else if (cachedTransition == null) {
            AlignmentValue target = resolveTransitionTarget();
            cachedTransition = target == null ? UiDefaults.defaultAlignment : target;
        }

        boolean ahead = measureScope.isLookingAhead();
        EmptyAlignmentMap none = EmptyAlignmentMap.INSTANCE;

        if (ahead) {
            PlacedItem placeable = measurable.measure(constraints);
            // Width in the high 32 bits, height in the low 32 bits
            long packed = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
            // Recording the size here lets the following non-lookahead pass animate from it. For
            // example, a 300x200 child packs to (300 << 32) | 200, and the layout call unpacks 300
            // and 200 again.
            lastSize = packed;
            return measureScope.layout((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL), none,
                    new PlaceAction(placeable, 1));
        }

        // shouldAnimate is invoked on every non-lookahead measure, and its result is cast to
        // Boolean.
        if ((Boolean) shouldAnimate.invoke()) {
            TransitionBundle data = transitionData;

            ListItemCallback alphaSpec = data.alphaAnimation;
            GraphicsConfig change = data.config;
            ListItemCallback scaleSpec = data.scaleAnimation;
            ListState transition = data.transition;
            EnterSpec enter = data.enter;
            TransitionDetails enterDetails = enter.details;
            ExitSpec exit = data.exit;
            ListItemCallback originSpec = data.originAnimation;

            // Alpha starts from the graphics config's alpha when the config has values, with no
            // initial velocity; the selectors get index 0 here and index 1 for scale.
            AnimatedValue alphaAnimation = alphaSpec != null ? alphaSpec.animate(new SpecSelector(enter, exit, 0),
                    change.hasValues() ? Float.valueOf(change.alpha) : null,
                    null,
                    new TargetSelector(enter, exit, change, 0)) : null;

            AnimatedValue scaleAnimation;
            if (scaleSpec != null) {
                SpecSelector selector = new SpecSelector(enter, exit, 1);
                Float initialScale = change.hasValues() ? Float.valueOf(change.scale) : null;
                Vector1 initialVelocity;
                if (change.hasValues()) {
                    ScaleSource source = change.scaleSource;
                    float floatValue;
                    if (source != null) {
                        float current = source.current();
                        Float boxed = current;
                        // A NaN current scale from the source counts as absent and gives a zero
                        // initial velocity, as a missing source does.
                        if (Float.isNaN(current)) {
                            boxed = null;
                        }
                        if (boxed != null) {
                            floatValue = boxed;
                        } else {
                            floatValue = 0.0F;
                        }
                    } else {
                        floatValue = 0.0F;
                    }
                    initialVelocity = new Vector1(floatValue);
                } else {
                    initialVelocity = null;
                }
                scaleAnimation = scaleSpec.animate(selector, initialScale, initialVelocity, new TargetSelector(enter, exit, change, 1));
            } else {
                scaleAnimation = null;
            }

            PackedOrigin contentTransform;
            // The transform origin follows the same preference as resolveTransitionTarget but is
            // keyed on the current state. PreEnter prefers the enter scale origin and any other
            // state prefers the exit one; the result is null when neither spec scales.
            if (transition.getCurrentState() == EnterExitStage.PreEnter) {
                ScaleChange enterScale = enterDetails.scale;
                if (enterScale != null) {
                    contentTransform = new PackedOrigin(enterScale.origin);
                } else {
                    ScaleChange exitScale = exit.details.scale;
                    contentTransform = exitScale != null ? new PackedOrigin(exitScale.origin) : null;
                }
            } else {
                ScaleChange exitScale = exit.details.scale;
                if (exitScale != null) {
                    contentTransform = new PackedOrigin(exitScale.origin);
                } else {
                    ScaleChange enterScale = enterDetails.scale;
                    contentTransform = enterScale != null ? new PackedOrigin(enterScale.origin) : null;
                }
            }

            AnimatedValue originAnimation = originSpec == null ? null : originSpec.animate(VectorConverters.ORIGIN,
                    change.hasValues() ? new PackedOrigin(change.origin) : null,
                    null,
                    new LayerBlock(contentTransform, enter, exit, change));

            // Bundles the config with whichever of the three animations exist; it is handed to
            // PlaceLayered for placement.
            LayerBlock layerBlock = new LayerBlock(change, alphaAnimation, scaleAnimation, originAnimation);
            PlacedItem placeable = measurable.measure(constraints);

            long packed = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
            // Base size for the size and offset targets: the recorded lookahead size when one
            // exists, otherwise this pass's measurement.
            long size = !PackedSize.equal(lastSize, -9223372034707292160L) ? lastSize : packed;

            AnimatedValue sizeAnimation = offsetAnim != null ? offsetAnim.animate(offsetCallback,
                    null,
                    null,
                    new SizeTargetLambda(this, size, 0)) : null;
            // offsetAnim's value is read as a PackedSize, and the measured size is used when
            // offsetAnim is null. Either way the result is clamped to the incoming constraints, so
            // the reported size stays within them.
            long transformedSize = ConstraintsUtils.constrain(constraints, sizeAnimation != null ? ((PackedSize) sizeAnimation.getValue()).packed : packed);

            // sizeAnim's value is read as a PackedOffset; the offset is 0L when sizeAnim is null.
            long offset = sizeAnim != null ? ((PackedOffset) sizeAnim.animate(VectorConverters.OFFSET, null, null, new SizeTargetLambda(this, size, 2)).getValue()).packed : 0L;

            AnimatedValue animation2;
            if (scaleAnim != null) {
                GraphicsConfig config = this.changeInfo;
                PackedOffset initialOffset = config.hasValues() ? new PackedOffset(config.offset) : null;
                Vector2 initialVelocity;
                if (this.changeInfo.hasValues()) {
                    float first = PackedFloats.first(0L);
                    Float boxedFirst = first;
                    if (Float.isNaN(first)) {
                        boxedFirst = null;
                    }
                    float firstValue = boxedFirst != null ? boxedFirst.floatValue() : 0.0F;
                    float second = PackedFloats.second(0L);
                    Float boxedSecond = second;
                    if (Float.isNaN(second)) {
                        boxedSecond = null;
                    }
                    float secondValue = boxedSecond != null ? boxedSecond.floatValue() : 0.0F;
                    initialVelocity = new Vector2(firstValue, secondValue);
                } else {
                    initialVelocity = null;
                }
                animation2 = scaleAnim.animate(sizeCallback, initialOffset, initialVelocity, new SizeTargetLambda(this, size, 1));
            } else {
                animation2 = null;
            }

            // Reports the animated, constrained size while the child keeps its measured size.
            // PlaceLayered receives the measured, base and reported sizes, the child, the offset,
            // the scaleAnim animation and the layer block.
            return measureScope.layout((int) (transformedSize >> 32), (int) (transformedSize & 0xFFFFFFFFL), none, new PlaceLayered(this, animation2, packed, size, transformedSize, placeable, offset, layerBlock));
        }

        // shouldAnimate returned false: measure and place the child with no animation.
        PlacedItem placeable = measurable.measure(constraints);

        return measureScope.layout(placeable.width, placeable.height, none, new PlaceAction(placeable, 2));
    }

    @Override
    public final void drawContent(DrawingScope scope) {
    }
}
