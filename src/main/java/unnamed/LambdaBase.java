/*
 * A base class that only stores its arity and shows it. Subclasses provide the invoke.
 */
package unnamed;

import java.io.Serializable;

/**
 * The base of a lambda class (kotlin.jvm.internal.Lambda): it knows its arity, the number of
 * arguments its invoke takes, and shows itself by that shape.
 */
public abstract class LambdaBase implements SlotFunction, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // For example, an arity of 2 displays as "lambda/2".
        return "lambda/" + arity;
    }
}
