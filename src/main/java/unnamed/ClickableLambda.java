/*
 * A layout modifier that measures its child with the incoming constraints unchanged, places it at
 * the origin and reports the packed size to onLayout; source takes part only in equality.
 */
package unnamed;

/**
 * The text field's magnifier element (variant 1): source gives the point the magnifier follows,
 * and onLayout receives the element's measured size (packed width << 32 | height) each time it
 * is laid out, so the caller can keep the magnifier's size in dp.
 */
public final class ClickableLambda implements Modifier.LayoutElement {
    public final kotlin.jvm.functions.Function0 source;
    public final kotlin.jvm.functions.Function1 onLayout;
    public final int variant;

    public ClickableLambda(kotlin.jvm.functions.Function0 source, kotlin.jvm.functions.Function1 onLayout, int variant) {
        this.source = source;
        this.onLayout = onLayout;
        this.variant = variant;
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        // The child's size becomes this element's size, so the element adds no space of its own.
        long size = inner.measure(constraints);
        inner.place(0, 0);
        // Called on every layout pass, after placement, with the same packed long that is
        // returned.
        onLayout.invoke(size);
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableLambda && ((ClickableLambda) other).source == source
                && ((ClickableLambda) other).onLayout == onLayout && ((ClickableLambda) other).variant == variant;
    }

    @Override
    public int hashCode() {
        // variant is left out of the hash, which still gives equal hashes to equal objects.
        return System.identityHashCode(source) * 31 + System.identityHashCode(onLayout);
    }
}
