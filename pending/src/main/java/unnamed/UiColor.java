package unnamed;

/** Another name for the boxed colour ColorValue2 (which it extends), with ColorLong's packed-colour helpers. */
public final class UiColor extends ColorValue2 {
    public static final long BLACK = ColorLong.BLACK;
    public static final long WHITE = ColorLong.WHITE;
    public static final long TRANSPARENT = ColorLong.TRANSPARENT;

    public UiColor(long value) {
        super(value);
    }
}
