/*
 * Keeps a list of sized children with a cached total size and a second copy of the list sorted by
 * ChildOrderKey. recomputeLayout refreshes both, and getSize returns the cache as of the last
 * recompute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public abstract class SizedChildList extends SizedItem {
   public int start = 0;
   public int totalSize = 0;
   public final ArrayList children = new ArrayList<>();
   public final ArrayList sortedChildren = new ArrayList<>();

   @Override
   public final int getSize() {
      return this.totalSize;
   }

   @Override
   public final void layoutChildren() {
      ArrayList children = this.children;
      int i = 0;

      for(int size = children.size(); i < size; ++i) {
         ((SizedItem)children.get(i)).layoutChildren();
      }

   }

   public final void recomputeLayout() {
      ArrayList children = this.children;
      // start is set to the child count: two children of sizes 3 and 5 give start 2 and totalSize
      // 8.
      this.start = children.size();
      this.totalSize = 0;
      int size = children.size();

      for(int i = 0; i < size; ++i) {
         SizedItem child = (SizedItem)children.get(i);
         this.totalSize += child.getSize();
      }

      ArrayList sorted = this.sortedChildren;
      sorted.clear();
      sorted.addAll(children);
      sorted.sort(Comparator.comparingInt(new ChildOrderKey()));
   }
}
