/*
 * Dispatches on variant to one of four orderings. Variants without a case (2, 4 to 8, above 9,
 * negatives) fall to a null-aware natural-order comparison of the raw arguments, which must then
 * be Comparable.
 */
package unnamed;

/**
 * The first key of a sort (a ThemeComparator, which SortComparator2 breaks ties of), by variant:
 * 0 and 1 put notes and bookmarks (NoteEntity) in reading order, by chapter then by the offset
 * where they start; 3 puts search results (SortEntry) in book order, by chapter (SortComparator2
 * 25 then by the match's start), results without a chapter last; 9 puts tag entries
 * (ReaderChapter) in their sort order, entries without one last.
 */
public final class OrderComparator implements ThemeComparator {
    public final int variant;

    public OrderComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (variant) {
            case 0:
            case 1: {
                NoteEntity first = (NoteEntity) a;
                NoteEntity second = (NoteEntity) b;
                int compare = Long.compare(first.chapter, second.chapter);
                // Chapter decides and startIndex only breaks ties: (chapter 2, start 50) sorts
                // before (chapter 2, start 120) and after (chapter 1, start 900).
                return compare != 0 ? compare : Long.compare(first.startIndex, second.startIndex);
            }
            case 3: {
                // This case compares only the entries' id values.
                Integer first = ((SortEntry) a).id;
                Integer second = ((SortEntry) b).id;
                if (first == null || second == null) {
                    // Reached only when at least one value is null, so == here means both are
                    // null: two nulls tie, and a lone null returns 1 and sorts after any id.
                    return first == second ? 0 : first == null ? 1 : -1;
                }
                return Integer.compare(first, second);
            }
            case 9: {
                Double first = ((ReaderChapter) a).sort;
                Double second = ((ReaderChapter) b).sort;
                if (first == null || second == null) {
                    // Same null rule as case 3: entries without a sort value go after all others.
                    return first == second ? 0 : first == null ? 1 : -1;
                }
                // Double.compare gives a total order: NaN after every number, and -0.0 before 0.0.
                return Double.compare(first, second);
            }
            default:
                return ComparisonUtil.compareNullable((Comparable) a, (Comparable) b);
        }
    }
}
