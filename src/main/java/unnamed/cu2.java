package unnamed;

/**
 * The empty modifier under its short companion name: a is the start of a chain. It is a
 * BaseModifier (so Modifier.isEmpty holds) that is also an fu2.
 */
public final class cu2 extends BaseModifier implements fu2 {
    public static final cu2 a = new cu2();

    private cu2() {
    }
}
