/*
 * A list iterator over a VectorBuilder whose elements sit in a trie rooted at root plus a tail
 * array. A TrieIterator walks the trie part, and indices past the trie size are read from the
 * tail. Each mutating call (add, remove, set) syncs expectedModCount with the builder and then
 * calls reset. That resync is why later calls do not fail checkForComodification, while changes
 * made to the builder outside this iterator make the next call throw.
 */
package unnamed;

public final class VectorBuilderIterator extends IndexedListIterator {
   public TrieIterator trieIterator;
   public final VectorBuilder builder;
   public int expectedModCount;
   /**
    * Index of the element last returned by next or previous, or -1 when there is none, which makes
    * remove and set throw.
    */
   public int lastIteratedIndex;

   public VectorBuilderIterator(VectorBuilder builder, int index) {
      super(index, builder.count);
      this.builder = builder;
      this.expectedModCount = builder.getModCount();
      this.lastIteratedIndex = -1;
      this.reset();
   }

   public final void checkForComodification() {
      if (this.expectedModCount == this.builder.getModCount()) {
         return;
      }
      // Reached only when the builder changed without going through this iterator.
      IllegalStateKt.throwConcurrentModification();
   }

   @Override
   public final void add(Object element) {
      this.checkForComodification();
      VectorBuilder builder = this.builder;
      builder.add(this.index, element);
      // The cursor moves past the inserted element, so the next call to next returns the element
      // after it. Clearing lastIteratedIndex makes a following remove or set throw.
      ++this.index;
      this.size = builder.getSize();
      this.expectedModCount = builder.getModCount();
      this.lastIteratedIndex = -1;
      this.reset();
   }

   // Points the trie iterator at the current index, or drops it when there is no root.
   public final void reset() {
      VectorBuilder builder = this.builder;
      Object[] root = builder.root;
      if (root == null) {
         this.trieIterator = null;
         return;
      }

      // This is the number of elements held in the trie: count minus one, rounded down to a
      // multiple of 32. For count 70 it is 69 & ~31 = 64, so indices 0..63 are in the trie and
      // 64..69 are in the tail.
      int rootSize = builder.count - 1 & ~0x1f;
      int index = this.index;
      if (index > rootSize) {
         index = rootSize;
      }

      // Each trie level uses 5 bits of the shift, so rootShift 5 gives height 2.
      int height = builder.rootShift / 5 + 1;
      TrieIterator iterator = this.trieIterator;
      if (iterator == null) {
         this.trieIterator = new TrieIterator(root, index, rootSize, height);
         return;
      }

      iterator.index = index;
      iterator.size = rootSize;
      iterator.height = height;
      // The path array is reused and grown only when the trie has become taller.
      if (iterator.path.length < height) {
         iterator.path = new Object[height];
      }

      Object[] path = iterator.path;
      int offset = 0;
      path[0] = root;
      // When the cursor sits just past the last trie element, the path is filled for index - 1 and
      // the iterator is marked as being on the right edge.
      if (index == rootSize) {
         offset = 1;
      }

      iterator.isInRightEdge = offset != 0;
      iterator.fillPath(index - offset, 1);
   }

   @Override
   public final Object next() {
      this.checkForComodification();
      if (this.hasNext()) {
         int index = this.index;
         this.lastIteratedIndex = index;
         TrieIterator iterator = this.trieIterator;
         VectorBuilder builder = this.builder;
         // With no root, every element is in the tail and the index reads it directly.
         if (iterator == null) {
            Object[] tail = builder.tail;
            this.index = index + 1;
            return tail[index];
         }
         if (iterator.hasNext()) {
            ++this.index;
            return iterator.next();
         }
         // Once the trie is exhausted, the tail is indexed relative to the trie size. With a trie
         // size of 64 and index 65, this reads tail[1].
         return builder.tail[this.index++ - iterator.size];
      }

      IteratorErrors.throwNoSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      this.checkForComodification();
      if (this.hasPrevious()) {
         int index = this.index;
         this.lastIteratedIndex = index - 1;
         TrieIterator iterator = this.trieIterator;
         VectorBuilder builder = this.builder;
         if (iterator == null) {
            Object[] tail = builder.tail;
            index--;
            this.index = index;
            return tail[index];
         }
         int trieSize = iterator.size;
         // Cursor positions past the trie step back within the tail. For index 66 and trie size
         // 64, the index becomes 65 and tail[1] is returned.
         if (index > trieSize) {
            Object[] tail = builder.tail;
            index--;
            this.index = index;
            return tail[index - trieSize];
         }
         index--;
         this.index = index;
         return iterator.previous();
      }

      IteratorErrors.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      int last = this.lastIteratedIndex;
      if (last != -1) {
         VectorBuilder builder = this.builder;
         builder.removeAt(last);
         int removed = this.lastIteratedIndex;
         // After next the removed element is just before the cursor, so the cursor moves back onto
         // its index. After previous, removed equals index and the cursor stays put.
         if (removed < this.index) {
            this.index = removed;
         }
         this.size = builder.getSize();
         this.expectedModCount = builder.getModCount();
         this.lastIteratedIndex = -1;
         // Removal changes the builder's structure, so the trie iterator is rebuilt against the
         // current root and size.
         this.reset();
         return;
      }

      ErrorReporter.throwIllegalState();
   }

   @Override
   public final void set(Object element) {
      this.checkForComodification();
      int last = this.lastIteratedIndex;
      if (last != -1) {
         VectorBuilder builder = this.builder;
         builder.set(last, element);
         this.expectedModCount = builder.getModCount();
         // Size is unchanged, but the mod count is re-read and the trie iterator is re-pointed at
         // the builder's current root.
         this.reset();
         return;
      }

      ErrorReporter.throwIllegalState();
   }
}
