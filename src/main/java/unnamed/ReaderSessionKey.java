/*
 * Immutable value key made of a context, a data source, a timestamp and a theme, compared field by
 * field. Two keys are equal only when their classes match exactly and all four fields compare
 * equal.
 */
package unnamed;

import android.content.Context;

public final class ReaderSessionKey {
   public final Context context;
   public final DataSource store;
   public final long timestamp;
   public final Theme settings;

   public ReaderSessionKey(Context context, DataSource store, long timestamp, Theme settings) {
      this.context = context;
      this.store = store;
      this.timestamp = timestamp;
      this.settings = settings;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         Class otherClass;
         if(other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // The exact class is compared, so an instance of a subclass is never equal to a plain
         // ReaderSessionKey.
         if(!ReaderSessionKey.class.equals(otherClass)) {
            return false;
         } else {
            other.getClass();
            ReaderSessionKey key = (ReaderSessionKey)other;
            if(!EqualityUtils.areEqual(this.context, key.context)) {
               return false;
            } else if(!EqualityUtils.areEqual(this.store, key.store)) {
               return false;
            } else if(!Color3.equalsValue(this.timestamp, key.timestamp)) {
               return false;
            } else if(!EqualityUtils.areEqual(this.settings, key.settings)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes ((context hash × 31 + store hash) × 31), folds in the timestamp with multiplier
      // 31, then adds the settings hash; calling hashCode directly throws if context, store or
      // settings is null.
      return MiscHelpers.combineHashLong(this.timestamp, (this.store.hashCode() + this.context.hashCode() * 31) * 31, 31) + this.settings.hashCode();
   }
}
