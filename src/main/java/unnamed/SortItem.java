/*
 * Immutable: every field is set once. id, score and color are boxed and may hold null, while order
 * and selected are plain values.
 */
package unnamed;

/** A copy of one settings-list entry (id, score, title, order, color, selected) handed to an updater. */
public final class SortItem {
    public final Integer id;
    public final Float score;
    public final String title;
    public final int order;
    public final Long color;
    public final boolean selected;

    public SortItem(Integer id, Float score, String title, int order, Long color, boolean selected) {
        this.id = id;
        this.score = score;
        this.title = title;
        this.order = order;
        this.color = color;
        this.selected = selected;
    }
}
