/*
 * Draws a slider track in a canvas scope. It finds the thumb position from the state's fraction,
 * then draws the track part after the thumb with an optional stop indicator, then the part before
 * the thumb, then the ticks that fall outside the gap around the thumb. Offsets and sizes are
 * packed longs with x or width as float bits in the high 32 bits and y or height in the low 32.
 * Orientation picks the main axis, and right-to-left layout mirrors only horizontal sliders.
 */
package unnamed;

public final class SliderTrackDrawer implements ValueCallback3 {


    /**
     * Passed to drawTrackPath for the part after the thumb.
     */
    public final long trackStart;
    /**
     * Passed to drawTrackPath for the part before the thumb.
     */
    public final long trackEnd;
    /**
     * Given as the tick color to ticks outside the part before the thumb.
     */
    public final long startOffset;
    /**
     * Given as the tick color to ticks on the part before the thumb.
     */
    public final long endOffset;
    /**
     * Extra gap in dp between the thumb and the track; 0 or less means no gap at all.
     */
    public final float thumbSize;
    /**
     * Corner radius in dp for segment ends that face the thumb.
     */
    public final float strokeWidth;
    public final SliderModel state;
    /**
     * Draws the stop indicator; when null, no indicator is drawn and the last tick is drawn
     * instead.
     */
    public final Function2 onTickDraw;
    public final ContentFunction2 onTickRange;

    public SliderTrackDrawer(SliderModel sliderState, long trackStart, long trackEnd, long startOffset, long endOffset, float thumbSize, float strokeWidth, Function2 onTickDraw, ContentFunction2 onTickRange) {
        state = sliderState;
        this.trackStart = trackStart;
        this.trackEnd = trackEnd;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.thumbSize = thumbSize;
        this.strokeWidth = strokeWidth;
        this.onTickDraw = onTickDraw;
        this.onTickRange = onTickRange;

    }

    @Override
    public Object invoke(Object drawScope) {
        final CanvasScope drawScope1 = (CanvasScope) drawScope;
        // When areEqual treats the two NaN values as equal, f is half the cross-axis size (width
        // when vertical, height otherwise); if not, NaN is converted to pixels.
        boolean z = DpValues.areEqual(Float.NaN, Float.NaN);
        Orientation vertical = Orientation.Vertical;
        SliderModel sliderState = state;
        float f = z
                ? (sliderState.orientation == vertical ? Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32))
                : Float.intBitsToFloat((int) (drawScope1.getPackedSize() & 0xFFFFFFFFL))) / 2.0f
                : drawScope1.toPx(Float.NaN);

        final TrackPainter instance = TrackPainter.INSTANCE;
        final float[] tickFractions = sliderState.tickFractions;
        final float fraction = sliderState.getFraction();
        float startWidthDp = drawScope1.pixelsToDp(0);
        float startHeightDp = drawScope1.pixelsToDp(0);
        float thumbWidthDp = drawScope1.pixelsToDp(sliderState.thumbWidth.getIntValue());
        float thumbHeightDp = drawScope1.pixelsToDp(sliderState.thumbHeight.getIntValue());
        // Converting to dp and then back to pixels, trackStartPos stays f; it is the inset at each
        // track end and the radius of the outer corners.
        float cornerDp = drawScope1.toDp(f);
        Orientation sliderOrientation = sliderState.orientation;
        boolean isVerticalOrientation = sliderOrientation == vertical;
        boolean isRtl = drawScope1.getLayoutDirection() == LayoutDirection.Rtl;
        // Only horizontal sliders are mirrored; a vertical slider keeps its direction in
        // right-to-left layout.
        boolean reverseDirection = isRtl && !isVerticalOrientation;
        final float trackStartPos = drawScope1.toPx(cornerDp);
        // Main-axis length: height for vertical sliders, width for horizontal ones.
        float trackLength = Float.intBitsToFloat((int) (isVerticalOrientation ? (drawScope1.getPackedSize() & 0xFFFFFFFFL) : (drawScope1.getPackedSize() >> 32)));
        if (!FloatChecks.sameValue(0.0f, tickFractions.length == 0 ? null : Float.valueOf(tickFractions[0]))
                && !FloatChecks.sameValue(0.0f, ArraysJVM.lastOrNull(tickFractions))) {
        }
        // True when the fraction sits exactly on the first or the last tick.
        boolean atEdgeTick = FloatChecks.sameValue(fraction, tickFractions.length != 0 ? Float.valueOf(tickFractions[0]) : null)
                || FloatChecks.sameValue(fraction, ArraysJVM.lastOrNull(tickFractions));
        // Without ticks, or at an edge tick, the thumb spans the whole length; otherwise it moves
        // inside the insets. Example: length 200, inset 10, fraction 0.25 gives 50 on the first
        // path and 180 * 0.25 + 10 = 55 on the second.
        float positionPx = tickFractions.length == 0 || atEdgeTick ? (trackLength - 0.0f) * fraction + 0.0f
                : (trackLength - 0.0f - trackStartPos * 2.0f) * fraction + 0.0f + trackStartPos;

        float insideCornerPx = drawScope1.toPx(this.strokeWidth);
        float gap = this.thumbSize;
        float thumbGapPx;
        // Gap is half the thumb along the main axis plus the gap itself; for example, a 20 px wide
        // thumb and a 4 px gap give 14.
        if (DpValues.compare(gap, 0.0f) > 0) {
            float halfThumbPx;
            float gapPx;
            if (isVerticalOrientation) {
                drawScope1.toPx(startHeightDp);
                drawScope1.toPx(gap);
                halfThumbPx = drawScope1.toPx(thumbHeightDp) / 2.0f;
                gapPx = drawScope1.toPx(gap);
            } else {
                drawScope1.toPx(startWidthDp);
                drawScope1.toPx(gap);
                halfThumbPx = drawScope1.toPx(thumbWidthDp) / 2.0f;
                gapPx = drawScope1.toPx(gap);
            }
            thumbGapPx = gapPx + halfThumbPx;
        } else {
            thumbGapPx = 0.0f;
        }
        long center = drawScope1.getPackedCenter();
        Float.intBitsToFloat((int) (isVerticalOrientation ? center & 0xFFFFFFFFL : center >> 32));
        Function2 stopIndicator = this.onTickDraw;

        // Track part after the thumb, followed by the stop indicator.
        if (positionPx < trackLength - thumbGapPx - trackStartPos) {
            // The outer end gets the full radius and the thumb side gets the stroke radius;
            // reverse direction swaps them.
            float startCorner = reverseDirection ? trackStartPos : insideCornerPx;
            float endCorner = reverseDirection ? insideCornerPx : trackStartPos;
            // Example: position 100 and gap 14 give a start of 114 and a length of 86.
            float segmentStart = positionPx + thumbGapPx;
            float segmentLength = trackLength - segmentStart;
            long xBits;
            int yBits;
            if (isVerticalOrientation) {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(segmentStart);
            } else if (isRtl) {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(0.0f);
            } else {
                xBits = Float.floatToRawIntBits(segmentStart);
                yBits = Float.floatToRawIntBits(0.0f);
            }
            long segmentOffset = xBits << 32 | yBits & 0xFFFFFFFFL;
            long widthBits;
            long heightBits;
            if (isVerticalOrientation) {
                widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32)));
                heightBits = Float.floatToRawIntBits(segmentLength);
            } else {
                int rawHeight;
                if (isRtl) {
                    // Mirrored width is the full width minus segmentStart: 200 - 114 = 86, the
                    // same length as the unmirrored case.
                    float rtlLength = Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32)) - segmentStart;
                    float height = Float.intBitsToFloat((int) (drawScope1.getPackedSize() & 0xFFFFFFFFL));
                    widthBits = Float.floatToRawIntBits(rtlLength);
                    rawHeight = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (drawScope1.getPackedSize() & 0xFFFFFFFFL));
                    widthBits = Float.floatToRawIntBits(segmentLength);
                    rawHeight = Float.floatToRawIntBits(height);
                }
                heightBits = rawHeight;
            }
            long segmentSize = heightBits & 0xFFFFFFFFL | widthBits << 32;
            TrackPainter.drawTrackPath(drawScope1, sliderOrientation, segmentOffset, segmentSize, trackStart, startCorner, endCorner);
            long centerX;
            int centerYBits;
            long indicatorOffset;
            // The stop indicator sits one inset from the far end of the main axis (190 in the
            // example), centered on the cross axis; when mirrored, it sits at trackStartPos from
            // the left.
            if (isVerticalOrientation) {
                centerX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope1.getPackedCenter() >> 32)));
                centerYBits = Float.floatToRawIntBits(trackLength - trackStartPos);
                indicatorOffset = centerYBits & 0xFFFFFFFFL | centerX << 32;
            } else if (isRtl) {
                float centerY = Float.intBitsToFloat((int) (drawScope1.getPackedCenter() & 0xFFFFFFFFL));
                indicatorOffset = (long) Float.floatToRawIntBits(trackStartPos) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
            } else {
                float centerY = Float.intBitsToFloat((int) (drawScope1.getPackedCenter() & 0xFFFFFFFFL));
                centerX = Float.floatToRawIntBits(trackLength - trackStartPos);
                centerYBits = Float.floatToRawIntBits(centerY);
                indicatorOffset = centerYBits & 0xFFFFFFFFL | centerX << 32;
            }
            if (stopIndicator != null) {
                stopIndicator.invoke(drawScope1, new PackedOffset(indicatorOffset));
            }
        }

        // Track part before the thumb.
        float activeEnd = positionPx - thumbGapPx;
        float activeStartCorner;
        if (!reverseDirection) {
            activeStartCorner = trackStartPos;
        } else {
            activeStartCorner = insideCornerPx;
        }
        float activeEndCorner = reverseDirection ? trackStartPos : insideCornerPx;
        float activeLength;
        if (reverseDirection) {
            activeLength = activeEnd;
        } else {
            activeLength = activeEnd - 0.0f;
        }
        // The part before the thumb is drawn only when it is longer than its start corner radius,
        // so a thumb near the start leaves it out.
        if (activeLength > activeStartCorner) {
            long xBits;
            int yBits;
            if (isVerticalOrientation) {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(0.0f);
            } else if (isRtl) {
                // When mirrored, this part is pushed to the right edge: 200 - 86 = 114.
                xBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32)) - activeEnd);
                yBits = Float.floatToRawIntBits(0.0f);
            } else {
                xBits = Float.floatToRawIntBits(0.0f);
                yBits = Float.floatToRawIntBits(0.0f);
            }
            long activeOffset = xBits << 32 | yBits & 0xFFFFFFFFL;
            long activeSize;
            if (isVerticalOrientation) {
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32)));
                activeSize = Float.floatToRawIntBits(activeLength) & 0xFFFFFFFFL | widthBits << 32;
            } else {
                long widthBits;
                int heightBits;
                if (isRtl) {
                    float height = Float.intBitsToFloat((int) (drawScope1.getPackedSize() & 0xFFFFFFFFL));
                    widthBits = Float.floatToRawIntBits(activeEnd);
                    heightBits = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (drawScope1.getPackedSize() & 0xFFFFFFFFL));
                    widthBits = Float.floatToRawIntBits(activeLength);
                    heightBits = Float.floatToRawIntBits(height);
                }
                activeSize = widthBits << 32 | heightBits & 0xFFFFFFFFL;
            }
            TrackPainter.drawTrackPath(drawScope1, sliderOrientation, activeOffset, activeSize, this.trackEnd, activeStartCorner, activeEndCorner);
        }

        // Ticks, skipping those hidden by the thumb gap.
        float tickStart = 0.0f + trackStartPos;
        float tickEnd = trackLength - trackStartPos;
        float gapStart = positionPx - thumbGapPx;
        float gapEnd = positionPx + thumbGapPx;
        int tickIndex = 0;
        for (float tickFraction : tickFractions) {
            int nextIndex = tickIndex + 1;
            // When a stop indicator is drawn, the last tick is skipped because the indicator takes
            // its place.
            if (stopIndicator == null || tickIndex != tickFractions.length - 1) {
                float tickPos = ImportApplier.lerp(tickStart, tickEnd, tickFraction);
                // Ticks inside the thumb gap are skipped; in the example a tick at 100 falls
                // within 86..114 and is not drawn.
                if (!(tickPos >= gapStart) || !(tickPos <= gapEnd)) {
                    long xBits;
                    long yBits;
                    if (isVerticalOrientation) {
                        xBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope1.getPackedCenter() >> 32)));
                        yBits = Float.floatToRawIntBits(tickPos);
                    } else {
                        int rawY;
                        if (isRtl) {
                            // Mirrors the tick across the width for right-to-left horizontal
                            // sliders.
                            float x = Float.intBitsToFloat((int) (drawScope1.getPackedSize() >> 32)) - tickPos;
                            float y = Float.intBitsToFloat((int) (drawScope1.getPackedCenter() & 0xFFFFFFFFL));
                            xBits = Float.floatToRawIntBits(x);
                            rawY = Float.floatToRawIntBits(y);
                        } else {
                            float y = Float.intBitsToFloat((int) (drawScope1.getPackedCenter() & 0xFFFFFFFFL));
                            xBits = Float.floatToRawIntBits(tickPos);
                            rawY = Float.floatToRawIntBits(y);
                        }
                        yBits = rawY;
                    }
                    PackedOffset tickOffset = new PackedOffset(yBits & 0xFFFFFFFFL | xBits << 32);
                    // The tick position is compared before mirroring, so ticks on the part before
                    // the thumb get endOffset in both directions and every other tick gets
                    // startOffset.
                    long tickColor = tickPos >= 0.0f && tickPos <= activeEnd ? this.endOffset : startOffset;
                    PackedColor color = new PackedColor(tickColor);
                    onTickRange.invoke(drawScope1, tickOffset, color);
                }
            }
            tickIndex = nextIndex;
        }
        return Unit.INSTANCE;
    }


}
