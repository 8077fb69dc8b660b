/*
 * A mutable pair of a block type and its remaining symbol count, updated in place by whoever holds
 * it.
 */
package unnamed;

/**
 * Current block type of one block category and how many symbols remain in that block.
 */
public final class BlockTypeState {
    public int type;
    public int remaining;
}
