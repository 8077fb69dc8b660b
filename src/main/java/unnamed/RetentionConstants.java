/*
 * Holds one constant: the exponent n with 0.9^n equal to 0.78.
 */
package unnamed;

public abstract class RetentionConstants {
    public static final float decayRate;

    static {
        double ln078;
        ln078 = (Math.log(0.78) / Math.log(0.9));
        decayRate = (float) ln078;
    }
}
