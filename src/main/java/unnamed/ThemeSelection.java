/*
 * Exposes one constant, EMPTY, equal to ThemeDetailSources.NONE; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/**
 * The theme screen's page state as a deletion leaves it (SyncActionTask 9): EMPTY is the theme
 * list, no theme open (ThemeDetailSources.NONE).
 */
public final class ThemeSelection {
    public static final ThemeDetailSources EMPTY = ThemeDetailSources.NONE;

    private ThemeSelection() {
    }
}
