/*
 * Two-element tuple, and either element may be null. Its equality goes through the Tuple
 * interface's getters, so it can equal any Tuple that holds equal elements.
 */
package unnamed;

public final class Pair2 implements Tuple {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Tuple)) {
            return false;
        }
        Tuple tuple = (Tuple) obj;
        if (!ObjectsCompat.areEqual(this.first, tuple.getFirst()) || !ObjectsCompat.areEqual(this.second, tuple.getSecond())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        // Computes 31 * hash(first) + hash(second), with 0 for a null element. For example, ("a",
        // null) gives 31 * 97 = 3007.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return result + secondHash;
    }
}
