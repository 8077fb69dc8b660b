/*
 * Walks the subtree under root depth-first with an explicit stack. It tests each element against
 * the evaluator and gathers the hits into an Elements list.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Runs a selector over a subtree: collect returns every element under root (root included) that
 * the evaluator matches, in document order.
 */
public final class Collector {
    private Collector() {
    }

    public static Elements collect(SizedItem evaluator, Element root) {
        // Called once on the evaluator before any match is tested.
        evaluator.layoutChildren();
        Elements result = new Elements();
        ArrayDeque<Element> stack = new ArrayDeque<>();
        // The root itself is tested first, so a matching root is always the first result. The
        // explicit stack keeps deep trees off the call stack.
        stack.push(root);
        while (!stack.isEmpty()) {
            Element element = stack.pop();
            if (evaluator.matches(root, element)) {
                result.add(element);
            }
            List children = element.childElements();
            // Pushed last to first so the first child is visited next (pre-order).
            for (int i = children.size() - 1; i >= 0; i--) {
                stack.push((Element) children.get(i));
            }
        }
        return result;
    }
}
