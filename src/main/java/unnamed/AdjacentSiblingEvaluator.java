/*
 * A selector evaluator that walks back past non-element siblings to the nearest element sibling
 * and tests that sibling with the wrapped evaluator.
 */
package unnamed;

/**
 * The "a + b" part of a selector: matches an element when the element sibling right before it
 * matches the wrapped evaluator.
 */
public final class AdjacentSiblingEvaluator extends Evaluator {
    public final SizedItem evaluator;

    public AdjacentSiblingEvaluator(SizedItem evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public boolean matches(Element root, Element element) {
        if (root == element) {
            return false;
        }
        Node prev = element.previousSibling();
        // Skips every non-element node; if no element is found before the start of the sibling
        // list, there is no adjacent element and the match fails.
        while (prev != null && !(prev instanceof Element)) {
            prev = prev.previousSibling();
        }
        return prev != null && evaluator.matches(root, (Element) prev);
    }

    @Override
    public int cost() {
        // The sibling walk adds a fixed 2 to the wrapped evaluator's cost.
        return 2 + evaluator.cost();
    }

    @Override
    public String toString() {
        return evaluator + " + ";
    }
}
