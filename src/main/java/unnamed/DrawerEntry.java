/*
 * Immutable value holding a drawer item's section, title and optional icon resource, with equality
 * and hashing defined over all three fields.
 */
package unnamed;

public final class DrawerEntry {
   public final TabType section;
   public final String title;
   public final Integer iconRes;

   public DrawerEntry(TabType section, String title, Integer iconRes) {
      this.section = section;
      this.title = title;
      this.iconRes = iconRes;
   }

   public DrawerEntry(String title, Integer iconRes) {
      // Entry with no section; its null section equals only another null section and adds 0 to the
      // hash.
      this(null, title, iconRes);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawerEntry)) {
         return false;
      } else {
         DrawerEntry entry = (DrawerEntry)other;
         // Sections are compared by reference, so two entries match only when they hold the same
         // TabType instance.
         if (this.section != entry.section) {
            return false;
         } else if (!ObjectChecks.areEqual(this.title, entry.title)) {
            return false;
         } else {
            return ObjectChecks.areEqual(this.iconRes, entry.iconRes);
         }
      }
   }

   @Override
   public int hashCode() {
      TabType section = this.section;
      int iconHash = 0;
      // The section's hash (0 when null) times 31 is mixed with the title through MiscHelpers,
      // then the icon's hash (0 when null) is added.
      int hash = (section == null ? 0 : section.hashCode()) * 31;
      hash = MiscHelpers.combineHashString(this.title, hash, 31);
      Integer iconRes = this.iconRes;
      if (iconRes != null) {
         iconHash = iconRes.hashCode();
      }

      return hash + iconHash;
   }

   @Override
   public String toString() {
      return "DrawerEntry(section=" + this.section + ", title=" + this.title + ", iconRes=" + this.iconRes + ")";
   }
}
