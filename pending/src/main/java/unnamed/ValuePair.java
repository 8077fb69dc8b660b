package unnamed;

/**
 * Pairs a CoroutineJob with an arbitrary value.
 */
public final class ValuePair {
    public final CoroutineJob key;
    public final Object value;

    public ValuePair(CoroutineJob key, Object value) {
        this.key = key;
        this.value = value;
    }
}
