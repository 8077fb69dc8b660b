/*
 * Orders objects of many unrelated kinds with one comparator class: the kind fixed at construction
 * picks a branch in compare, and each branch casts both arguments to the type it expects and
 * compares one or more of their values. Kind 0 orders attached focus nodes by the place order of
 * the first differing ancestors in their layout trees. Kinds 1 to 4, 11 and 26 order by bounds,
 * row edges, depth or a first array element. Most higher kinds delegate to
 * ComparisonUtil.compareValues, swapping the arguments where a reverse order is used. Objects of
 * the wrong type for the kind raise a ClassCastException.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

public class ItemComparator implements Comparator {

    public static final ItemComparator FOCUS_ANCESTRY = new ItemComparator(0);
    public static final ItemComparator BOUNDS_ASCENDING = new ItemComparator(1);
    public static final ItemComparator FOCUS_MODIFIER_ID = new ItemComparator(2);
    public static final ItemComparator BOUNDS_DESCENDING = new ItemComparator(3);
    public static final ItemComparator BOUNDS_FIELD = new ItemComparator(4);
    /**
     * Selects the branch of compare. Only kinds 0 to 4 have named instances here, and any kind
     * outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                FocusNode p1 = (FocusNode) a;
                FocusNode p2 = (FocusNode) b;
                // When both nodes are attached they compare by tree position. Identical layout
                // nodes skip the ancestor walk and return 0.
                if (ComposeRuntime.isAttached(p1) && ComposeRuntime.isAttached(p2)) {
                    Gravity node1 = LayoutNodes.requireLayoutNode(p1);
                    Gravity node2 = LayoutNodes.requireLayoutNode(p2);
                    if (!EqualityUtils.areEqual(node1, node2)) {
                        // 找到最底部的交汇处
                        Object[] diff1 = new Gravity[16];
                        int length1 = 0;
                        // Builds node1's ancestor chain root first: each parent goes in at index 0
                        // after the existing entries shift right, so diff1[0] ends as the root and
                        // diff1[length1 - 1] as node1 itself.
                        for (Gravity x = node1; x != null; x = x.getParentNode()) {
                            int idx = length1 + 1;
                            // Grows the array when it is full, to at least double its length. For
                            // example, the 17th entry moves the 16 filled slots into a 32-slot
                            // array.
                            if (diff1.length < idx) {
                                Object[] newArr = new Object[Math.max(idx, diff1.length * 2)];
                                System.arraycopy(diff1, 0, newArr, 0, diff1.length);
                                diff1 = newArr;
                            }
                            if (length1 != 0) {
                                System.arraycopy(diff1, 0, diff1, 1, length1 - 0);
                            }
                            diff1[0] = x;
                            length1++;
                        }
                        // Builds the same root-first chain for node2.
                        Object[] diff2 = new Gravity[16];
                        int length2 = 0;
                        for (Gravity x = node2; x != null; x = x.getParentNode()) {
                            int idx = length2 + 1;
                            if (diff2.length < idx) {
                                Object[] newArr = new Object[Math.max(idx, diff2.length * 2)];
                                System.arraycopy(diff2, 0, newArr, 0, diff2.length);
                                diff2 = newArr;
                            }
                            if (length2 != 0) {
                                System.arraycopy(diff2, 0, diff2, 1, length2 - 0);
                            }
                            diff2[0] = x;
                            length2++;
                        }
                        // Last index both chains have; the walk below never reads past it.
                        int shortestCommonDepth = Math.min(length1 - 1, length2 - 1);
                        if (shortestCommonDepth >= 0) {
                            int depth = 0;
                            while (true) {
                                // Walks down from the root, and at the first depth where the
                                // chains differ, the place orders of those two nodes decide.
                                // Example: chains [R, A, X] and [R, B] give a shortest common
                                // depth of 1, match at depth 0 and compare A with B at depth 1.
                                if (!EqualityUtils.areEqual(diff1[depth], diff2[depth])) {
                                    return EqualityUtils.compare(((Gravity) diff1[depth]).getPlaceOrder(), ((Gravity) diff2[depth]).getPlaceOrder());
                                }
                                if (depth == shortestCommonDepth) {
                                    break;
                                }
                                depth++;
                            }
                        }
                        // Reached when one chain is a prefix of the other, as when one node is an
                        // ancestor of the other; if Logger.fail returns, the method goes on to
                        // return 0.
                        Logger.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // Attached nodes sort before detached ones, and two detached nodes compare
                    // equal.
                    if (ComposeRuntime.isAttached(p1)) return -1;
                    if (ComposeRuntime.isAttached(p2)) return 1;
                }
                return 0;

            case 1:
                BoundedElement l1 = (BoundedElement) a;
                BoundedElement l2 = (BoundedElement) b;
                UpdateInfo r1 = l1.getBounds();
                UpdateInfo r2 = l2.getBounds();
                // Orders bounds ascending by left, then top, then bottom, then right; each later
                // test only decides a tie in the one before it.
                int xComparison = Float.compare(r1.left, r2.left);
                if (xComparison == 0) {
                    int yComparison = Float.compare(r1.top, r2.top);
                    if (yComparison == 0) {
                        int widthComparison = Float.compare(r1.bottom, r2.bottom);
                        if (widthComparison == 0) {
                            return Float.compare(r1.right, r2.right);
                        }
                        return widthComparison;
                    }
                    return yComparison;
                }
                return xComparison;

            case 2:
                Gravity node3 = (Gravity) a;
                Gravity node4 = (Gravity) b;
                // Same as kind 11 except that depth is compared with the arguments swapped,
                // reversing the depth order; ties still use a's hash code, then b's.
                int depthComparison = EqualityUtils.compare(node4.getDepth(), node3.getDepth());
                return depthComparison == 0 ? EqualityUtils.compare(node3.hashCode(), node4.hashCode()) : depthComparison;

            case 3:
                BoundedElement l3 = (BoundedElement) a;
                BoundedElement l4 = (BoundedElement) b;
                UpdateInfo r3 = l3.getBounds();
                UpdateInfo r4 = l4.getBounds();
                // The right edge is compared with the arguments swapped, so larger right edges
                // come first; then top and bottom ascend, and a final tie compares left with the
                // arguments swapped, larger first.
                int bottomComparison = Float.compare(r4.right, r3.right);
                if (bottomComparison == 0) {
                    int yComparison = Float.compare(r3.top, r4.top);
                    if (yComparison == 0) {
                        int widthComparison = Float.compare(r3.bottom, r4.bottom);
                        if (widthComparison == 0) {
                            return Float.compare(r4.left, r3.left);
                        }
                        return widthComparison;
                    }
                    return yComparison;
                }
                return bottomComparison;

            case 4:
                // Rows of semantics nodes (LayoutNodeOrdering): a pair of the row's bounds and
                // its nodes.
                Pair2 aArea = (Pair2) a;
                Pair2 bArea = (Pair2) b;
                CharBox ab3 = (CharBox) aArea.first;
                CharBox bb3 = (CharBox) bArea.first;
                // Only the top, then the bottom, of each pair's first element decide; the node
                // list in the pair is ignored.
                int yComparison = Float.compare(ab3.top, bb3.top);
                return yComparison == 0 ? Float.compare(ab3.bottom, bb3.bottom) : yComparison;

            case 5:
            case 6:
                // Kinds 5 and 6 share one branch that orders spans by their range.
                return ComparisonUtil.compareValues(((AnnotatedSpan) a).range, ((AnnotatedSpan) b).range);

            case 7:
                // Orders exit records by their timestamps, in a-then-b order.
                return ComparisonUtil.compareValues(((ApplicationExitInfo) a).getTimestamp(), ((ApplicationExitInfo) b).getTimestamp());

            case 8:
                ValueEntry f1 = (ValueEntry) a;
                ValueEntry f2 = (ValueEntry) b;
                return ComparisonUtil.compareValues(f1.value, f2.value);

            case 9:
                ImportStep step1 = (ImportStep) a;
                ImportStep step2 = (ImportStep) b;
                // Passes b's order first, reversing the order compareValues gives.
                return ComparisonUtil.compareValues(step2.order, step1.order);

            case 10:
                String str1 = (String) a;
                String str2 = (String) b;
                // The getClass calls make a null string fail here with a NullPointerException
                // before any comparison.
                str1.getClass();
                str2.getClass();

                int minLength = Math.min(str1.length(), str2.length());
                // Starts at index 4, so the first four characters never count. Example: "abcd" and
                // "wxyz" compare equal, and "ab" against "abc" gives -1 from the length test
                // alone.
                for (int i = 4; i < minLength; i++) {
                    char c1Char = str1.charAt(i);
                    char c2Char = str2.charAt(i);
                    if (c1Char != c2Char) {
                        // Only the sign of the character comparison is kept, mapped to -1 or 1.
                        return EqualityUtils.compare(c1Char, c2Char) < 0 ? -1 : 1;
                    }
                }
                // When all characters from index 4 on match, the shorter string sorts first.
                return str1.length() == str2.length() ? 0 : (str1.length() < str2.length() ? -1 : 1);

            case 11:
                Gravity node5 = (Gravity) a;
                Gravity node6 = (Gravity) b;
                // Compares depth in a-then-b order and breaks ties by hash code in the same order.
                int compare = EqualityUtils.compare(node5.getDepth(), node6.getDepth());
                return compare == 0 ? EqualityUtils.compare(node5.hashCode(), node6.hashCode()) : compare;

            case 12:
                return ComparisonUtil.compareValues(((BookRecord) a).name, ((BookRecord) b).name);

            case 13:
                String name1 = ((SortedGroup) a).title;
                String name2 = ((SortedGroup) b).title;
                // Compares group titles while ignoring case.
                return String.CASE_INSENSITIVE_ORDER.compare(name1, name2);

            case 14:
                // Orders by whether a parent is set, passing the two booleans to compareValues.
                return ComparisonUtil.compareValues(((SortableItem) a).parent != null, ((SortableItem) b).parent != null);

            case 15:
                // Like kind 9, this branch and kinds 16, 18 to 24 and the default pass b's value
                // first, which reverses the order compareValues gives.
                return ComparisonUtil.compareValues(((BookRecord) b).sortKey, ((BookRecord) a).sortKey);

            case 16:
                String groupName1 = (String) b;
                String groupName2 = (String) a;
                return ComparisonUtil.compareValues(groupName1, groupName2);

            case 17:
                // b's time is read first, but a's is passed first, so dates keep the order
                // compareValues gives.
                long time2 = ((Date) b).getTime();
                long time1 = ((Date) a).getTime();
                return ComparisonUtil.compareValues(time1, time2);

            case 18:
                return ComparisonUtil.compareValues(StatisticsOrdering.sortKeyOf((StatisticsEntity) b), StatisticsOrdering.sortKeyOf((StatisticsEntity) a));

            case 19:
                Map.Entry c1 = (Map.Entry) a;
                Map.Entry c2 = (Map.Entry) b;
                return ComparisonUtil.compareValues((String) c2.getKey(), (String) c1.getKey());

            case 20:
                HomeBookUiModel l5 = (HomeBookUiModel) a;
                HomeBookUiModel l6 = (HomeBookUiModel) b;
                return ComparisonUtil.compareValues(l6.top, l5.top);

            case 21:
                ShelfFolderOption f3 = (ShelfFolderOption) a;
                ShelfFolderOption f4 = (ShelfFolderOption) b;
                return ComparisonUtil.compareValues(f4.isTop, f3.isTop);

            case 22:
                HomeBookUiModel l7 = (HomeBookUiModel) a;
                HomeBookUiModel l8 = (HomeBookUiModel) b;
                return ComparisonUtil.compareValues(l8.folder, l7.folder);

            case 23:
                NoteBookUiModel readB = (NoteBookUiModel) b;
                NoteBookUiModel readA = (NoteBookUiModel) a;
                return ComparisonUtil.compareValues(readB.lastReadTime, readA.lastReadTime);

            case 24:
                NoteBookUiModel countB = (NoteBookUiModel) b;
                NoteBookUiModel countA = (NoteBookUiModel) a;
                return ComparisonUtil.compareValues(countB.noteCount, countA.noteCount);

            case 25:
                NoteEntity note1 = (NoteEntity) a;
                NoteEntity note2 = (NoteEntity) b;
                // Kinds 25, 27 and 28 all order note entities by chapter in a-then-b order; the
                // default branch reverses that order.
                return ComparisonUtil.compareValues(note1.chapter, note2.chapter);

            case 26:
                int[] pair1 = (int[]) a;
                int[] pair2 = (int[]) b;
                // Only the first element of each int array counts, so {3, 9} and {3, 1} compare
                // equal.
                return pair1[0] < pair2[0] ? -1 : pair1[0] == pair2[0] ? 0 : 1;

            case 27:
                NoteEntity chapterNote1 = (NoteEntity) a;
                NoteEntity chapterNote2 = (NoteEntity) b;
                return ComparisonUtil.compareValues(chapterNote1.chapter, chapterNote2.chapter);

            case 28:
                NoteEntity note3 = (NoteEntity) a;
                NoteEntity note4 = (NoteEntity) b;
                return ComparisonUtil.compareValues(note3.chapter, note4.chapter);

            default:
                NoteEntity note5 = (NoteEntity) b;
                NoteEntity note6 = (NoteEntity) a;
                return ComparisonUtil.compareValues(note5.chapter, note6.chapter);
        }
    }
}
