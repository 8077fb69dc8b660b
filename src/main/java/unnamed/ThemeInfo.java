/*
 * Wraps a ThemePackage, passing it on to ThemeSaveRequest, and compares, hashes and prints infos
 * through that theme alone.
 */
package unnamed;

public final class ThemeInfo extends ThemeSaveRequest implements ThemeDetailSource, ThemePreviewSource {
   public final ThemePackage theme;

   public ThemeInfo(ThemePackage selected) {
      super(selected);
      this.theme = selected;
   }

   /**
    * Two infos are equal when EqualityUtils.areEqual holds for their themes.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other instanceof ThemeInfo) {
         if(EqualityUtils.areEqual(this.theme, ((ThemeInfo)other).theme)) {
            return true;
         }

         return false;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the theme's own hash, so equal infos share a hash when EqualityUtils.areEqual agrees
      // with the theme's equals.
      return this.theme.hashCode();
   }

   @Override
   public final String toString() {
      return "Info(theme=" + this.theme + ")";
   }
}
