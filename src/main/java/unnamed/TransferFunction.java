/*
 * Single-method mapping from one double to another, applied per channel value.
 */
package unnamed;

/**
 * Maps one channel value to another (for example a colour space's transfer curve).
 */
public interface TransferFunction {
    double transform(double value);
}
