package unnamed;

/** The rectangle (RectangleShape): a RoundedShape with no rounding. */
public final class RectShape extends RoundedShape {
    public static final RectShape INSTANCE = new RectShape();

    private RectShape() {
        super(0f, 0f, 0f, 0f, false);
    }
}
