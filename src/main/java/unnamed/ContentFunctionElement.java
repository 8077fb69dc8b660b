/*
 * Wraps a ContentFunction2 as a modifier element: create builds a FunctionNode carrying the
 * function, and update writes the same function into an existing node. Two elements are equal only
 * when they hold the very same function reference.
 */
package unnamed;

final class ContentFunctionElement extends ModifierNodeElement {
    public final ContentFunction2 function;

    public ContentFunctionElement(ContentFunction2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof ContentFunctionElement)) {
            return false;
        }

        ContentFunction2 otherFunction = ((ContentFunctionElement)other).function;
        // Identity, not equals, decides equality; hashCode delegates to the function, which stays
        // consistent because identical references give identical hashes.
        return this.function == otherFunction;
    }

    @Override
    public final KeyHostView create() {
        FunctionNode node = new FunctionNode();
        node.function = function;
        return node;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void update(KeyHostView keyNode) {
        ((FunctionNode) keyNode).function = function;
    }
}
