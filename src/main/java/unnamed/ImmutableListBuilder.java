package unnamed;

/**
 * Collects elements for an ImmutableList (Guava's ImmutableList.Builder). Another name for
 * ImmutableList.Builder, which it extends.
 */
public class ImmutableListBuilder<E> extends ImmutableList.Builder<E> {
}
