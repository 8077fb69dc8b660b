/*
 * Builds a MapHolder starting with another holder's entries, in their order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends MapHolder {
   public LinkedMapCopy(MapHolder source) {
      super();
      LinkedHashMap entries = source.entries;
      this.entries.putAll(entries);
   }
}
