/*
 * Matches an element pair when any of the first start entries of sortedChildren matches; toString
 * joins all children with commas.
 */
package unnamed;

public final class AnyRuleMatcher extends SizedChildList {
    @Override
    public final boolean matches(Element element, Element element2) {
        // Stops at the first match, and a start of zero yields false.
        for (int i = 0; i < this.start; i++) {
            if (((SizedItem) this.sortedChildren.get(i)).matches(element, element2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return TextUtil.join(", ", this.children);
    }
}
