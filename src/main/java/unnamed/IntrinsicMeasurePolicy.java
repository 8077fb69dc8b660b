/*
 * Derives all four intrinsic sizes from the single measure method. Each default wraps the scope in
 * an IntrinsicMeasureContext carrying its layout direction, wraps the measurable so it reports the
 * chosen Min or Max intrinsic along one dimension, builds constraints from the given width or
 * height, and reads back the matching dimension of the outcome.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends LayoutModifierBase {
    MeasureOutcome measure(MeasureContext context, MeasurableNode measurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicScope measurable, MeasurableNode intrinsicMeasurable, int width) {
        // Height queries put the width second in ConstraintUtils.create with the trailing 13 and
        // read height; width queries put the height fourth with 7 and read width.
        return measure(new IntrinsicMeasureContext(measurable, measurable.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 2), ConstraintUtils.create(0, width, 0, 0, 13)).height();
    }

    default int maxIntrinsicWidth(IntrinsicScope measurable, MeasurableNode intrinsicMeasurable, int height) {
        return measure(new IntrinsicMeasureContext(measurable, measurable.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 2), ConstraintUtils.create(0, 0, 0, height, 7)).width();
    }

    default int minIntrinsicHeight(IntrinsicScope measurable, MeasurableNode intrinsicMeasurable, int width) {
        return measure(new IntrinsicMeasureContext(measurable, measurable.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 2), ConstraintUtils.create(0, width, 0, 0, 13)).height();
    }

    default int minIntrinsicWidth(IntrinsicScope measurable, MeasurableNode intrinsicMeasurable, int height) {
        return measure(new IntrinsicMeasureContext(measurable, measurable.getLayoutDirection()), new IntrinsicMeasurableWrapper(intrinsicMeasurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 2), ConstraintUtils.create(0, 0, 0, height, 7)).width();
    }
}
