/*
 * Holds the search row's colours, lifecycle holder, query and callback. Each invoke builds a
 * ComposeContentLambda3 from them and runs it at once, adding a hint colour that is the secondary
 * colour at 55% alpha.
 */
package unnamed;

/**
 * The search row inside the notes search field (CharUtils.CancelActionDialog): accent and
 * secondary colours, the focus lifecycle, the query and its change callback. It is the row that
 * ComposeContentLambda3 kind 0 draws for the shelf's search header (CardComposables.HeaderWithCancel),
 * composed with the accent as its icon colour, the secondary colour as its text colour and that
 * colour at 55% as its hint, as the header derives them.
 */
public final class IconContent implements Function2 {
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

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new lambda object is built on every invocation. The Object fields must be an ItemState
        // and a ValueCallback3, or these casts throw ClassCastException.
        return new ComposeContentLambda3(this.accentColor, this.secondaryColor, (ItemState) this.lifecycleHolder, this.query,
                (ValueCallback3) this.onQueryChange, Color3.withAlpha(0.55F, this.secondaryColor)).invoke(composer, changed);
    }
}
