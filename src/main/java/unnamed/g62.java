package unnamed;

/**
 * Each intrinsic measurement is passed straight to the measurable unchanged.
 */
public abstract class g62 extends eu2 implements d62 {

    @Override
    public final int Y(IntrinsicScope measureScope, gj2 measurable, int width) {
        return measurable.c(width);
    }

    @Override
    public final int f(IntrinsicScope measureScope, gj2 measurable, int height) {
        return measurable.u(height);
    }

    @Override
    public final int h0(IntrinsicScope measureScope, gj2 measurable, int width) {
        return measurable.U(width);
    }

    @Override
    public final int u0(IntrinsicScope measureScope, gj2 measurable, int height) {
        return measurable.o(height);
    }
}
