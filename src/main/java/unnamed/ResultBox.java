/*
 * A mutable holder with one public value field, which starts as null.
 */
package unnamed;

/** A fresh empty holder for a converted result; value stays null until one is set. */
public final class ResultBox {
    public Object value;
}
