/*
 * Snapshot of the top and bottom window insets in pixels, read from the InsetsHolder of the
 * current composition.
 */
package unnamed;

/**
 * The window insets the reader screen reads (from InsetsHolder, the host view's insets):
 * current(composer) gives the present values; bottomInsets is the bottom system-bar inset in
 * pixels (the navigation bar the reader's bottom bar sits above).
 */
public final class ThemeAccess {
    public final int bottomInsets;
    public final int topInsets;

    public ThemeAccess(int topInsets, int bottomInsets) {
        this.topInsets = topInsets;
        this.bottomInsets = bottomInsets;
    }

    public static ThemeAccess current(ComposerBase composer) {
        InsetsHolder holder = InsetsHolder.current(composer);
        // The top value comes from the status bars and the bottom from the general insets; note
        // that the constructor takes top first.
        return new ThemeAccess(holder.statusBars.top, holder.insets.bottom);
    }
}
