/*
 * Renders one drawer entry per list index as an ItemCard, marking it selected when its section is
 * the same object as the current one and giving it a click action bound to that entry.
 */
package unnamed;

import java.util.List;

public final class ThemeFooterSection implements IndexedItemContent {
   public final List items;
   public final TabType listener;
   public final long startTime;
   public final long endTime;
   public final long durationMs;
   public final ValueCallback3 callback;

   public ThemeFooterSection(List items, TabType listener, long startTime, long endTime, long durationMs, ValueCallback3 callback) {
      this.items = items;
      this.listener = listener;
      this.startTime = startTime;
      this.endTime = endTime;
      this.durationMs = durationMs;
      this.callback = callback;
   }

   @Override
   public final Object d(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ((Scope)scope).getClass();
      int index = (Integer)indexArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the caller left the index bits (48) empty, they are filled in: 32 if the index
      // changed, 16 if not.
      if ((changed & 48) == 0) {
         byte indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         changed |= indexFlag;
      }

      // The second argument is false only when the masked bits equal 144, which needs both the
      // unchanged-index flag 16 and the caller's bit 128; with changed 0 and the same index, 16 &
      // 145 is 16, so it still recomposes.
      if (composer.shouldRecompose(changed & 1, (changed & 145) != 144)) {
         DrawerEntry entry = (DrawerEntry)this.items.get(index);
         boolean selected;
         if (entry.section == this.listener) {
            selected = true;
         } else {
            selected = false;
         }

         ValueCallback3 callback = this.callback;
         // The non-short-circuit | makes both changed calls run, so the composer records both
         // inputs on every pass.
         boolean inputsChanged = composer.changed(callback) | composer.changed(entry);
         Object onClick = composer.rememberedValue();
         if (inputsChanged || onClick == ComposerConstants.EMPTY) {
            onClick = new ConsumerThunk(callback, entry, 0);
            composer.updateRememberedValue(onClick);
         }

         ComposeScreens.ItemCard(entry.title, entry.iconRes, selected, this.startTime, this.endTime, this.durationMs, false, (Action)onClick, composer, 0, 192);
      } else {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
