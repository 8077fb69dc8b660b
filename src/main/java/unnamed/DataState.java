/*
 * Declaration order sets the ordinals 0 to 2; each constant carries its menu label as an escaped
 * string literal.
 */
package unnamed;

/**
 * What the shelf sorts its books by (saved by constant name as "sort_field"); label is the menu
 * item's text, shown through Strings.get.
 */
public enum DataState {
    RecentRead("\u6700\u8fd1\u9605\u8bfb"),
    ImportTime("\u5bfc\u5165\u65f6\u95f4"),
    Title("\u4e66\u540d");

    public final String label;

    DataState(String label) {
        this.label = label;
    }
}
