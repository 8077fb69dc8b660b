/*
 * Pairs a tag with the callback to run for it; both are fixed at construction.
 */
package unnamed;

/**
 * A clickable annotation: tag is its tag, onClick the action run when its range
 * is tapped.
 */
public final class ClickableAnnotation {
    public final String tag;
    public final SingleArgFunction onClick;

    public ClickableAnnotation(String tag, SingleArgFunction onClick) {
        this.tag = tag;
        this.onClick = onClick;
    }
}
