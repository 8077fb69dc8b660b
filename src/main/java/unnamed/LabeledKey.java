/*
 * Pairs a key string with a label; toString shows only the label, never the key.
 */
package unnamed;

public final class LabeledKey extends KeyBase {
   public final String key;
   public final String label;


   public LabeledKey(String key, String label) {
      this.key = key;
      this.label = label;
   }


   @Override
   public final String toString() {
      return this.label;
   }
}
