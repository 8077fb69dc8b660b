/*
 * Value object pairing a track group with a list of selected track indices. The constructor checks
 * that each index lies in [0, trackGroup.length) and stores an immutable copy. equals and hashCode
 * both use the group and the indices, so two overrides match only when both agree.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
   public static final String FIELD_ZERO;
   public static final String FIELD_ONE;
   public final TrackGroupData trackGroup;
   public final FrozenList trackIndices;

   static {
      // Reading the field initializes the utility class first.
      String deviceInfo = PlatformUtil.deviceInfo;
      // Field keys are the base-36 strings of 0 and 1, which are "0" and "1".
      FIELD_ZERO = Integer.toString(0, 36);
      FIELD_ONE = Integer.toString(1, 36);
   }

   public TrackSelectionOverride(TrackGroupData trackGroup, List trackIndices) {
      // Checking the smallest and largest index covers every element, and an empty list skips the
      // check. With length 3, the list [0, 3] throws because 3 >= 3.
      if (!trackIndices.isEmpty() && (((Integer)Collections.min(trackIndices)).intValue() < 0
            || ((Integer)Collections.max(trackIndices)).intValue() >= trackGroup.length)) {
         throw new IndexOutOfBoundsException();
      }
      this.trackGroup = trackGroup;
      this.trackIndices = FrozenList.copyOf(trackIndices);
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameClass = true;
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            if (TrackSelectionOverride.class != other.getClass()) {
               sameClass = false;
            }

            result = sameClass;
            if (sameClass) {
               TrackSelectionOverride that = (TrackSelectionOverride)other;
               result = sameClass;
               if (!this.trackGroup.equals(that.trackGroup)) {
                  result = false;
               } else if (!this.trackIndices.equals(that.trackIndices)) {
                  result = false;
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // 31 times the indices hash plus the group hash, built from the same two fields that equals
      // compares.
      return this.trackIndices.hashCode() * 31 + this.trackGroup.hashCode();
   }
}
