/*
 * A single shared instance; since each radius is capped at half the smaller side, a non-square
 * size gives semicircular ends.
 */
package unnamed;

/** The circle (CircleShape): a RoundedShape with 50 % corners. */
public final class RoundShape extends RoundedShape {
    public static final RoundShape INSTANCE = new RoundShape();

    private RoundShape() {
        super(50f, 50f, 50f, 50f, true);
    }
}
