/*
 * Item body of a lazy list: for each index it looks up a prepared composable block and runs it
 * with the current composer.
 */
package unnamed;

import java.util.List;

/**
 * The body of one lazy list item (inferred from ActionLambda3): (item scope, index, composer,
 * change flags). entryBlocks holds the composable block drawn for each item; the list and the
 * read-books state are captured for it. A block missing for an index draws nothing.
 */
public final class ListBodyLambda implements Function4 {
    public final List items;
    public final List entryBlocks;
    public final MutableState2 shouldReadBooks;
    public final boolean flag;

    public ListBodyLambda(List items, List entryBlocks, MutableState2 shouldReadBooks, boolean flag) {
        this.items = items;
        this.entryBlocks = entryBlocks;
        this.shouldReadBooks = shouldReadBooks;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        // The size check and the instanceof test keep an out-of-range index or a non-block entry
        // from throwing: with three blocks, index 5 draws nothing. A block that runs receives 1 as
        // its change flags, the forced-run bit.
        if (i < this.entryBlocks.size() && this.entryBlocks.get(i) instanceof Function2) {
            ((Function2) this.entryBlocks.get(i)).invoke(composer, 1);
        }
        return UnitValue.INSTANCE;
    }
}
