/*
 * One constant, 1.0, the full fraction; the class has no instances.
 */
package unnamed;

/** Fill fractions for the size modifiers: FILL takes all of the incoming maximum. */
public final class SizeConstants {
    public static final float FILL = 1.0F;

    private SizeConstants() {
    }
}
