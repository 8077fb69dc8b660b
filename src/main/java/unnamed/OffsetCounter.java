/*
 * Both fields start at 0 and false until a lambda writes them.
 */
package unnamed;

/** A mutable holder a lambda writes into: a long value (-1 when unknown) and a flag (count). */
public final class OffsetCounter {
    public long value;
    public boolean count;
}
