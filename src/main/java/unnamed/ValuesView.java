/*
 * Exposes a CompactHashMap's values as a live view: size and clear go to the map, and iteration
 * reads the delegate when there is one, otherwise it walks the map with the given kind.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * A CompactHashMap's values, read through the map (kind 2, the value kind of MapView's walk);
 * once the map has a delegate map, its values.
 */
public final class ValuesView extends AbstractCollection {
   public final int kind;
   public final CompactHashMap map;

   public ValuesView(int kind, CompactHashMap map) {
      this.kind = kind;
      this.map = map;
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
   public Iterator iterator() {
      // Checked on every iterator call, so a map that has gained a delegate since the view was
      // made is read through that delegate.
      Map delegate = this.map.getDelegate();
      if (delegate != null) {
         return delegate.values().iterator();
      }
      return new MapView.EntryIterator(this.map, this.kind);
   }
}
