/*
 * Immutable record of three nullable strings: an id, a creation stamp and an update stamp. equals
 * compares all three null-safely through EqualityUtils. hashCode folds them with the factor 31,
 * and toString lists them by name.
 */
package unnamed;

public final class UserInfo {
   public final String id;
   public final String createdAt;
   public final String updatedAt;

   public UserInfo(String id, String createdAt, String updatedAt) {
      this.id = id;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserInfo)) {
         return false;
      } else {
         UserInfo info = (UserInfo)other;
         // Fields are compared in order id, createdAt, updatedAt, and the first mismatch returns
         // false.
         if (!EqualityUtils.areEqual(this.id, info.id)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.createdAt, info.createdAt)) {
            return false;
         } else {
            return EqualityUtils.areEqual(this.updatedAt, info.updatedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      String id = this.id;
      // A null field adds 0, so the result is (h(id)*31 + h(createdAt))*31 + h(updatedAt); with
      // all fields null it is 0. Int overflow simply wraps, which hashing tolerates.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String updatedAt = this.updatedAt;
      return result + (updatedAt != null ? updatedAt.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Builds the labelled form with each field's value in place; null fields print as whatever
      // the helpers make of null.
      return CommonHelpers.concat(StringHelpers.builder("ReaderZenUserInfo(id=", this.id, ", createdAt=", this.createdAt, ", updatedAt="), this.updatedAt, ")");
   }
}
