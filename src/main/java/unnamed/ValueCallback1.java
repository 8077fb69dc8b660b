/*
 * Runs one of several one-argument bodies, chosen by a variant number fixed at construction, with
 * items as the captured data.
 */
package unnamed;

import java.util.List;

/**
 * A one-argument lambda (a ValueCallback3, so also a Function1) in the R8-merged form: the
 * variant picks the body. Variant 11 is the content type of a lazy list item built from a list
 * with no content types: it reads the element at the index and gives null (one type for all).
 */
public final class ValueCallback1 implements ValueCallback3 {
    public final int variant;
    public final Object items;

    public ValueCallback1(int variant, Object items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.variant) {
            // The result of get is dropped, but the cast and the read still throw for a
            // non-Integer argument or an index outside the list, and every valid index yields
            // null.
            case 11:
                ((List) this.items).get((Integer) arg);
                return null;
            default:
                throw new IllegalStateException("ValueCallback1 has no variant " + this.variant);
        }
    }
}
