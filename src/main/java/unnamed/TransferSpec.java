/*
 * Holds the seven curve parameters as an immutable value: the constructor sets every field once,
 * and readers must go by the field-to-argument mapping, not by matching names.
 */
package unnamed;

/**
 * The parameters of an ICC parametric transfer function, in the order the color space code takes
 * them (gamma first): field a holds gamma, b..f the coefficients a..e, and gamma the coefficient f
 * (so ApiCompat passes b, c, d, e, f, gamma, a to the platform's a..f, gamma).
 */
public final class TransferSpec {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double gamma;

    /**
     * Each argument lands one field later: new TransferSpec(2.4, 1, 0, 0, 0, 0, 0) gives a == 2.4,
     * b == 1.0 and gamma == 0.0.
     */
    public TransferSpec(double gamma, double a, double b, double c, double d, double e, double f) {
        this.a = gamma;
        this.b = a;
        this.c = b;
        this.d = c;
        this.e = d;
        this.f = e;
        this.gamma = f;
    }
}
