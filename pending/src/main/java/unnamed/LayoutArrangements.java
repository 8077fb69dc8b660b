package unnamed;

/** The arrangements of a column under these callers' names: top and vertical both pack children from the top. */
public final class LayoutArrangements {
    public static final VerticalArrangement top = new VerticalArrangement(1);
    public static final VerticalArrangement vertical = top;

    private LayoutArrangements() {
    }
}
