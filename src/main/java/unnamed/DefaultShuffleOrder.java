/*
 * Holds a permutation of child indexes and its inverse, both built in the constructor so lookups
 * in either direction take constant time.
 */
package unnamed;

import java.util.Random;

/**
 * A random play order over a playlist's children: shuffled lists the child indexes in play order,
 * and indexInShuffled gives each child's place in it (its inverse).
 */
public final class DefaultShuffleOrder {
    public final Random random;
    public final int[] shuffled;
    public final int[] indexInShuffled;

    /** A fresh random order of length children. */
    public DefaultShuffleOrder(int length) {
        this(createShuffledList(length, new Random()), new Random());
    }

    public DefaultShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
        this.indexInShuffled = new int[shuffled.length];
        // shuffled must be a permutation of 0 to length-1; [2, 0, 1] gives indexInShuffled [1, 2,
        // 0].
        for (int i = 0; i < shuffled.length; i++) {
            this.indexInShuffled[shuffled[i]] = i;
        }
    }

    public final int getLength() {
        return this.shuffled.length;
    }

    // Fisher-Yates: each child is swapped into a random earlier (or its own) slot.
    private static int[] createShuffledList(int length, Random random) {
        int[] order = new int[length];
        for (int i = 0; i < length; i++) {
            // For length 3 with draws 0, 0 and 1, the array goes [0], then [1, 0], then [1, 2, 0].
            int swap = random.nextInt(i + 1);
            order[i] = order[swap];
            order[swap] = i;
        }
        return order;
    }
}
