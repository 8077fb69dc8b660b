/*
 * Builds lazy sequences over Kotlin function objects, picked by variant: variant 3 maps another
 * sequence through step, and any other variant generates values from source and step until one is
 * null. Nothing runs until hasNext or next, and every iterator call starts afresh.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The lazy sequences of a view-tree owner lookup. variant 2 generates values: source (a
 * Function0) gives the first, step (a Function1) the next from the previous, ending at null (the
 * view and then its parents). variant 3 maps each value of source (a sequence) through step (the
 * owner tag of each view).
 */
public final class ViewOwnerLookup implements kotlin.sequences.Sequence<Object> {
    public final Object source;
    public final int variant;
    public final Object step;

    public ViewOwnerLookup(Object source, int variant, Object step) {
        this.source = source;
        this.variant = variant;
        this.step = step;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Object> iterator() {
        // Cast before the switch, so step must be a one-argument function in both variants.
        final kotlin.jvm.functions.Function1<Object, Object> next = (kotlin.jvm.functions.Function1<Object, Object>) step;
        switch (variant) {
            case 3: {
                final Iterator<Object> values = ((kotlin.sequences.Sequence<Object>) source).iterator();
                return new Iterator<Object>() {
                    @Override
                    public boolean hasNext() {
                        return values.hasNext();
                    }

                    @Override
                    public Object next() {
                        // Mapping happens only in next; hasNext asks the source alone.
                        return next.invoke(values.next());
                    }
                };
            }
            default: {
                final kotlin.jvm.functions.Function0<Object> first = (kotlin.jvm.functions.Function0<Object>) source;
                return new Iterator<Object>() {
                    // -2 not started, -1 needs the next value, 0 done, 1 a value is ready.
                    private int state = -2;
                    private Object value;

                    private void advance() {
                        // With source giving view A and step giving its parent: state -2 becomes 1
                        // with A, next sets -1, the next advance yields A's parent, and a null
                        // parent sets 0.
                        value = state == -2 ? first.invoke() : next.invoke(value);
                        state = value == null ? 0 : 1;
                    }

                    @Override
                    public boolean hasNext() {
                        // Only states -2 and -1 lack a value, so repeated hasNext calls do not
                        // step twice.
                        if (state < 0) {
                            advance();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (state < 0) {
                            advance();
                        }
                        if (state == 0) {
                            throw new NoSuchElementException();
                        }
                        // Marks the value taken, so the following call computes the next one from
                        // it; state 0 is never left.
                        state = -1;
                        return value;
                    }
                };
            }
        }
    }
}
