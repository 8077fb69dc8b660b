package unnamed;

/** Shapes under their short name: I is the rectangle (Shapes.RECTANGLE, rule 1). */
public final class sj2 {
    public static final RectShape I = Shapes.RECTANGLE;

    private sj2() {
    }
}
