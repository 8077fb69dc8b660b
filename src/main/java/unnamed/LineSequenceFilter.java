/*
 * Wraps a SwitchFunction built with the same variant and forwards every invoke to it, returning
 * its result unchanged. The variant field is not read again here.
 */
package unnamed;

/**
 * One-argument lambdas that are SwitchFunction's under another name (SwitchFunction is final, so
 * this delegates): 15 a network interface's addresses, 16 a library folder's JSON, 17 a book's JSON.
 */
public final class LineSequenceFilter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    private final SwitchFunction function;

    public LineSequenceFilter(int variant) {
        this.variant = variant;
        this.function = new SwitchFunction(variant);
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
