/*
 * Adds display-cutout support on top of WindowInsetsImpl29 by reading the cutout from the wrapped
 * platform WindowInsets and wrapping results in the compat types.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl29 {

   public DisplayCutoutInsets(WindowInsetsCompat insets, DisplayCutoutInsets other) {
      super(insets, other);
   }

   public DisplayCutoutInsets(WindowInsetsCompat insets, WindowInsets windowInsets) {
      super(insets, windowInsets);
   }

   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      // The platform call returns a copy with the cutout consumed, so the result is wrapped into a
      // fresh WindowInsetsCompat and this object is left unchanged.
      return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout(), null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         WindowInsetsImplBase otherInsets = (DisplayCutoutInsets)other;
         // Equal only when the platform insets, the root-view visible insets and the per-type
         // insets all match.
         return Objects.equals(platformInsets, otherInsets.platformInsets)
               && Objects.equals(rootViewVisibleInsets, otherInsets.rootViewVisibleInsets)
               && WindowInsetsImplBase.sameInsets(this.typeInsets, otherInsets.typeInsets);
      }
   }

   @Override
   public DisplayCutoutCompat getDisplayCutout() {
      DisplayCutout displayCutout = platformInsets.getDisplayCutout();
      if (displayCutout == null) {
         return null;
      }

      return new DisplayCutoutCompat(displayCutout);
   }

   @Override
   public int hashCode() {
      // Hashes only the platform insets, which equal objects share, so this stays consistent with
      // equals.
      return platformInsets.hashCode();
   }
}
