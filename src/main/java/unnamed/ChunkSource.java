/*
 * Holds only modCount, a public mutable counter with no methods guarding it.
 */
package unnamed;

/**
 * The chunk table that ChunkIterator reads: it counts its modifications in modCount, which an
 * iterator records when it is made so that later changes can be detected.
 */
public class ChunkSource {
    public int modCount;
}
