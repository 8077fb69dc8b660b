/*
 * Abstract base whose subclasses supply the held PDF value through getValue.
 */
package unnamed;

/** A holder of one PDF value that subclasses read through getValue (ValueHolder2). */
public abstract class ValueHolderBase {
    public abstract ChainableBase getValue();
}
