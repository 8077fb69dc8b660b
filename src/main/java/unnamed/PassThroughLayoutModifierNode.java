/*
 * Answers each of the four intrinsic queries by calling the measurable's matching method with the
 * same width or height, so this node adds nothing to any intrinsic size.
 */
package unnamed;

/**
 * Each intrinsic measurement is passed straight to the measurable unchanged.
 */
public abstract class PassThroughLayoutModifierNode extends AbstractModifierNode implements LayoutModifierIntrinsics {

    /**
     * Every override is final and ignores measureScope, so a subclass cannot change how the
     * queries pass through.
     */
    @Override
    public final int Y(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width) {
        return measurable.c(width);
    }

    @Override
    public final int f(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height) {
        return measurable.u(height);
    }

    @Override
    public final int h0(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width) {
        return measurable.U(width);
    }

    @Override
    public final int u0(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height) {
        return measurable.o(height);
    }
}
