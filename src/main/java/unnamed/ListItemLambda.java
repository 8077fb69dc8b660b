/*
 * Item content for a lazy list. invoke works out from the scope and index whether anything
 * changed, and either skips or fetches the book at that index and draws its row. Selection and
 * activity flags come from checking the item id against the two sets. The download state comes
 * from BookListItemKt.resolveDownloadState. Three callbacks are remembered in the composer's slots
 * and rebuilt only when a value they capture changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Renders one entry of a lazy book list; variant 0 draws a card row (BookSwipeRow, the 列表 layout)
 * and any other variant a compact row (BookSwipeListRow, 极简), with otherwise identical callback
 * wiring: the click is BranchAction and the long press ViewModeAction of the same layout.
 */
public final class ListItemLambda implements Invokable4 {
   public final int variant;
   public final List items;
   public final ReaderOptions options;
   public final Set selectedIds;
   public final boolean selectionMode;
   public final Set activeIds;
   public final Function2 onItemEvent;
   public final ValueCallback3 onToggleSelection;
   public final ValueCallback3 onOpen;
   public final ValueCallback3 onLongPress;
   public final ValueCallback3 onMenu;
   public final boolean showDownloadState;
   public final Map downloadStates;

   public ListItemLambda(List items, ReaderOptions options, Set selectedIds, boolean selectionMode, Set activeIds, Function2 onItemEvent, ValueCallback3 onToggleSelection, ValueCallback3 onOpen, ValueCallback3 onLongPress, ValueCallback3 onMenu, boolean showDownloadState, Map downloadStates, int variant) {
      this.variant = variant;
      this.items = items;
      this.options = options;
      this.selectedIds = selectedIds;
      this.selectionMode = selectionMode;
      this.activeIds = activeIds;
      this.onItemEvent = onItemEvent;
      this.onToggleSelection = onToggleSelection;
      this.onOpen = onOpen;
      this.onLongPress = onLongPress;
      this.onMenu = onMenu;
      this.showDownloadState = showDownloadState;
      this.downloadStates = downloadStates;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ArrangementSpec empty = ComposerConstants.empty;
      Scope scope = (Scope) scopeArg;
      int index = ((Number) indexArg).intValue();
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When the caller supplied no state for the scope (bits of value 2 and 4 both clear), the
      // composer is asked: 4 marks it changed, 2 unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(scope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Likewise for the index in the bits of value 16 and 32: 32 means changed, 16 unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // Skipping is allowed only when dirty & 0x93 equals 146, which means bits 1, 4 and 7 are set
      // and bit 0 is clear. For example, dirty 0x12 masks to 0x12, not 146, so the row is drawn;
      // dirty 0x92 may skip.
      if (composer.shouldRecompose(dirty & 1, (dirty & 0x93) != 146)) {
         // The index must lie within items, and the entry must be a HomeBookUiModel or the cast
         // fails here.
         HomeBookUiModel item = (HomeBookUiModel) items.get(index);
         switch (variant) {
            case 0: {
               // Different group keys for the two branches keep each layout's remembered slots
               // apart when the variant differs.
               composer.startReplaceGroup(-1217642131);
               boolean selected = selectedIds.contains(item.id);
               boolean active = activeIds.contains(item.id);
               SyncStatusEntry downloadState = BookListItemKt.resolveDownloadState(showDownloadState, downloadStates, item);
               // | is used rather than || so every changed call is evaluated, never cut short
               // after the first true.
               boolean eventChanged = composer.changed(onItemEvent) | composer.changedInstance(item);
               Object eventCallback = composer.rememberedValue();
               // Rebuilt when a captured value changed or on first composition, when the slot
               // still holds the empty marker.
               if (eventChanged || eventCallback == empty) {
                  eventCallback = new DispatchLambda2(onItemEvent, item, 1);
                  composer.updateRememberedValue(eventCallback);
               }

               // The click action captures selectionMode, onToggleSelection, the item, onOpen and
               // onLongPress, so a change in any of them replaces it.
               boolean clickChanged = composer.changedBoolean(selectionMode) | composer.changed(onToggleSelection) | composer.changedInstance(item);
               clickChanged = composer.changed(onOpen) | clickChanged;
               clickChanged = composer.changed(onLongPress) | clickChanged;
               Object clickCallback = composer.rememberedValue();
               if (clickChanged || clickCallback == empty) {
                  clickCallback = new BranchAction(selectionMode, onToggleSelection, item, onOpen, onLongPress, 1);
                  composer.updateRememberedValue(clickCallback);
               }

               // The long-press action is keyed on onMenu and options instead of onOpen and
               // onLongPress.
               boolean menuChanged = composer.changedBoolean(selectionMode) | composer.changed(onToggleSelection) | composer.changedInstance(item) | composer.changed(onMenu) | composer.changed(options);
               Object menuCallback = composer.rememberedValue();
               if (menuChanged || menuCallback == empty) {
                  menuCallback = new ViewModeAction(selectionMode, onToggleSelection, item, onMenu, options, 1);
                  composer.updateRememberedValue(menuCallback);
               }

               // The trailing 8 is the change mask passed to the row.
               BookListItemKt.BookSwipeRow(item, options, selected, selectionMode, active, downloadState, (ValueCallback3) eventCallback, (Action) clickCallback, (ValueCallback3) menuCallback, composer, 8);
               // Ends the replace group, so the slots read above stay scoped to this branch.
               composer.endGroup(false);
               break;
            }
            default: {
               // The compact branch repeats the same steps under its own group key; the callbacks
               // get 2 instead of 1 as their last argument.
               composer.startReplaceGroup(-1333349720);
               boolean selected = selectedIds.contains(item.id);
               boolean active = activeIds.contains(item.id);
               SyncStatusEntry downloadState = BookListItemKt.resolveDownloadState(showDownloadState, downloadStates, item);
               boolean eventChanged = composer.changed(onItemEvent) | composer.changedInstance(item);
               Object eventCallback = composer.rememberedValue();
               if (eventChanged || eventCallback == empty) {
                  eventCallback = new DispatchLambda2(onItemEvent, item, 2);
                  composer.updateRememberedValue(eventCallback);
               }

               boolean clickChanged = composer.changedBoolean(selectionMode) | composer.changed(onToggleSelection) | composer.changedInstance(item);
               clickChanged = composer.changed(onOpen) | clickChanged;
               clickChanged = composer.changed(onLongPress) | clickChanged;
               Object clickCallback = composer.rememberedValue();
               if (clickChanged || clickCallback == empty) {
                  clickCallback = new BranchAction(selectionMode, onToggleSelection, item, onOpen, onLongPress, 2);
                  composer.updateRememberedValue(clickCallback);
               }

               boolean menuChanged = composer.changedBoolean(selectionMode) | composer.changed(onToggleSelection) | composer.changedInstance(item) | composer.changed(onMenu) | composer.changed(options);
               Object menuCallback = composer.rememberedValue();
               if (menuChanged || menuCallback == empty) {
                  menuCallback = new ViewModeAction(selectionMode, onToggleSelection, item, onMenu, options, 2);
                  composer.updateRememberedValue(menuCallback);
               }

               BookListItemKt.BookSwipeListRow(item, options, selected, selectionMode, active, downloadState, (ValueCallback3) eventCallback, (Action) clickCallback, (ValueCallback3) menuCallback, composer, 8);
               composer.endGroup(false);
               break;
            }
         }
      } else {
         // The scope and index are both unchanged, so the previously drawn row is kept as is.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
