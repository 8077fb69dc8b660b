/*
 * Immutable record of one list row; equality is by identity, since equals is not overridden, and
 * position is stored as given without any check against the list.
 */
package unnamed;

/**
 * One entry of a settings or book list: its key (compared with the selected key), title and
 * label, the action that opens its detail, whether it is marked, and its position in the list.
 */
public final class ListEntry {
    public final String key;
    public final String title;
    public final String label;
    public final Action detail;
    public final boolean marked;
    public final int position;

    public ListEntry(String key, String title, String label, Action detail, boolean marked, int position) {
        this.key = key;
        this.title = title;
        this.label = label;
        this.detail = detail;
        this.marked = marked;
        this.position = position;
    }

    @Override
    public String toString() {
        // Leaves out detail, so the text shows every field except the action.
        return "ListEntry(key=" + key + ", title=" + title + ", label=" + label + ", marked=" + marked + ", position=" + position + ")";
    }
}
