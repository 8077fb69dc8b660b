/*
 * A builder that rejects null elements and chooses the built form by count: the shared EMPTY for
 * none, a SingletonList for one, and CacheChild.create over the element array for more.
 */
package unnamed;

import java.util.Objects;

public final class VectorBuilder extends BaseBuilder {
    @Override
    public final CapacityBuilder add(Object obj) {
        addNonNull(obj);
        return this;
    }

    public final void addNonNull(Object obj) {
        // A null element throws NullPointerException before anything is appended.
        obj.getClass();
        appendValue(obj);
    }

    public final CacheChild build() {
        int count = this.size;
        if (count != 0) {
            Object[] elements = this.elements;
            if (count != 1) {
                // Only this branch resyncs size to the created list and sets built; the empty and
                // single-element paths leave the builder's state as it was.
                CacheChild create = CacheChild.create(count, elements);
                this.size = create.size();
                this.built = true;
                return create;
            }
            Object obj = elements[0];
            Objects.requireNonNull(obj);
            int marker = CacheChild.MARKER;
            return new SingletonList(obj);
        }
        int marker = CacheChild.MARKER;
        return CacheChild.EMPTY;
    }

    public VectorBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
