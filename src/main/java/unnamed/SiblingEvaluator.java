/*
 * A general-sibling combinator. It scans backwards from the candidate and hands each sibling test
 * to the wrapped evaluator.
 */
package unnamed;

/**
 * The "a ~ b" part of a selector: matches an element when any element sibling before it matches
 * the wrapped evaluator.
 */
public final class SiblingEvaluator extends Evaluator {
    public final SizedItem evaluator;

    public SiblingEvaluator(SizedItem evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public boolean matches(Element root, Element element) {
        // The root itself never matches, whatever its siblings are.
        if (root == element) {
            return false;
        }
        // Text and other non-element nodes are skipped. The first matching earlier sibling ends
        // the walk.
        for (Node prev = element.previousSibling(); prev != null; prev = prev.previousSibling()) {
            if (prev instanceof Element && evaluator.matches(root, (Element) prev)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int cost() {
        // Three times the wrapped cost, because one check may test many siblings.
        return 3 * evaluator.cost();
    }

    @Override
    public String toString() {
        return evaluator + " ~ ";
    }
}
