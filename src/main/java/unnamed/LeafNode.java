/*
 * value may be any object: coreValue reads it through toString, and a null value reads as empty
 * text.
 */
package unnamed;

/**
 * A markup node without children (a comment, text, data): value holds its text, which coreValue
 * gives.
 */
public abstract class LeafNode extends Node {
    public Object value;

    public final String coreValue() {
        return value == null ? "" : value.toString();
    }
}
