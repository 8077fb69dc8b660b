/*
 * The root is fixed at construction, so one instance answers for one root and any number of
 * elements.
 */
package unnamed;

/**
 * Computes one cached pair result of a mode-1 matcher: whether its wrapped evaluator (the
 * matcher's key) matches the given element against the root it was made with.
 */
public final class MatchFunction implements java.util.function.Function<Object, Object> {
    public final AttributeValueMatcher matcher;
    public final Element root;

    public MatchFunction(AttributeValueMatcher matcher, Element root) {
        this.matcher = matcher;
        this.root = root;
    }

    @Override
    public Object apply(Object element) {
        // Casts the key to SizedItem and the argument to Element, then boxes the result for the
        // Function interface.
        return Boolean.valueOf(((SizedItem) matcher.key).matches(root, (Element) element));
    }
}
