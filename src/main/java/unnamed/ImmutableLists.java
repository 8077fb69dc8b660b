/*
 * Both factories end in an ImmutableIntSet. ofArray checks the first count slots and reports the
 * first null by its index, for example "at index 2". ofSingle makes no null check.
 */
package unnamed;

/** Builds immutable sets (Guava's ImmutableSet.of / construct): one element, or the first count elements of an array. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static ImmutableIntSet ofSingle(Object element) {
        return new ImmutableIntSet(new Object[]{element}, 1);
    }

    public static ImmutableIntSet ofArray(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ImmutableIntSet(elements, count);
    }
}
