/*
 * Stateless modifier element: create and update both set a node's text to "homeBooks", and since
 * it has no fields, every instance equals every other and hashCode returns one constant.
 */
package unnamed;

final class HomeBooksKey extends ModifierNodeElement {

    public HomeBooksKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof HomeBooksKey;
    }

    @Override
    public final KeyHostView create() {
        LabelPropertyEntry node = new LabelPropertyEntry();
        node.text = "homeBooks";
        return node;
    }

    @Override
    public final int hashCode() {
        return 2091282699;
    }

    @Override
    public final void update(KeyHostView listNode) {
        ((LabelPropertyEntry) listNode).text = "homeBooks";
    }
}
