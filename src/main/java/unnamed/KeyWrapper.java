/*
 * Wraps a KeyMaterial so it can be compared and hashed by value. Equality defers to the key's own
 * equals, and the hash is taken from the key's value field.
 */
package unnamed;

public final class KeyWrapper {
   public final KeyMaterial key;

   public KeyWrapper(KeyMaterial key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyWrapper)) {
         return false;
      } else {
         KeyWrapper wrapper = (KeyWrapper) other;
         return this.key.equals(wrapper.key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.value.hashCode();
   }
}
