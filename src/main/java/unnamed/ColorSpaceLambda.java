/*
 * Wraps a transfer function so the framework can call it as a DoubleUnaryOperator. apply accepts
 * either a Java operator or a Kotlin one-argument function, and unboxes the Kotlin result to a
 * double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * The transfer functions of a custom RGB space handed to the framework's ColorSpace.Rgb: variant
 * 0 the OETF (linear to encoded), 1 the EOTF (encoded to linear); each applies the spec's
 * function (a DoubleUnaryOperator or a Kotlin Function1 over doubles).
 */
public final class ColorSpaceLambda implements DoubleUnaryOperator {
    private final Object function;
    private final int variant;

    public ColorSpaceLambda(Object function, int variant) {
        this.function = function;
        this.variant = variant;
    }

    double apply(double x) {
        if (function instanceof DoubleUnaryOperator) return ((DoubleUnaryOperator) function).applyAsDouble(x);
        // Any other function type fails the cast. On this path x is boxed to a Double, and the
        // result must be a Number.
        return ((Number) ((kotlin.jvm.functions.Function1) function).invoke(x)).doubleValue();
    }

    @Override
    public double applyAsDouble(double x) {
        switch (variant) {
            case 0:
                return apply(x);
            default:
                return apply(x);
        }
    }
}
