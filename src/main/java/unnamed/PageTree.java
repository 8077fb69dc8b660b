/*
 * Models a PDF page tree made of dictionaries: inner nodes are recognised by a Pages type or a
 * Kids entry, and anything else counts as a page leaf. Random access (get) descends through
 * findPage, using each inner node's Count to skip whole subtrees, so it depends on those counts
 * being right. Iteration and indexOf instead walk the actual Kids and guard against cycles with
 * identity sets. Every page handed out first passes validatePage, which may write a missing Type
 * into the dictionary. It is then wrapped in a PdfPageRef that shares the document's resource
 * cache when a document was given.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A document's page tree (the catalog's /Pages): root (also named dictionary) is its root node,
 * whose /Kids are pages and further nodes. Iterating gives the pages in order, depth first
 * (a node seen twice, as in a looping tree, is skipped); findPage walks down by the nodes'
 * /Count to a 1-based page number; searchIndex finds a page's 0-based index.
 */
public final class PageTree implements Iterable<PdfPageRef> {
    public final DictionaryNode root;
    /**
     * Holds the same object as root.
     */
    public final DictionaryNode dictionary;
    public final PdfGraphicsState document;

    public PageTree(DictionaryNode root, PdfGraphicsState document) {
        this.root = root;
        this.dictionary = root;
        this.document = document;
    }

    /** A node is an inner node of the tree when its Type is Pages or it has Kids. */
    public static boolean isPageTreeNode(AttributeSource node) {
        // A node with Kids counts as inner even when its Type is Page. A Pages node without Kids
        // is inner and holds no pages.
        return node != null && (AttributeKey.PAGES.equals(node.getDirect(AttributeKey.TYPE))
                || node.entries.containsKey(AttributeKey.CHILDREN));
    }

    /** The node's kids that are dictionaries, in order. */
    public static List<DictionaryNode> kids(AttributeSource node) {
        ChainableBase kids = node.getDirect(AttributeKey.CHILDREN);
        if (!(kids instanceof PdfArray)) {
            // A missing or non-array Kids gives an empty list. Kids that are not dictionaries are
            // dropped, so they are never counted as pages by any walk.
            return Collections.emptyList();
        }
        PdfArray array = (PdfArray) kids;
        List<DictionaryNode> result = new ArrayList<>(array.items.size());
        for (int i = 0; i < array.items.size(); i++) {
            ChainableBase kid = array.getObject(i);
            if (kid instanceof DictionaryNode) {
                result.add((DictionaryNode) kid);
            }
        }
        return result;
    }

    /**
     * The page with 1-based number pageNum under node, where encountered pages come before node.
     * Fails with IndexOutOfBoundsException when the number is outside the node, and with
     * IllegalStateException when the tree's counts are wrong.
     */
    public DictionaryNode findPage(int pageNum, DictionaryNode node, int encountered) {
        if (pageNum < 0) {
            throw new IndexOutOfBoundsException("Index out of bounds: " + pageNum);
        }
        // A leaf is the wanted page only when the pages counted before it plus itself equal
        // pageNum; a mismatch means a Count higher up did not match the kids.
        if (!isPageTreeNode(node)) {
            if (encountered == pageNum) {
                return node;
            }
            throw new IllegalStateException("1-based index not found: " + pageNum);
        }
        int count = node.getInt(AttributeKey.COUNT, null, 0);
        if (pageNum > encountered + count) {
            throw new IndexOutOfBoundsException("1-based index out of bounds: " + pageNum);
        }
        // Example: the root's kids are node A (Count 3) and leaf P. For pageNum 4, A's range ends
        // at 0+3, which is below 4, so encountered becomes 3; P then raises it to 4 and is
        // returned. For pageNum 2 the walk descends into A with encountered still 0.
        for (DictionaryNode kid : kids(node)) {
            if (isPageTreeNode(kid)) {
                int kidCount = kid.getInt(AttributeKey.COUNT, null, 0);
                if (pageNum <= encountered + kidCount) {
                    return findPage(pageNum, kid, encountered);
                }
                encountered += kidCount;
            } else {
                encountered++;
                if (pageNum == encountered) {
                    // The recursive call on a leaf goes to the leaf branch above, which returns
                    // the leaf because encountered now equals pageNum.
                    return findPage(pageNum, kid, encountered);
                }
            }
        }
        // Reached when the kids' counts and leaves add up to less than this node's Count.
        throw new IllegalStateException("1-based index not found: " + pageNum);
    }

    /** A page dictionary without a Type gets Type Page; one of another type is refused. */
    public static void validatePage(DictionaryNode page) {
        ChainableBase type = page.getDirect(AttributeKey.TYPE);
        if (type == null) {
            // This writes into the tree's own dictionary, so get and iteration can change the
            // document.
            page.setItem(AttributeKey.TYPE, AttributeKey.PAGE);
        } else if (!AttributeKey.PAGE.equals(type)) {
            throw new IllegalStateException("Expected 'Page' but found " + type);
        }
    }

    /**
     * Walks the pages under node in order, counting them in lookup.index, until the page
     * lookup.target is reached; true when it was found (lookup.index is then its 0-based index).
     */
    public static boolean searchIndex(PageLookup lookup, DictionaryNode node) {
        // The identity set keeps a kid reached twice, through a loop or a shared subtree, from
        // being entered or counted again.
        return searchIndex(lookup, node, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private static boolean searchIndex(PageLookup lookup, DictionaryNode node, Set<Object> seen) {
        for (DictionaryNode kid : kids(node)) {
            if (!seen.add(kid)) {
                continue;
            }
            if (isPageTreeNode(kid)) {
                if (searchIndex(lookup, kid, seen)) {
                    return true;
                }
            } else {
                // The index is raised before the comparison, so the target itself is counted. The
                // returned value therefore depends on the value PageLookup starts index at.
                lookup.index++;
                if (kid == lookup.target) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The 0-based index of page, or -1 when it is not in this tree. */
    public int indexOf(PdfPageRef page) {
        PageLookup lookup = new PageLookup();
        lookup.target = page.dictionary;
        // The match is by identity (==) with page.dictionary, so an equal but separate dictionary
        // is not found and gives -1.
        return searchIndex(lookup, this.root) ? lookup.index : -1;
    }

    /** The number of pages, as the root's Count says. */
    public int getCount() {
        // This trusts the root's Count, which can differ from the number of pages iteration yields
        // when counts are off or a node repeats.
        return this.root.getInt(AttributeKey.COUNT, null, 0);
    }

    /** The page at a 0-based index. */
    public PdfPageRef get(int index) {
        // The 0-based index becomes findPage's 1-based number. An index out of range surfaces as
        // the exceptions findPage throws.
        DictionaryNode page = findPage(index + 1, this.root, 0);
        validatePage(page);
        return new PdfPageRef(page, this.document != null ? this.document.resourceCache : null);
    }

    @Override
    public Iterator<PdfPageRef> iterator() {
        // All pages are collected up front, so the iterator is a snapshot that does not see later
        // changes to the tree. validatePage runs lazily, as each page is returned.
        final List<DictionaryNode> pages = new ArrayList<>();
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        ArrayDeque<DictionaryNode> stack = new ArrayDeque<>();
        stack.push(this.root);
        // Marking the root seen means a kid that points back to the root is skipped. A root that
        // is itself a leaf is listed as the only page.
        seen.add(this.root);
        // Depth first, kids in order: each node's kids are pushed in reverse.
        while (!stack.isEmpty()) {
            DictionaryNode node = stack.pop();
            if (isPageTreeNode(node)) {
                List<DictionaryNode> kids = kids(node);
                // For example, kids [A, B, C] are pushed as C, B, A, so A pops first and its whole
                // subtree is listed before B.
                for (int i = kids.size() - 1; i >= 0; i--) {
                    if (seen.add(kids.get(i))) {
                        stack.push(kids.get(i));
                    }
                }
            } else {
                pages.add(node);
            }
        }
        final PdfResources cache = this.document != null ? this.document.resourceCache : null;
        return new Iterator<PdfPageRef>() {
            int next;

            @Override
            public boolean hasNext() {
                return this.next < pages.size();
            }

            @Override
            public PdfPageRef next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                DictionaryNode page = pages.get(this.next++);
                validatePage(page);
                return new PdfPageRef(page, cache);
            }
        };
    }
}
