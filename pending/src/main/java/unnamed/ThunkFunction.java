/*
 * Re-calls one of four composables with arguments captured at construction, when Compose invokes
 * it with a composer. Each constructor fixes kind and fills the shared handler, index, payload and
 * mode fields. invoke branches on kind, casts those fields back to the types that constructor
 * accepted, and returns Unit. The changed argument is only unboxed or type-checked, so a null
 * value throws NullPointerException.
 */
package unnamed;

import java.util.List;

/**
 * Compose restart lambda: kind picks which composable to call again with the captured arguments.
 */
public final class ThunkFunction implements Function2 {
   /**
    * Cases 0 to 2 match exactly, and any other value, including 3, takes the default branch.
    */
   public final int kind;
   /**
    * Typed Object because each kind stores a different type here and in payload; the casts in
    * invoke only succeed for the pairing set by the same constructor.
    */
   public final Object handler;
   public final int index;
   public final Object payload;
   /**
    * Holds the changed flags for kinds 0 to 2 but the defaults mask for kind 3.
    */
   public final int mode;

   /**
    * Kind 1: index is the selected item, mode the changed flags.
    */
   public ThunkFunction(int n, int p, Function1 o, List q) {
      this.kind = 1;
      this.payload = q;
      this.index = n;
      this.handler = o;
      this.mode = p;
   }

   @Override
   public final Object invoke(Object $composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int mode = this.mode;
      int index = this.index;
      Object payload = this.payload;
      Object handler = this.handler;
      // For example, mode 4 becomes 4 | 1 = 5 before it goes to updateChangedFlags.
      switch (kind) {
         case 0:
            {
               Function1 onSelect = (Function1) handler;
               Function0 content = (Function0) payload;
               Composer composer = (Composer) $composer;
               ((Integer) changed).intValue();
               // Or-ing 1 into the flags forces the re-invoked call to recompose.
               WindowInsetsHelper.TabRow(index, onSelect, content, composer, ComposeFlags.updateChangedFlags(mode | 1));
               return unit;
            }
         case 1:
            {
               List items = (List) payload;
               Function1 onClick = (Function1) handler;
               Composer composer = (Composer) $composer;
               ((Integer) changed).getClass();
               WindowInsetsHelper.BookmarkListContent(items, index, onClick, composer, ComposeFlags.updateChangedFlags(mode | 1));
               return unit;
            }
         case 2:
            {
               ImageProvider provider = (ImageProvider) handler;
               Modifier2 modifier = (Modifier2) payload;
               Composer composer = (Composer) $composer;
               ((Integer) changed).getClass();
               ListDefault.ImageContent(provider, index, modifier, composer, ComposeFlags.updateChangedFlags(mode | 1));
               return unit;
            }
         default:
            {
               Modifier2 modifier = (Modifier2) handler;
               Function2 content = (Function2) payload;
               Composer composer = (Composer) $composer;
               ((Integer) changed).getClass();
               // Kind 3 swaps roles: index carries the flags and mode is passed last as the
               // defaults mask.
               ContentHost.Content(modifier, content, composer, ComposeFlags.updateChangedFlags(index | 1), mode);
               return unit;
            }
      }
   }

   /**
    * Kind 0: n is passed as the first argument of TabRow and p becomes its flags.
    */
   public ThunkFunction(int n, Function1 o, Function0 q, int p) {
      this.kind = 0;
      this.index = n;
      this.handler = o;
      this.payload = q;
      this.mode = p;
   }

   /**
    * Kind 2: n goes to ImageContent between the provider and the modifier, and p becomes the
    * flags.
    */
   public ThunkFunction(ImageProvider o, int n, Modifier2 q, int p) {
      this.kind = 2;
      this.handler = o;
      this.index = n;
      this.payload = q;
      this.mode = p;
   }

   /**
    * Kind 3: callers pass the flags third and the defaults mask fourth.
    */
   public ThunkFunction(Modifier2 o, Function2 q, int n, int p) {
      this.kind = 3;
      this.handler = o;
      this.payload = q;
      this.index = n;
      this.mode = p;
   }
}
