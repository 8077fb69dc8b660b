package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontFetchResult {
   public final int kind;
   public final List items;

   /**
    * Kind 1 carries an immutable one-element list whose only item is null.
    */
   public FontFetchResult() {
      this.kind = 1;
      this.items = Collections.singletonList(null);
   }

   public FontFetchResult(ArrayList items) {
      this.kind = 0;
      this.items = items;
   }

   public FontFetchResult(int kind, List items) {
      this.kind = kind;
      this.items = items;
   }
}
