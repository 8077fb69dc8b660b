/*
 * A one-argument callback whose body is chosen by variant. Only variant 18 has a body: it treats
 * the argument as an index, takes that element of items and returns function's result for it. Any
 * other variant throws IllegalStateException when invoked.
 */
package unnamed;

import java.util.List;

/**
 * A one-argument lambda (a ValueCallback3, so also a Function1) in the R8-merged form: the
 * variant picks the body. Variant 18 is the item key of a lazy list built from a list: for an
 * index it gives the key function's result for the element at that index. Other one-argument
 * callbacks (e.g. a layout callback) are typed with this name and may extend it.
 */
public class ContentFunction1 implements ValueCallback3 {
    /**
     * For variant 18 this must be a Kotlin Function1, and items must be a List.
     */
    public final Object function;
    public final int variant;
    public final Object items;

    public ContentFunction1(Object function, int variant, Object items) {
        this.function = function;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.variant) {
            case 18:
                // For example, arg 2 returns function.invoke(items.get(2)); an index outside the
                // list throws from List.get, and an arg that is not an Integer throws
                // ClassCastException.
                return ((kotlin.jvm.functions.Function1) this.function).invoke(((List) this.items).get((Integer) arg));
            default:
                // The message names the variant that has no body.
                throw new IllegalStateException("ContentFunction1 has no variant " + this.variant);
        }
    }
}
