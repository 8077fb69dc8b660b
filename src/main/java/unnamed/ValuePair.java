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
        this.first = key;
        this.second = value;
    }

    /**
     * A plain pair (Kotlin's Pair) as the theme store makes them: first and second; key is first
     * when that is a CoroutineJob.
     */
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.key = first instanceof CoroutineJob ? (CoroutineJob) first : null;
        this.value = second;
        this.first = first;
        this.second = second;
    }
}
