/*
 * Delegates animation creation to the wrapped TweenSpec and takes equality and hash from it, so
 * two wrappers around equal specs are equal.
 */
package unnamed;

/** A duration-based spec (such as keyframes) whose timing, duration and delay, is the wrapped spec's. */
public final class SpecWrapper implements DurationSpec {
    public final TweenSpec spec;

    public SpecWrapper(TweenSpec spec) {
        this.spec = spec;
    }

    @Override
    public AnimationInstance create(CoroutineDispatcher2 typeConverter) {
        return spec.create(typeConverter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecWrapper && ((SpecWrapper) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
