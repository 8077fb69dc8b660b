package unnamed;

/**
 * A clickable annotation: a is its tag, b the action run when its range
 * is tapped.
 */
public final class ClickableAnnotation {
    public final String a;
    public final SingleArgFunction b;

    public ClickableAnnotation(String tag, SingleArgFunction onClick) {
        this.a = tag;
        this.b = onClick;
    }
}
