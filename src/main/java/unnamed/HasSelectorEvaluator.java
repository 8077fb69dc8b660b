/*
 * Evaluator for the :has() selector: an element matches when some other related element satisfies
 * the wrapped evaluator. If that evaluator is a child list containing a sibling or
 * adjacent-sibling evaluator, the candidates are the element's siblings. Otherwise they are the
 * nodes walked from the element with a pooled NodeWalker. The constructor makes this choice once
 * and stores it in containsRelational.
 */
package unnamed;

import java.util.Iterator;

public final class HasSelectorEvaluator extends AttributeValueMatcher {
    public final boolean containsRelational;

    public static final ObjectPool traversalPool = new ObjectPool(new PoolSupplier(5), 4);

    @Override
    public final int cost() {
        // Ten times the inner cost, so this evaluator ranks as more expensive than the selector it
        // wraps; an inner cost of 3 gives 30.
        return ((SizedItem) key).cost() * 10;
    }

    @Override
    public final boolean matches(Element root, Element element) {
        SizedItem item = (SizedItem) this.key;
        if (this.containsRelational) {
            // Look at the element's siblings instead of its descendants.
            Element parent = (Element) element.parentNode;
            Element sibling;
            if (parent != null) {
                // Starting from the parent's first child means siblings both before and after the
                // element are tested.
                sibling = parent.firstElementChild();
            } else {
                // Without a parent, the scan starts at the element itself.
                sibling = element;
            }
            while (sibling != null) {
                // The element itself is skipped, so it never counts as its own sibling.
                if (sibling != element && item.matches(element, sibling)) {
                    return true;
                }
                sibling = sibling.nextElementSibling();
            }
            return false;
        }
        // Every walker field is reset from this element before walking, because a pooled walker
        // may still hold state from an earlier use.
        NodeWalker walker = (NodeWalker) traversalPool.get();
        // Preloading next with the element, when it has the walker's type, makes the element the
        // first candidate. The identity check below then skips it.
        if (walker.type.isInstance(element)) {
            walker.next = element;
        }
        walker.current = element;
        walker.previous = element;
        walker.root = element;
        walker.currentParent = (Element) element.parentNode;
        while (true) {
            if (walker.hasNext()) {
                walker.findNext();
                Node found = walker.next;
                if (found != null) {
                    walker.previous = walker.current;
                    walker.current = found;
                    walker.currentParent = found.parent();
                    walker.next = null;
                    Element candidate = (Element) found;
                    // The walk goes on past the element itself and past each candidate the inner
                    // evaluator rejects. It stops at the first match, which gives true.
                    if (candidate == element || !item.matches(element, candidate)) {
                        continue;
                    }
                    break;
                }
                IteratorErrors.noSuchElement();
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", (SizedItem) this.key);
    }

    public HasSelectorEvaluator(SizedItem evaluator) {
        super(evaluator);
        boolean containsRelational;
        if (evaluator instanceof SizedChildList) {
            Iterator it = ((SizedChildList) evaluator).children.iterator();
            while (true) {
                if (!it.hasNext()) {
                    containsRelational = false;
                    break;
                }
                SizedItem related = (SizedItem) it.next();
                if ((related instanceof SiblingEvaluator) || (related instanceof AdjacentSiblingEvaluator)) {
                    containsRelational = true;
                    break;
                }
            }
        } else {
            containsRelational = false;
        }
        this.containsRelational = containsRelational;
    }

}
