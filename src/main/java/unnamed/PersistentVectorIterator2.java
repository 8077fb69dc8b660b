/*
 * Iterates forward and backward over a trie of arrays. path keeps one node per level, with the
 * root at path[0] and the leaf array at path[rootSize - 1]. After each step, only the levels below
 * the deepest digit of index that changed are refilled, so most moves only touch the leaf array.
 */
package unnamed;

public final class PersistentVectorIterator2 extends BaseListIterator
{
    public Object[] path;

    public int rootSize;

    /**
     * True when index equals size; the path then still points at the last element, not one past
     * it.
     */
    public boolean atLeaf;

    public final Object currentElement ()
    {

        // Only the lowest 5 bits of index pick the slot, so each leaf array holds up to 32
        // elements.
        return ((Object[]) this.path[this.rootSize - 1])[this.index & 0x1f];
    }

    /**
     * Walks down from level shift to the leaf, using Bits.slot of i at each level as the child
     * index. The shift starts at (rootSize - shift) * 5 and drops by 5 per level; for example,
     * rootSize 3 and shift 1 use shifts 10 and then 5.
     */
    public final void fillPath (final int i, final int shift)
    {

        var locShift = (this.rootSize - shift) * 5;

        for (var j = shift; j < this.rootSize; ++j)
        {
            this.path[j] = ((Object[]) this.path[j - 1])[Bits.slot (i, locShift)];
            locShift -= 5;
        }
    }

    public final void alignPath (final int i)
    {

        var diffShift = 0;
        // Counts how many 5-bit steps of index equal i: 0 after a forward step, 31 after a
        // backward one. That count tells which levels must be reloaded.
        while (Bits.slot (this.index, diffShift) == i)
        {
            diffShift += 5;
        }
        if (diffShift > 0)
        {
            fillPath (this.index, this.rootSize - 1 - diffShift / 5 + 1);
        }
    }

    @Override
    public final Object next ()
    {


        if (this.hasNext ())
        {

            final var r = this.currentElement ();

            this.index = this.index + 1;
            boolean leaf;
            leaf = (this.index == this.size);
            this.atLeaf = leaf;
            // At the end the path is left in place, so a following previous can return the last
            // element without realigning.
            if (!this.atLeaf)
            {
                alignPath (0);
            }

            return r;
        }
        IteratorErrors.noSuchElement ();
        return null;
    }

    @Override
    public final Object previous ()
    {

        if (hasPrevious ())
        {
            this.index = this.index - 1;
            if (this.atLeaf)
            {
                this.atLeaf = false;
                return currentElement ();
            }
            alignPath (31);
            return currentElement ();
        }
        IteratorErrors.noSuchElement ();
        return null;
    }

    public PersistentVectorIterator2 (final Object[] root, final int index, final int size, final int rootSize)
    {
        super (index, size);
        this.rootSize = rootSize;
        this.path = new Object[this.rootSize];


        boolean bool = (index == size);

        this.atLeaf = bool;

        this.path[0] = root;
        // When starting at the end, the path is built for index - 1 to match the atLeaf rule used
        // by previous.
        fillPath (index - (this.atLeaf ? 1 : 0), 1);
    }
}
