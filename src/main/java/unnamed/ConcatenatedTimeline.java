/*
 * Presents an ordered list of child timelines as one timeline, numbering windows and periods
 * consecutively across children. The constructor builds per-child prefix offsets and a
 * uid-to-child map. Index lookups find the owning child from the offsets, delegate with a
 * child-local index, then add that child's offsets back. Period uids are wrapped as Pair(childUid,
 * childPeriodUid) so they can be routed back to the child. Window navigation stays inside a child
 * first, then steps across children in list or shuffle order, skipping empty ones.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends TimelineImpl {
   public static final int ZERO;
   /**
    * periodOffsets[i] and windowOffsets[i] hold the totals of all children before i; with window
    * counts 2, 0 and 3, windowOffsets is [0, 2, 2] and windowCount is 5.
    */
   public final int[] periodOffsets;
   /**
    * uids[i] is the child's uid, used as the first element of every composite uid coming from that
    * child.
    */
   public final Object[] uids;
   public final int[] windowOffsets;
   /**
    * Maps each child uid to its index; a repeated uid keeps the later index because put
    * overwrites.
    */
   public final HashMap childIndexByUid;
   public final DefaultShuffleOrder shuffleOrder;
   public final int periodCount;
   /**
    * Taken from the shuffle order's length; emptiness checks and unshuffled stepping use it as the
    * number of children.
    */
   public final int size;
   public final int windowCount;

   static {
      ZERO = 0;
   }

   /**
    * Each list element supplies its timeline through getState and its uid through getValue, read
    * in the same order so both arrays line up by index.
    */
   public ConcatenatedTimeline(ArrayList list, DefaultShuffleOrder shuffleOrder) {
      this(timelinesFrom(list), uidsFrom(list), shuffleOrder);
   }

   public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, DefaultShuffleOrder shuffleOrder) {
      super(timelines);
      this.shuffleOrder = shuffleOrder;
      this.size = shuffleOrder.shuffled.length;
      int count = timelines.length;
      this.periodOffsets = new int[count];
      this.windowOffsets = new int[count];
      this.uids = uids;
      this.childIndexByUid = new HashMap();

      int windowCount = 0;
      int periodCount = 0;
      int index = 0;

      // Offsets are stored before the child's own counts are added, so each offset sums only
      // earlier children.
      for(Timeline timeline : timelines) {
         this.timelines[index] = timeline;
         this.windowOffsets[index] = windowCount;
         this.periodOffsets[index] = periodCount;
         windowCount += timeline.getWindowCount();
         periodCount += this.timelines[index].getPeriodCount();
         this.childIndexByUid.put(uids[index], index);
         ++index;
      }

      this.windowCount = windowCount;
      this.periodCount = periodCount;
   }

   @Override
   public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
      int[] periodOffsets = this.periodOffsets;
      // Searches the offsets with periodIndex + 1 to find the owning child, asks that child for
      // local period periodIndex minus its offset, and shifts the returned windowIndex back to
      // flat numbering.
      int childIndex = Checks.binarySearchFloor(periodOffsets, periodIndex + 1, false, false);
      int windowOffset = this.windowOffsets[childIndex];
      int periodOffset = periodOffsets[childIndex];
      this.timelines[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
      period.windowIndex += windowOffset;
      if (setIds) {
         Object childUid = this.uids[childIndex];
         Object periodUid = period.uid;
         // getClass throws NullPointerException if the child returned no uid while ids were
         // requested.
         periodUid.getClass();
         period.uid = Pair.create(childUid, periodUid);
      }

      return period;
   }

   @Override
   public final Period getPeriodByUid(Object uid, Period period) {
      // Expects the composite uid from getPeriod or getUidOfPeriod: a Pair of a known child uid
      // and that child's period uid. The whole pair is stored back as the period uid.
      Pair uidPair = (Pair)uid;
      Object childUid = uidPair.first;
      Object childPeriodUid = uidPair.second;
      Integer childIndexObj = (Integer)this.childIndexByUid.get(childUid);
      int childIndex;
      if (childIndexObj == null) {
         childIndex = -1;
      } else {
         childIndex = childIndexObj;
      }

      int windowOffset = this.windowOffsets[childIndex];
      this.timelines[childIndex].getPeriodByUid(childPeriodUid, period);
      period.windowIndex += windowOffset;
      period.uid = uid;
      return period;
   }

   @Override
   public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
      // No children gives -1; otherwise start at child 0 or at the head of the shuffle order and
      // move forward past empty children until one has windows or none remain.
      if (this.size == 0) {
         return -1;
      } else {
         int childIndex = 0;
         if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
               childIndex = shuffled[0];
            } else {
               childIndex = -1;
            }
         }

         Timeline[] children;
         while(true) {
            children = this.timelines;
            if (children[childIndex].isEmpty()) {
               childIndex = this.nextWindowIndexOf(childIndex, shuffleModeEnabled);
               if (childIndex == -1) {
                  return -1;
               }
            } else {
               break;
            }
         }

         // The result is flat: a child at window offset 2 whose first window is 0 gives 2.
         return this.windowOffsets[childIndex] + children[childIndex].getFirstWindowIndex(shuffleModeEnabled);
      }
   }

   @Override
   public final int getIndexOfPeriod(Object periodUid) {
      // A uid that is not a Pair, names an unknown child, or is unknown to its child maps to -1.
      if (periodUid instanceof Pair) {
         Pair uidPair = (Pair) periodUid;
         Object childUid = uidPair.first;
         Object childPeriodUid = uidPair.second;
         Integer childIndexObj = (Integer) this.childIndexByUid.get(childUid);
         int childIndex = childIndexObj != null ? childIndexObj : -1;
         if (childIndex != -1) {
            int periodIndex = this.timelines[childIndex].getIndexOfPeriod(childPeriodUid);
            return periodIndex == -1 ? -1 : this.periodOffsets[childIndex] + periodIndex;
         }
      }
      return -1;
   }

   @Override
   public final int getLastWindowIndex(boolean shuffleModeEnabled) {
      // Mirror of getFirstWindowIndex: starts from the last child in list or shuffle order and
      // steps back past empty children.
      int childIndex = this.size;
      if (childIndex == 0) {
         return -1;
      } else {
         if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
               childIndex = shuffled[shuffled.length - 1];
            } else {
               childIndex = -1;
            }
         } else {
            childIndex = childIndex - 1;
         }

         Timeline[] children;
         while(true) {
            children = this.timelines;
            if (children[childIndex].isEmpty()) {
               childIndex = this.previousWindowIndexOf(childIndex, shuffleModeEnabled);
               if (childIndex == -1) {
                  return -1;
               }
            } else {
               break;
            }
         }

         return this.windowOffsets[childIndex] + children[childIndex].getLastWindowIndex(shuffleModeEnabled);
      }
   }

   @Override
   public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      // Repeat mode 2 is handed to the child as 0 so the child does not wrap on its own; wrapping
      // to the overall last window happens only when no earlier non-empty child exists. Other
      // modes pass through unchanged.
      int childIndex = Checks.binarySearchFloor(this.windowOffsets, windowIndex + 1, false, false);
      int firstWindowInChild = this.windowOffsets[childIndex];
      int childRepeatMode = repeatMode;
      if (repeatMode == 2) {
         childRepeatMode = 0;
      }

      int previous = this.timelines[childIndex].getPreviousWindowIndex(windowIndex - firstWindowInChild, childRepeatMode, shuffleModeEnabled);
      if (previous != -1) {
         return firstWindowInChild + previous;
      } else {
         // The child had no earlier window, so step to earlier children, skip empty ones, and land
         // on the found child's last window.
         previous = previousWindowIndexOf(childIndex, shuffleModeEnabled);

         while(previous != -1 && this.timelines[previous].isEmpty()) {
            previous = previousWindowIndexOf(previous, shuffleModeEnabled);
         }

         if (previous != -1) {
            return this.windowOffsets[previous] + this.timelines[previous].getLastWindowIndex(shuffleModeEnabled);
         } else {
            return repeatMode == 2 ? this.getLastWindowIndex(shuffleModeEnabled) : -1;
         }
      }
   }

   @Override
   public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleEnabled) {
      // Forward counterpart of getPreviousWindowIndex: with windowOffsets [0, 2, 2], flat window 1
      // as child 0's last continues past empty child 1 to child 2, returning 2 when child 2's
      // first window is 0.
      int childIndex = Checks.binarySearchFloor(this.windowOffsets, windowIndex + 1, false, false);
      int firstWindowInChild = this.windowOffsets[childIndex];
      int childRepeatMode = repeatMode;
      if (repeatMode == 2) {
         childRepeatMode = 0;
      }

      int next = this.timelines[childIndex].getNextWindowIndex(windowIndex - firstWindowInChild, childRepeatMode, shuffleEnabled);
      if (next != -1) {
         return firstWindowInChild + next;
      } else {
         next = nextWindowIndexOf(childIndex, shuffleEnabled);

         while(next != -1 && this.timelines[next].isEmpty()) {
            next = nextWindowIndexOf(next, shuffleEnabled);
         }

         if (next != -1) {
            return this.windowOffsets[next] + this.timelines[next].getFirstWindowIndex(shuffleEnabled);
         } else {
            return repeatMode == 2 ? this.getFirstWindowIndex(shuffleEnabled) : -1;
         }
      }
   }

   @Override
   public final int getPeriodCount() {
      return this.periodCount;
   }

   @Override
   public final int getWindowCount() {
      return this.windowCount;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      // Rebuilds the same Pair(childUid, childPeriodUid) that getPeriod stores, so
      // getIndexOfPeriod can resolve it.
      int childIndex = Checks.binarySearchFloor(this.periodOffsets, periodIndex + 1, false, false);
      int firstPeriodInChild = this.periodOffsets[childIndex];
      Object childPeriodUid = this.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodInChild);
      return Pair.create(this.uids[childIndex], childPeriodUid);
   }

   @Override
   public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
      int[] windowOffsets = this.windowOffsets;
      int childIndex = Checks.binarySearchFloor(windowOffsets, windowIndex + 1, false, false);
      int firstWindowInChild = windowOffsets[childIndex];
      int firstPeriodInChild = this.periodOffsets[childIndex];
      this.timelines[childIndex].getWindow(windowIndex - firstWindowInChild, window, defaultPositionProjectionUs);
      Object childUid = this.uids[childIndex];
      Object singleWindowUid = Window.SINGLE_WINDOW_UID;
      Object windowUid = window.uid;
      // a child with a single window keeps the child's uid alone
      window.uid = singleWindowUid != windowUid ? Pair.create(childUid, windowUid) : childUid;
      // Period indices shift by the child's period offset: a child at offset 4 whose window covers
      // local periods 0 to 1 reports 4 to 5.
      window.firstPeriodIndex += firstPeriodInChild;
      window.lastPeriodIndex += firstPeriodInChild;
      return window;
   }

   /**
    * Returns a neighbouring child index, not a window index: the next shuffle entry, or index + 1
    * in list order, and -1 after the last child.
    */
   public final int nextWindowIndexOf(int childIndex, boolean shuffleEnabled) {
      if (shuffleEnabled) {
         DefaultShuffleOrder order = this.shuffleOrder;
         int shuffledIndex = order.indexInShuffled[childIndex] + 1;
         int[] shuffled = order.shuffled;
         return shuffledIndex < shuffled.length ? shuffled[shuffledIndex] : -1;
      } else if (childIndex < this.size - 1) {
         return childIndex + 1;
      } else {
         return -1;
      }
   }

   /**
    * Backward counterpart: the previous shuffle entry or index - 1, and -1 before the first child.
    */
   public final int previousWindowIndexOf(int childIndex, boolean shuffleEnabled) {
      if (shuffleEnabled) {
         DefaultShuffleOrder order = this.shuffleOrder;
         int shuffledIndex = order.indexInShuffled[childIndex] - 1;
         return shuffledIndex >= 0 ? order.shuffled[shuffledIndex] : -1;
      } else {
         return childIndex > 0 ? childIndex - 1 : -1;
      }
   }

   private static Timeline[] timelinesFrom(ArrayList holders) {
      Timeline[] timelines = new Timeline[holders.size()];
      int i = 0;
      for (Object o : holders) {
         timelines[i++] = ((StateHolder2) o).getState();
      }
      return timelines;
   }

   private static Object[] uidsFrom(ArrayList holders) {
      Object[] uids = new Object[holders.size()];
      int i = 0;
      for (Object o : holders) {
         uids[i++] = ((StateHolder2) o).getValue();
      }
      return uids;
   }
}
