package unnamed;

/**
 * A font weight under its short name (FontWeight holds the behaviour; this only extends it):
 * r normal (400), s medium (500), t semi-bold (600), u bold (700).
 */
public final class kc1 extends FontWeight {
    public static final kc1 r = new kc1(400);
    public static final kc1 s = new kc1(500);
    public static final kc1 t = new kc1(600);
    public static final kc1 u = new kc1(700);

    public kc1(int weight) {
        super(weight);
    }
}
