package unnamed;

/**
 * The search row inside the shelf's search surface (CharUtils): accent and secondary colours,
 * the focus lifecycle, the query and its change callback. Its body is not written yet (see the
 * part report); ComposeContentLambda3 kind 0 draws the same kind of row.
 */
public final class IconContent {
    public final long accentColor;
    public final long secondaryColor;
    public final Object lifecycleHolder;
    public final String query;
    public final Object onQueryChange;

    public IconContent(long accentColor, long secondaryColor, Object lifecycleHolder, String query, Object onQueryChange) {
        this.accentColor = accentColor;
        this.secondaryColor = secondaryColor;
        this.lifecycleHolder = lifecycleHolder;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }
}
