/*
 * Each default method forwards to the other, so an implementer must override at least one. With
 * neither overridden, any call recurses until StackOverflowError.
 */
package unnamed;

/**
 * A four-argument function (an item's content: scope, index, composer, changed): another name
 * for Function4. drawItem is the name a grid cell renderer gives its body; an implementer gives
 * one of invoke and drawItem, and the other calls it.
 */
public interface QuadFunction extends Function4 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return drawItem(p1, p2, p3, p4);
    }

    default Object drawItem(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
