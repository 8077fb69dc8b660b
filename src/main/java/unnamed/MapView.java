/*
 * Gives a CompactHashMap its entry and key sets. Each method first checks getDelegate and forwards
 * to the delegate when there is one. Otherwise it works on the map's packed key and value arrays
 * through indexOf and removeInternal. The nested iterator and entry types follow the same rule,
 * and the iterator detects outside changes by comparing the map's metadata value.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A CompactHashMap's entry set (kind 0) or key set (kind 1), read and written through the map.
 * Once the map has a delegate map, the view passes to the delegate's own view.
 */
public final class MapView extends AbstractSet {
   public final CompactHashMap map;
   public final int kind;

   public MapView(CompactHashMap map, int kind) {
      this.map = map;
      this.kind = kind;
   }

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public boolean contains(java.lang.Object o) {
      if (this.kind == 1) {
         return this.map.containsKey(o);
      }
      Map delegate = this.map.getDelegate();
      if (delegate != null) {
         return delegate.entrySet().contains(o);
      }
      if (!(o instanceof Map.Entry)) {
         return false;
      }
      Map.Entry entry = (Map.Entry) o;
      int index = this.map.indexOf(entry.getKey());
      // Objects.equals lets a stored null value match an entry whose value is null.
      return index != -1 && Objects.equals(this.map.getValues()[index], entry.getValue());
   }

   @Override
   public boolean remove(java.lang.Object o) {
      if (this.kind == 1) {
         Map delegate = this.map.getDelegate();
         if (delegate != null) {
            return delegate.keySet().remove(o);
         }
         return this.map.removeInternal(o) != CompactHashMap.NOT_FOUND;
      }
      // An entry is removed only when its key maps to an equal value; a matching key with a
      // different value leaves the map unchanged.
      if (!this.contains(o)) {
         return false;
      }
      Map delegate = this.map.getDelegate();
      if (delegate != null) {
         return delegate.entrySet().remove(o);
      }
      this.map.removeInternal(((Map.Entry) o).getKey());
      return true;
   }

   @Override
   public Iterator iterator() {
      Map delegate = this.map.getDelegate();
      if (delegate != null) {
         return this.kind == 0 ? delegate.entrySet().iterator()
               : this.kind == 1 ? delegate.keySet().iterator() : delegate.values().iterator();
      }
      // Kind 2 (values) is reached only through the iterator; the set methods above treat anything
      // other than 1 as entries.
      return new EntryIterator(this.map, this.kind);
   }

   /**
    * Walks the packed entries 0..size-1 and yields entries (kind 0), keys (1) or values (2). A
    * removal moves the last entry into the freed slot, so the walk looks at that slot again.
    */
   static final class EntryIterator implements Iterator {
      private final CompactHashMap map;
      private final int kind;
      /**
       * Taken from the map at creation and refreshed after this iterator's own removals, so only
       * other changes trip the check.
       */
      private int expectedMetadata;
      private int currentIndex;
      /**
       * -1 means there is nothing to remove: before the first next and after each remove.
       */
      private int lastReturned = -1;

      EntryIterator(CompactHashMap map, int kind) {
         this.map = map;
         this.kind = kind;
         this.expectedMetadata = map.metadata;
      }

      private void checkForComodification() {
         if (this.map.metadata != this.expectedMetadata) {
            throw new ConcurrentModificationException();
         }
      }

      @Override
      public boolean hasNext() {
         // Reads the live size, so a removal through this iterator shortens the walk.
         return this.currentIndex < this.map.size;
      }

      @Override
      public java.lang.Object next() {
         this.checkForComodification();
         if (!this.hasNext()) {
            throw new NoSuchElementException();
         }
         int index = this.currentIndex;
         this.lastReturned = index;
         this.currentIndex++;
         switch (this.kind) {
            case 0:
               // Creates a fresh Entry on each call, holding the key and value at this index.
               return new Entry(this.map, index);
            case 1:
               return this.map.getKeys()[index];
            default:
               return this.map.getValues()[index];
         }
      }

      @Override
      public void remove() {
         this.checkForComodification();
         if (this.lastReturned < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
         }
         this.map.removeInternal(this.map.getKeys()[this.lastReturned]);
         // With entries A B C, removing A after the first next moves C into index 0. Resetting
         // currentIndex to 0 makes the following calls return C, then B.
         this.currentIndex = this.lastReturned;
         this.lastReturned = -1;
         // Without this refresh, the iterator's own removal would make the next call throw
         // ConcurrentModificationException.
         this.expectedMetadata = this.map.metadata;
      }
   }

   /** An entry of the map; its value is read from and written to the map by key. */
   static final class Entry extends AbstractMap.SimpleEntry {
      private final CompactHashMap map;

      Entry(CompactHashMap map, int index) {
         super(map.getKeys()[index], map.getValues()[index]);
         this.map = map;
      }

      @Override
      public java.lang.Object getValue() {
         Map delegate = this.map.getDelegate();
         if (delegate != null) {
            return delegate.get(this.getKey());
         }
         int index = this.map.indexOf(this.getKey());
         // If the key has since left the map, the value captured at construction is returned.
         return index == -1 ? super.getValue() : this.map.getValues()[index];
      }

      @Override
      public java.lang.Object setValue(java.lang.Object value) {
         // Reads the current value before writing, so the old value returned reflects the map, not
         // the snapshot.
         java.lang.Object old = this.getValue();
         super.setValue(value);
         // Writing through put keeps the map in step; the local copy is only read by getValue once
         // the key is gone.
         this.map.put(this.getKey(), value);
         return old;
      }
   }
}
