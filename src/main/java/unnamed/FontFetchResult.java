package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontFetchResult {
   public final int kind;
   public final List items;
   /** Read as a lazy grid line (Input.lineAt builds it with kind = the line's first item, items = the spans). */
   public final int firstIndex;
   public final List spans;

   /**
    * Kind 1 carries an immutable one-element list whose only item is null.
    */
   public FontFetchResult() {
      this.kind = 1;
      this.items = Collections.singletonList(null);
      this.firstIndex = this.kind;
      this.spans = this.items;
   }

   public FontFetchResult(ArrayList items) {
      this.kind = 0;
      this.items = items;
      this.firstIndex = this.kind;
      this.spans = this.items;
   }

   public FontFetchResult(int kind, List items) {
      this.kind = kind;
      this.items = items;
      this.firstIndex = kind;
      this.spans = items;
   }
}
