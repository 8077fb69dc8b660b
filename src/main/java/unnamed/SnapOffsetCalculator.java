/*
 * Computes fling snapping for two kinds of layout, chosen by type. Type 0 works on an item list
 * (ItemMap) and aligns items with a PdfRenderUtil. Type 1 works on a paged layout (ColorScheme2)
 * and picks the final offset through a MultiSlotLambda. computeScrollDelta gives how far a fling
 * may travel before snapping starts, and computeSnapOffset gives the offset to the chosen aligned
 * item. Both return 0 when no candidate exists, and neither keeps state between calls.
 */
package unnamed;

import java.util.List;

public final class SnapOffsetCalculator implements SnapOffsetFunction {
	public final DragHandler state;
	public final Object offsetFunction;
	public final int type;

	public SnapOffsetCalculator(ColorScheme2 state, MultiSlotLambda offsetFunction, EqualityMarker marker) {
		this.type = 1;
		this.state = state;
		this.offsetFunction = offsetFunction;
	}

	public SnapOffsetCalculator(ItemMap state, PdfRenderUtil offsetFunction) {
		this.type = 0;
		this.state = state;
		this.offsetFunction = offsetFunction;
	}

	@Override
	public final float computeScrollDelta(float velocity, float distance) {
		float f = 0.0f;
		int type = this.type;
		DragHandler state = this.state;
		switch (type) {
			case 0:
				// Type 0 removes one average item size from the fling distance, clamps at zero and
				// keeps the sign; for example, distance -300 with item sizes 100 and 200 gives an
				// average of 150 and a result of -150.
				float abs = Math.abs(distance);
				List infos = ((ItemMap) state).getLayout().infos;
				int average = 0;
				if (!infos.isEmpty()) {
					int size = infos.size();
					int total = 0;
					for (int index = 0; index < size; index++) {
						total += ((ItemInfo) infos.get(index)).size;
					}
					// Integer division truncates the average, and an empty list leaves it 0, so
					// the whole distance is returned.
					average = total / infos.size();
				}
				float excess = abs - average;
				if (!(excess < 0.0f)) {
					f = excess;
				}
				return Math.signum(distance) * f;
			
			default:
				ColorScheme2 colorScheme2 = (ColorScheme2) state;
				int extraSpace = colorScheme2.getExtraSpace();
				MutableOffsetState mutableOffsetState = colorScheme2.layoutState;
				// One page step is the item size plus the extra space; a zero step skips the
				// division below and returns 0.
				int localChunkIndex = ((LayoutMetrics) mutableOffsetState.getValue()).itemSize + extraSpace;
				if (localChunkIndex != 0) {
					int currentIndex = colorScheme2.currentIndex;
					// A negative velocity starts counting from the next page.
					if (velocity < 0.0f) {
						currentIndex++;
					}
					// The page target is the pages covered by distance plus the current index,
					// clamped first to the valid indexes and then to within one page of the
					// current index. Long arithmetic keeps the plus and minus one from overflowing
					// at the int limits.
					int target = MathUtils.coerceInInt((int) (distance / localChunkIndex) + currentIndex, 0, colorScheme2.getMaxIndex());
					colorScheme2.getExtraSpace();
					mutableOffsetState.getValue();
					long lower = currentIndex - 1L;
					long upper = currentIndex + 1L;
					int max = MathUtils.coerceInInt(MathUtils.coerceInInt(target, (int) (lower < 0L ? 0L : lower), (int) (upper > 2147483647L ? 2147483647L : upper)), 0, colorScheme2.getMaxIndex());
					// For example, a step of 100 with current index 3 and target 4 gives 100 - 100
					// = 0. Negative results become 0, and the sign follows the velocity.
					int snapDistance = Math.abs((max - currentIndex) * localChunkIndex) - localChunkIndex;
					if (snapDistance >= 0) {
						f = snapDistance;
					}
					if (f != 0.0f) {
						f *= Math.signum(velocity);
					}
				}
				return f;
		}
	}

	@Override
	public final float computeSnapOffset(float velocity) {
		float f;
		int i = this.type;
		Object obj = this.offsetFunction;
		float result = 0.0f;
		DragHandler state = this.state;
		switch (i) {
			case 0:
				ItemMap ea = (ItemMap) state;
				List infos = ea.getLayout().infos;
				PdfRenderUtil renderer = (PdfRenderUtil) obj;
				int size = infos.size();
				float lower = Float.NEGATIVE_INFINITY;
				float upper = Float.POSITIVE_INFINITY;
				for (int index = 0; index < size; index++) {
					ItemInfo item = (ItemInfo) infos.get(index);
					ItemInfo checkedItem = item;
					if (checkedItem != null) {
					} else {
						checkedItem = null;
					}
					// Each non-placeholder item gives its offset minus its aligned position. The
					// code keeps the nearest non-positive value as lower and the nearest
					// non-negative value as upper.
					if (checkedItem == null || !checkedItem.placeholder) {
						LayoutConfig layoutConfig = ea.getLayout();
						// The packed layout size holds the vertical extent in its low 32 bits and
						// the horizontal extent in its high 32 bits.
						int mainAxisSize = (int) (layoutConfig.orientation == ScrollAxis.Vertical ? layoutConfig.getSize() & 4294967295L : layoutConfig.getSize() >> 32);
						int viewportStart = -ea.getLayout().viewportSize;
						int viewportPadding = ea.getLayout().viewportPadding;
						int itemSize = item.size;
						float alignOffset = ((float) item.offset) - renderer.alignOffset(mainAxisSize, itemSize, viewportStart, viewportPadding);
						int trailing = ea.getLayout().trailing;
						if (alignOffset <= 0.0f && alignOffset > lower) {
							lower = alignOffset;
						}
						if (alignOffset >= 0.0f && alignOffset < upper) {
							upper = alignOffset;
						}
					}
				}
				DataSource density = ea.state.getValue().density;
				int direction;
				// A fling slower than 400 dp per second converted to pixels snaps to the nearer
				// bound, with ties going to upper. A faster fling snaps to upper if positive and
				// to lower if negative.
				if (Math.abs(velocity) < density.dpToPx(400.0f)) {
					direction = 0;
				} else if (velocity > 0.0f) {
					direction = 1;
				} else {
					direction = 2;
				}
				if (direction == 0) {
					// For example, lower -30 and upper 70 with a slow fling give -30.
					f = Math.abs(upper) > Math.abs(lower) ? lower : upper;
				} else if (direction != 1) {
					f = direction != 2 ? 0.0f : lower;
				} else {
					f = upper;
				}
				// A bound still infinite means no item was found on that side, and the result
				// stays 0.
				if (f != Float.POSITIVE_INFINITY && f != Float.NEGATIVE_INFINITY) {
					result = f;
				}
				return result;

			default:
				ColorScheme2 colorScheme2 = (ColorScheme2) state;
				PdfRenderUtil renderer2 = colorScheme2.getLayoutConfig().renderer;
				List specs = colorScheme2.getLayoutConfig().specs;
				int specCount = specs.size();
				float lowerBound = Float.NEGATIVE_INFINITY;
				float upperBound = Float.POSITIVE_INFINITY;
				for (int index = 0; index < specCount; index++) {
					ItemSpec spec = (ItemSpec) specs.get(index);
					int resolveLeading = colorScheme2.getLayoutConfig().viewportSize;
					int startOffset = -colorScheme2.getLayoutConfig().startOffset;
					int endOffset = colorScheme2.getLayoutConfig().endOffset;
					int spacing = colorScheme2.getLayoutConfig().spacing;
					int specSize = spec.offset;
					colorScheme2.getMaxIndex();
					// The paged layout collects lower and upper bounds in the same way as type 0,
					// from each spec's offset minus its aligned position.
					float alignOffset2 = ((float) specSize) - renderer2.alignOffset(resolveLeading, spacing, startOffset, endOffset);
					if (alignOffset2 <= 0.0f && alignOffset2 > lowerBound) {
						lowerBound = alignOffset2;
					}
					if (alignOffset2 >= 0.0f) {
						if (alignOffset2 < upperBound) {
							upperBound = alignOffset2;
						}
					}
				}
				// A missing side copies the other, so a single candidate fills both bounds.
				if (lowerBound == Float.NEGATIVE_INFINITY) {
					lowerBound = upperBound;
				}
				if (upperBound == Float.POSITIVE_INFINITY) {
					upperBound = lowerBound;
				}
				// Away from the start, an overscroll zeroes both bounds and otherwise only upper;
				// away from the end, lower is always zeroed and upper too unless there is an
				// overscroll.
				if (!colorScheme2.isAtStart()) {
					if (ContentComponents.isOverscroll(colorScheme2, velocity)) {
						upperBound = 0.0f;
						lowerBound = 0.0f;
					} else {
						upperBound = 0.0f;
					}
				}
				if (!colorScheme2.isAtEnd()) {
					if (!ContentComponents.isOverscroll(colorScheme2, velocity)) {
						upperBound = 0.0f;
					}
					lowerBound = 0.0f;
				}
				Number minBound = (Number) lowerBound;
				Number maxBound = (Number) upperBound;
				float floatValue = minBound.floatValue();
				float floatValue2 = maxBound.floatValue();
				// The lambda chooses between the two bounds for this velocity. A result other than
				// either bound or 0 is only logged, and an infinite result becomes 0.
				float floatValue3 = ((Number) ((MultiSlotLambda) obj).snapTo(velocity, floatValue, floatValue2)).floatValue();
				if (floatValue3 != floatValue && floatValue3 != floatValue2 && floatValue3 != 0.0f) {
					Logger2.warn("Final Snapping Offset Should Be one of " + floatValue + ", " + floatValue2 + " or 0.0");
				}
				if (floatValue3 != Float.POSITIVE_INFINITY && floatValue3 != Float.NEGATIVE_INFINITY) {
					result = floatValue3;
				}
				return result;
		}
	}
}
