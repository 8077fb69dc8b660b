/*
 * A comparator whose kind selects one ordering over the stored argument. Most kinds wrap another
 * comparator held in the argument (a SortComparator2, ItemComparator or ThemeComparator) and break
 * only its ties with their own key, so chained instances build multi-key sorts in which the
 * wrapped comparator's key wins. Kind 0 ranks by a shared extension list. Kinds 7 and 26 and the
 * default rank by a list or map held in the argument. Descending keys are compared by passing the
 * second object first to ComparisonUtil.compareNullable.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SortComparator2 implements Comparator {
    public final int kind;
    /**
     * Holds either the comparator being refined or the list or map used for lookup, depending on
     * kind; a wrong type throws ClassCastException in compare.
     */
    public final Object argument;

    public SortComparator2(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object argument = this.argument;
        switch (this.kind) {
            case 0: {
                // Extensions are ranked by their position in extensionOrder after normalising.
                // Unlisted ones get Integer.MAX_VALUE, so with a two-entry order list the second
                // entry ranks 1 and any unlisted extension sorts after both.
                Comparable missing = Integer.MAX_VALUE;
                List order = BookInstallerSupport5.extensionOrder;
                int index = order.indexOf(BookInstallerSupport5.normalizeExtension((String) obj));
                Comparable first = index >= 0 ? Integer.valueOf(index) : missing;
                int index2 = order.indexOf(BookInstallerSupport5.normalizeExtension((String) obj2));
                Comparable second = index2 >= 0 ? Integer.valueOf(index2) : missing;
                return ComparisonUtil.compareNullable(first, second);
            }
            case 1: {
                int compare = ((SortComparator2) argument).compare(obj, obj2);
                // Ties fall back to the natural order of the strings themselves.
                return compare == 0 ? ComparisonUtil.compareNullable((String) obj, (String) obj2) : compare;
            }
            case 2: {
                Integer zero = 0;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    Integer order = ((SortableItem) obj).order;
                    Integer order2 = ((SortableItem) obj2).order;
                    // Ties go by each item's order, ascending; a null order counts as 0, so it
                    // sits among explicit zeros.
                    compare = ComparisonUtil.compareNullable(order != null ? order : zero, order2 != null ? order2 : zero);
                }
                return compare;
            }
            case 3: {
                int compare = ((SortComparator2) argument).compare(obj, obj2);
                if (compare == 0) {
                    // Ties go by name ignoring case, so names that differ only in case compare
                    // equal.
                    compare = String.CASE_INSENSITIVE_ORDER.compare(((SortableItem) obj).name, ((SortableItem) obj2).name);
                }
                return compare;
            }
            case 4: {
                int compare2 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by objectID, ascending.
                return compare2 == 0 ? ComparisonUtil.compareNullable(((BookRecord) obj).objectID, ((BookRecord) obj2).objectID) : compare2;
            }
            case 5: {
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    // The second record is read first, which puts ties in creation-time order,
                    // newest first; a missing date is passed on as null.
                    Date date = ((BookRecord) obj2).createDate;
                    Long time = date != null ? Long.valueOf(date.getTime()) : null;
                    Date date2 = ((BookRecord) obj).createDate;
                    compare = ComparisonUtil.compareNullable(time, date2 != null ? Long.valueOf(date2.getTime()) : null);
                }
                return compare;
            }
            case 6: {
                int compare3 = ((SortComparator2) argument).compare(obj, obj2);
                if (compare3 == 0) {
                    // Same pattern on updatedAt: the most recently updated record comes first.
                    Date date3 = ((BookRecord) obj2).updatedAt;
                    Long time2 = date3 != null ? Long.valueOf(date3.getTime()) : null;
                    Date date4 = ((BookRecord) obj).updatedAt;
                    compare3 = ComparisonUtil.compareNullable(time2, date4 != null ? Long.valueOf(date4.getTime()) : null);
                }
                return compare3;
            }
            case 7: {
                IndexedEntry indexedEntry = (IndexedEntry) obj;
                IndexedEntry indexedEntry2 = (IndexedEntry) obj2;
                List list2 = (List) argument;
                // A key missing from the list gets indexOf -1 and so sorts before every listed
                // key. With list [x, y], keys y, z, x end up ordered z, x, y. Only -1, 0 or 1 is
                // returned.
                int index = list2.indexOf(indexedEntry.key);
                int index2 = list2.indexOf(indexedEntry2.key);
                int result = 0;
                if (index < index2) {
                    result = -1;
                } else if (index != index2) {
                    result = 1;
                }
                return result;
            }
            case 8: {
                int compare4 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by title, ascending.
                return compare4 == 0 ? ComparisonUtil.compareNullable(((Book) obj).title, ((Book) obj2).title) : compare4;
            }
            case 9: {
                Double valueOf = Double.NEGATIVE_INFINITY;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    // fileSort descending. With values 3.0 and null, the null becomes negative
                    // infinity, so the 3.0 book comes first.
                    Double sort = ((Book) obj2).fileSort;
                    Double sort2 = ((Book) obj).fileSort;
                    compare = ComparisonUtil.compareNullable(sort == null ? valueOf : sort, sort2 != null ? sort2 : valueOf);
                }
                return compare;
            }
            case 10: {
                int compare5 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by itemCount, larger counts first.
                return compare5 == 0 ? ComparisonUtil.compareNullable(Integer.valueOf(((Book) obj2).itemCount), Integer.valueOf(((Book) obj).itemCount)) : compare5;
            }
            case 11: {
                int compare6 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by folder name, ascending.
                return compare6 == 0 ? ComparisonUtil.compareNullable(((ShelfFolderOption) obj).name, ((ShelfFolderOption) obj2).name) : compare6;
            }
            case 12: {
                Double valueOf2 = Double.NEGATIVE_INFINITY;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    // Folders ordered by fileSort descending, with a missing value treated as
                    // negative infinity and so placed last.
                    Double sort = ((ShelfFolderOption) obj2).fileSort;
                    Double sort2 = ((ShelfFolderOption) obj).fileSort;
                    compare = ComparisonUtil.compareNullable(sort == null ? valueOf2 : sort, sort2 != null ? sort2 : valueOf2);
                }
                return compare;
            }
            case 13: {
                int compare7 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by folder itemCount, larger first.
                return compare7 == 0 ? ComparisonUtil.compareNullable(Integer.valueOf(((ShelfFolderOption) obj2).itemCount), Integer.valueOf(((ShelfFolderOption) obj).itemCount)) : compare7;
            }
            case 14: {
                Double valueOf3 = Double.MAX_VALUE;
                int compare = ((SortComparator2) argument).compare(obj, obj2);
                if (compare == 0) {
                    // fileSort ascending here. A missing value becomes Double.MAX_VALUE, so it
                    // ties with that exact value and otherwise sorts last.
                    Double sort = ((Book) obj).fileSort;
                    Double sort2 = ((Book) obj2).fileSort;
                    compare = ComparisonUtil.compareNullable(sort == null ? valueOf3 : sort, sort2 != null ? sort2 : valueOf3);
                }
                return compare;
            }
            case 15: {
                int compare8 = ((SortComparator2) argument).compare(obj, obj2);
                // Same title tie-break as kind 8.
                return compare8 == 0 ? ComparisonUtil.compareNullable(((Book) obj).title, ((Book) obj2).title) : compare8;
            }
            case 16: {
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                // Ties put books with top set before the rest, because false orders before true
                // and the operands are swapped.
                return compare == 0 ? ComparisonUtil.compareNullable(Boolean.valueOf(((Book) obj2).top), Boolean.valueOf(((Book) obj).top)) : compare;
            }
            case 17: {
                int compare9 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by note book title, ascending; kind 18 is identical.
                return compare9 == 0 ? ComparisonUtil.compareNullable(((NoteBookUiModel) obj).title, ((NoteBookUiModel) obj2).title) : compare9;
            }
            case 18: {
                int compare10 = ((SortComparator2) argument).compare(obj, obj2);
                return compare10 == 0 ? ComparisonUtil.compareNullable(((NoteBookUiModel) obj).title, ((NoteBookUiModel) obj2).title) : compare10;
            }
            case 19: {
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                // Ties go by last note time, most recent first; kind 20 does the same.
                return compare == 0 ? ComparisonUtil.compareNullable(Long.valueOf(((NoteBookUiModel) obj2).lastNoteTime), Long.valueOf(((NoteBookUiModel) obj).lastNoteTime)) : compare;
            }
            case 20: {
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                return compare == 0 ? ComparisonUtil.compareNullable(Long.valueOf(((NoteBookUiModel) obj2).lastNoteTime), Long.valueOf(((NoteBookUiModel) obj).lastNoteTime)) : compare;
            }
            case 21: {
                Long zero = 0L;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    Date date5 = ((Bookmark) obj2).createDate;
                    // Bookmarks ordered by creation time, newest first. A missing date counts as
                    // 0, the epoch, so it follows any later date.
                    Long valueOf4 = date5 != null ? Long.valueOf(date5.getTime()) : zero;
                    Date date6 = ((Bookmark) obj).createDate;
                    compare = ComparisonUtil.compareNullable(valueOf4, date6 != null ? Long.valueOf(date6.getTime()) : zero);
                }
                return compare;
            }
            case 22: {
                Long zero = 0L;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    // Creation time, oldest first, with a missing date counting as 0 and so coming
                    // before later dates. Kind 23 is the same, and kind 24 does this after a
                    // ThemeComparator.
                    Date date7 = ((Bookmark) obj).createDate;
                    Long valueOf5 = date7 != null ? Long.valueOf(date7.getTime()) : zero;
                    Date date8 = ((Bookmark) obj2).createDate;
                    compare = ComparisonUtil.compareNullable(valueOf5, date8 != null ? Long.valueOf(date8.getTime()) : zero);
                }
                return compare;
            }
            case 23: {
                Long zero = 0L;
                int compare = ((ItemComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    Date date9 = ((Bookmark) obj).createDate;
                    Long valueOf6 = date9 != null ? Long.valueOf(date9.getTime()) : zero;
                    Date date10 = ((Bookmark) obj2).createDate;
                    compare = ComparisonUtil.compareNullable(valueOf6, date10 != null ? Long.valueOf(date10.getTime()) : zero);
                }
                return compare;
            }
            case 24: {
                Long zero = 0L;
                int compare = ((ThemeComparator) argument).compare(obj, obj2);
                if (compare == 0) {
                    Date date11 = ((Bookmark) obj).createDate;
                    Long valueOf7 = date11 != null ? Long.valueOf(date11.getTime()) : zero;
                    Date date12 = ((Bookmark) obj2).createDate;
                    compare = ComparisonUtil.compareNullable(valueOf7, date12 != null ? Long.valueOf(date12.getTime()) : zero);
                }
                return compare;
            }
            case 25: {
                int compare = ((ThemeComparator) argument).compare(obj, obj2);
                // Ties go by each entry's order, ascending.
                return compare == 0 ? ComparisonUtil.compareNullable(Integer.valueOf(((SortEntry) obj).order), Integer.valueOf(((SortEntry) obj2).order)) : compare;
            }
            case 26: {
                Double valueOf8 = Double.NEGATIVE_INFINITY;
                Map.Entry entry = (Map.Entry) obj2;
                // Entries are ranked by the map's value for their key, largest first; a key with
                // no value counts as negative infinity and sorts last.
                LinkedHashMap map = (LinkedHashMap) argument;
                Double value = (Double) map.get(entry.getKey());
                Double value2 = (Double) map.get(((Map.Entry) obj).getKey());
                return ComparisonUtil.compareNullable(value == null ? valueOf8 : value, value2 != null ? value2 : valueOf8);
            }
            case 27: {
                int compare11 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by the first element of each entry's Pair2 value, ascending, and those
                // elements must be Comparable.
                return compare11 == 0 ? ComparisonUtil.compareNullable((Comparable) ((Pair2) ((Map.Entry) obj).getValue()).first, (Comparable) ((Pair2) ((Map.Entry) obj2).getValue()).first) : compare11;
            }
            case 28: {
                int compare12 = ((SortComparator2) argument).compare(obj, obj2);
                // Ties go by the second element of the Pair2 value, descending, since the operands
                // are swapped.
                return compare12 == 0 ? ComparisonUtil.compareNullable((Comparable) ((Pair2) ((Map.Entry) obj2).getValue()).second, (Comparable) ((Pair2) ((Map.Entry) obj).getValue()).second) : compare12;
            }
            default: {
                // Books without a sort value fall back to the update time of their info entry
                Comparable fallback = Double.NEGATIVE_INFINITY;
                // Books are ordered largest key first, with the second book's key on the left. For
                // example, book a with fileSort 5.0 and book b with none, but with an info entry
                // updated at 1000 ms, compare 1000.0 against 5.0, so b comes before a.
                Map map2 = (Map) argument;
                Book book = (Book) obj2;
                Comparable fileSortOrLast = book.fileSort;
                if (fileSortOrLast == null) {
                    BookRecord bookInfo = (BookRecord) map2.get(book.id);
                    Date updated;
                    if (bookInfo != null && (updated = bookInfo.updatedAt) != null) {
                        fileSortOrLast = (double) updated.getTime();
                    } else {
                        fileSortOrLast = null;
                    }
                    if (fileSortOrLast == null) {
                        fileSortOrLast = fallback;
                    }
                }
                Book book2 = (Book) obj;
                Double d3 = book2.fileSort;
                // fallback is reused here: it ends up holding the first book's key, and stays
                // negative infinity when that book has neither a sort value nor an update time.
                if (d3 != null) {
                    fallback = d3;
                } else {
                    Comparable otherTime = null;
                    BookRecord bookInfo2 = (BookRecord) map2.get(book2.id);
                    if (bookInfo2 != null) {
                        Date updated2 = bookInfo2.updatedAt;
                        if (updated2 != null) {
                            otherTime = (double) updated2.getTime();
                        }
                    }
                    if (otherTime != null) {
                        fallback = otherTime;
                    }
                }
                return ComparisonUtil.compareNullable(fileSortOrLast, fallback);
            }
        }
    }
}
