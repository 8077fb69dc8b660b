/*
 * Stands for the theme list, with no theme open.
 */
package unnamed;

/**
 * The list view of the theme settings screen (no theme open): NONE is the one instance.
 * ThemeDetailSourceEmpty.INSTANCE is meant to be this object too.
 */
public final class ThemeDetailSources implements ThemeDetailSource {
    public static final ThemeDetailSources NONE = new ThemeDetailSources();
    /**
     * Both names hold the same object, and the private constructor allows no other, so identity
     * checks against either name agree.
     */
    public static final ThemeDetailSources INSTANCE = NONE;

    private ThemeDetailSources() {
    }

    @Override
    public String toString() {
        return "List";
    }
}
