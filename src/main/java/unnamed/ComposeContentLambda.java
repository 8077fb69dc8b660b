/*
 * Keeps the arguments for one WindowInsetsHelper.PageJumpPanel call so it can be replayed when
 * invoked with a Composer. The panel receives the nine stored values, the composer, and flags
 * derived from the constant 3073. Those flags never depend on what the caller passes.
 */
package unnamed;

import java.util.List;

public final class ComposeContentLambda implements Function2 {
   public final Action interactionSource;
   public final ValueCallback3 trailingSlot;
   public final boolean enabled;
   public final boolean singleLine;
   public final String label;
   public final ValueCallback3 leadingSlot;
   public final List items;
   public final int minLines;
   public final int maxLines;

   public ComposeContentLambda(String label, int minLines, int maxLines, boolean singleLine, boolean enabled, List items, ValueCallback3 leadingSlot, ValueCallback3 trailingSlot, Action interactionSource, int flags) {
      this.label = label;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.singleLine = singleLine;
      this.enabled = enabled;
      this.items = items;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      WindowInsetsHelper.PageJumpPanel(
         this.label,
         this.minLines,
         this.maxLines,
         this.singleLine,
         this.enabled,
         this.items,
         this.leadingSlot,
         this.trailingSlot,
         this.interactionSource,
         composer,
         Bits.updateChangedFlags(3073)
      );
      return Unit.INSTANCE;
   }
}
