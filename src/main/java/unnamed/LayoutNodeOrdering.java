/*
 * Orders semantic nodes into a traversal list. collectMatching walks the tree depth-first and adds
 * nodes that pass both predicates. For a traversal group, it orders the group's children
 * separately and files the result under the group's id. orderByDirection then buckets the
 * collected nodes into rows by vertical overlap, sorts the rows, sorts each row by layout
 * direction and re-sorts the whole list. Finally it splices each group's ordered children in
 * after, or in place of, the group node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Orders nodes into rows of vertically overlapping bounds, then within each row by layout direction.
 */
public abstract class LayoutNodeOrdering {

	public static final Comparator[] comparators;
	public static final PropertyMergeFunction cache;

	static {
		// Index 0 wraps BOUNDS_DESCENDING and index 1 wraps BOUNDS_ASCENDING, each inside two
		// ComparatorWrapper layers. orderByDirection picks index 0 for right-to-left parents.
		Comparator[] sorted = new Comparator[2];
		for (int i = 0; i < 2; i++) {
			ItemComparator base = i == 0 ? ItemComparator.BOUNDS_DESCENDING : ItemComparator.BOUNDS_ASCENDING;
			ComparatorWrapper inner = new ComparatorWrapper(2, base);
			sorted[i] = new ComparatorWrapper(3, inner);
		}
		comparators = sorted;
		cache = new PropertyMergeFunction(16);
	}

	public static void collectMatching(SemanticNode layoutNode, ArrayList resultList, NodeFilter onStart, NodeCheck onEachNode, IdMap groups) {
		SemanticsConfiguration config = layoutNode.config;
		Object groupValue = config.props.get(SemanticProperties.isTraversalGroup);
		// A missing isTraversalGroup property counts as false.
		boolean isGroup = (Boolean) (groupValue == null ? Boolean.FALSE : groupValue);
		// A group node skips the onEachNode test, but onStart must still return true before it is
		// added.
		if (isGroup || ((Boolean) onEachNode.invoke(layoutNode)).booleanValue()) {
			if (((Boolean) onStart.invoke(layoutNode)).booleanValue()) {
				resultList.add(layoutNode);
			}
		}
		if (isGroup) {
			// A group's children are ordered on their own and kept in groups under the node id
			// instead of being added to resultList directly.
			groups.put(layoutNode.id, orderByDirection(layoutNode, onStart, onEachNode, SemanticNode.children(7, layoutNode)));
		} else {
			List iterateChildren = SemanticNode.children(7, layoutNode);
			int iterateChildrenSize = iterateChildren.size();
			for (int iterateChildrenIndex = 0; iterateChildrenIndex < iterateChildrenSize; iterateChildrenIndex++) {
				collectMatching((SemanticNode) iterateChildren.get(iterateChildrenIndex), resultList, onStart, onEachNode, groups);
			}
		}
	}

	public static ArrayList orderByDirection(SemanticNode parentNode, NodeFilter onStart, NodeCheck onEachNode, List nodes) {
		IdMap groups = IdMaps.EMPTY;
		IdMap groupedBy = new IdMap();
		ArrayList filteredNodes = new ArrayList();
		int nodeCount = nodes.size();
		for (int i = 0; i < nodeCount; ++i) {
			collectMatching((SemanticNode) nodes.get(i), filteredNodes, onStart, onEachNode, groupedBy);
		}
		boolean isRtl = parentNode.layoutInfo.layoutDirection == LayoutDirection.Rtl;
		ArrayList rowNodes = new ArrayList(filteredNodes.size() / 2);
		for (int iterateChildrenIndex = 0; filteredNodes.size() - 1 >= iterateChildrenIndex; ++iterateChildrenIndex) {
			float maxY;
			float minY;
			boolean reversedTopBottom;
			SemanticNode layoutNode = (SemanticNode) filteredNodes.get(iterateChildrenIndex);
			boolean addNewItem = true;
			if (iterateChildrenIndex != 0) {
				// maxY holds the node's top and minY its bottom. A node whose top is not above its
				// bottom never joins an existing row.
				maxY = layoutNode.bounds().top;
				minY = layoutNode.bounds().bottom;
				reversedTopBottom = maxY >= minY;
				for (int itemIndex = 0; rowNodes.size() - 1 >= itemIndex; ++itemIndex) {
					Pair2 currentPair = (Pair2) rowNodes.get(itemIndex);
					CharBox rowBounds = (CharBox) currentPair.first;
					float rowTop = rowBounds.top;
					float rowBottom = rowBounds.bottom;
					// A node joins the first row whose vertical span strictly overlaps its own.
					// For example, row 0 to 20 and node 10 to 30 give max 10, which is below min
					// 20, so the node joins. A node from 20 to 40 does not join, because 20 is not
					// below 20.
					if (reversedTopBottom || rowTop >= rowBottom || !(Math.max(maxY, rowTop) < Math.min(minY, rowBottom))) continue;
					// calculate intersect
					CharBox intersection = new CharBox(
							Math.max(rowBounds.left, 0.0f),
							Math.max(rowBounds.top, maxY),
							Math.min(rowBounds.right, Float.POSITIVE_INFINITY),
							Math.min(rowBounds.bottom, minY)
					);
					// The row keeps only the overlapping band, so row 0 to 20 becomes 10 to 20
					// after that join, which narrows which later nodes fit. Its left edge is
					// clamped at 0 and its right edge is kept.
					rowNodes.set(itemIndex, new Pair2(intersection, ((Pair2) rowNodes.get(itemIndex)).second));
					((List) ((Pair2) rowNodes.get(itemIndex)).second).add(layoutNode);
					addNewItem = false;
					break;
				}
			}
			if (!addNewItem) continue;
			CharBox rect = layoutNode.bounds();
			List itemList = new ArrayList(java.util.Collections.singletonList(layoutNode));
			// When no overlapping row is found, or for the first node, the node starts a new row
			// with its own bounds.
			rowNodes.add(new Pair2(rect, itemList));
		}
		ListUtils.sortWith(rowNodes, ItemComparator.BOUNDS_FIELD);
		ArrayList sortedItems = new ArrayList();
		Comparator comparator = comparators[isRtl ? 0 : 1];
		int rowCount = rowNodes.size();
		for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
			Pair2 row = (Pair2) rowNodes.get(rowIndex);
			ListUtils.sortWith((List) row.second, comparator);
			sortedItems.addAll((Collection) row.second);
		}
		// The concatenated rows are sorted once more with NodeComparator(16) before the groups are
		// expanded.
		ListUtils.sortWith(sortedItems, new NodeComparator(16));
		int iterateIndex = 0;
		while (iterateIndex <= sortedItems.size() - 1) {
			List match = (List) groupedBy.get(((SemanticNode) sortedItems.get(iterateIndex)).id);
			if (match != null) {
				// If the group node fails onEachNode it is dropped and its children take its
				// place; otherwise its children follow it.
				if (!((Boolean) onEachNode.invoke(sortedItems.get(iterateIndex))).booleanValue()) {
					sortedItems.remove(iterateIndex);
				} else {
					++iterateIndex;
				}
				sortedItems.addAll(iterateIndex, match);
				// The index jumps past the inserted children so they are not expanded again. For
				// example, A, G, B, with G mapping to x, y and passing onEachNode, becomes A, G,
				// x, y, B, and the scan resumes at B.
				iterateIndex += match.size();
				continue;
			}
			++iterateIndex;
		}
		return sortedItems;
	}
}
