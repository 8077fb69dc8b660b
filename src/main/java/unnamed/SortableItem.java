/*
 * A plain immutable record of five public fields set once by the constructor, with no checks;
 * SortOrderComparator reads its path when breaking ties.
 */
package unnamed;

/**
 * A shelf item as the sort and duplicate checks read it: display name, manual order (null when
 * unordered), the group it sits in (null at top level), its file path and extra data (non-null
 * when the item carries its own metadata).
 */
public class SortableItem {
    public final String name;
    public final Integer order;
    public final String parent;
    public final String path;
    public final Object extra;

    public SortableItem(String name, Integer order, String parent, String path, Object extra) {
        this.name = name;
        this.order = order;
        this.parent = parent;
        this.path = path;
        this.extra = extra;
    }
}
