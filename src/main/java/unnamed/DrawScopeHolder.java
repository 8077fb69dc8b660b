/*
 * Bundles a session, a density and a content action so a text node's decoration code can draw,
 * convert units and reset paint state through one object.
 */
package unnamed;

/**
 * A content draw scope of a text node: drawContent draws the text, session is the drawing session
 * the node paints its decorations into, toPx converts dp to pixels, clear drops what the session
 * recorded.
 */
public final class DrawScopeHolder {
    public final DrawSession session;
    public final Density density;
    /**
     * Run each time drawContent is called; the holder never replaces it.
     */
    private final Action content;

    public DrawScopeHolder(DrawSession session, Density density, Action content) {
        this.session = session;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        this.content.invoke();
    }

    public float toPx(float dp) {
        return this.density.toPx(dp);
    }

    /**
     * Only forgets the session's cached paints through DrawSession.clear; the session's params
     * stay as they were.
     */
    public void clear() {
        this.session.clear();
    }
}
