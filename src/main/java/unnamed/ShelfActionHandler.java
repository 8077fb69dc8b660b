/*
 * Holds the shelf screen's state holders, passed in once, and on each invoke writes to some of
 * them according to the event. Cases 0, 2 and 6 share a reset of the selection, busy flag and
 * menus before opening a view; cases 7 and 8 switch to the settings tab; case 3 hands a permission
 * list to the action handler. screenState receives ShelfKind.Shelf in cases 0, 2 and 6 but
 * TabType.Settings in cases 7 and 8, so anything reading it must accept both types.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Handles a choice of the shelf's category menu (a CategoryAction, the options menu's
 * onCategoryAction) by writing to the shared state holders; every branch returns Unit, and
 * unhandled ordinals (4, 5 and any above 8) do nothing. The section is set as a ShelfKind, the
 * type the shelf's section state holds.
 */
public final class ShelfActionHandler implements ValueCallback3 {
   public final ActionHandler2 actionHandler;
   public final MutableState booksState;
   /**
    * Compared against book ids in case 6 when searchMode is set.
    */
   public final String query;
   /**
    * Fixed for each instance, it decides whether case 6 looks up a book or opens the search view.
    */
   public final boolean searchMode;
   public final MutableState leftTab;
   public final MutableState rightTab;
   public final MutableState topTab;
   public final MutableState selectedItemState;
   public final MutableState selectedBook;
   public final MutableState pageState;
   public final MutableState menuVisible;
   public final MutableState searchVisible;
   public final MutableState sheetVisible;
   public final MutableState screenState;
   public final MutableState syncing;
   public final MutableState pendingAction;
   public final MutableState showHelp;
   public final MutableState statusState;

   public ShelfActionHandler(
      ActionHandler2 actionHandler,
      boolean searchMode,
      MutableState selectedBook,
      MutableState pageState,
      MutableState menuVisible,
      MutableState searchVisible,
      MutableState sheetVisible,
      MutableState screenState,
      MutableState syncing,
      MutableState pendingAction,
      MutableState showHelp,
      MutableState booksState,
      String query,
      MutableState selectedItemState,
      MutableState statusState,
      MutableState leftTab,
      MutableState rightTab,
      MutableState topTab
   ) {
      this.actionHandler = actionHandler;
      this.searchMode = searchMode;
      this.selectedBook = selectedBook;
      this.pageState = pageState;
      this.menuVisible = menuVisible;
      this.searchVisible = searchVisible;
      this.sheetVisible = sheetVisible;
      this.screenState = screenState;
      this.syncing = syncing;
      this.pendingAction = pendingAction;
      this.showHelp = showHelp;
      this.booksState = booksState;
      this.query = query;
      this.selectedItemState = selectedItemState;
      this.statusState = statusState;
      this.leftTab = leftTab;
      this.rightTab = rightTab;
      this.topTab = topTab;
   }

   @Override
   public final Object invoke(Object arg) {
      CategoryAction event = (CategoryAction)arg;
      MutableState selectedBook = this.selectedBook;
      MutableState pageState = this.pageState;
      MutableState menuVisible = this.menuVisible;
      MutableState searchVisible = this.searchVisible;
      MutableState sheetVisible = this.sheetVisible;
      MutableState screenState = this.screenState;
      MutableState syncing = this.syncing;
      MutableState pendingAction = this.pendingAction;
      // Branches on the event's ordinal, so reordering the CategoryAction constants changes which
      // branch runs.
      switch (event.ordinal()) {
         // Returns to the shelf with every overlay closed, sets the syncing flag and empties
         // pendingAction.
         case 0:
            selectedBook.setValue(null);
            ReaderUtils.setBusy(pageState, false);
            menuVisible.setValue(false);
            searchVisible.setValue(false);
            sheetVisible.setValue(false);
            screenState.setValue(ShelfKind.Shelf);
            ReaderUtils.setFlag(syncing, true);
            pendingAction.setValue(EmptySet.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.showHelp.setValue(true);
            return Unit.INSTANCE;
         // The same reset as case 0, except that syncing is set to false and the sheet ends up
         // open; the sheet is opened after screenState is set.
         case 2:
            selectedBook.setValue(null);
            ReaderUtils.setBusy(pageState, false);
            menuVisible.setValue(false);
            searchVisible.setValue(false);
            ReaderUtils.setFlag(syncing, false);
            pendingAction.setValue(EmptySet.INSTANCE);
            screenState.setValue(ShelfKind.Shelf);
            sheetVisible.setValue(true);
            return Unit.INSTANCE;
         case 3:
            // The shared ReaderUtils.permissions array is passed to dispatch as it is.
            String[] permissions = ReaderUtils.permissions;
            this.actionHandler.dispatch(permissions);
            return Unit.INSTANCE;
         case 4:
         case 5:
         // Ordinals 4 and 5 fall into default, together with any other value.
         default:
            return Unit.INSTANCE;
         case 6:
            if (this.searchMode) {
               Object found = null;
               // Scans booksState in order and keeps the first entry that is a folder and whose id
               // equals query; Intrinsics.areEqual also matches two nulls. If nothing matches,
               // nothing is written.
               Iterator iterator = ((List)this.booksState.getValue()).iterator();

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  HomeBookUiModel book = (HomeBookUiModel)next;
                  if (Intrinsics.areEqual(book.id, this.query) && book.folder) {
                     found = next;
                     break;
                  }
               }

               HomeBookUiModel match = (HomeBookUiModel)found;
               if (match != null) {
                  this.selectedItemState.setValue(match);
               }
            } else {
               // Outside search mode, resets the selection and menus, empties statusState and
               // opens the search view on the shelf.
               selectedBook.setValue(null);
               ReaderUtils.setBusy(pageState, false);
               menuVisible.setValue(false);
               this.statusState.setValue(EmptyList.INSTANCE);
               screenState.setValue(ShelfKind.Shelf);
               searchVisible.setValue(true);
            }
            // The break leads to the shared return of Unit at the end.
            break;
         case 7:
            // Cases 7 and 8 differ only in which holder gets "home" (the left tab or the top tab)
            // and in the right tab value, "shelf" or "help".
            this.leftTab.setValue("home");
            screenState.setValue(TabType.Settings);
            this.rightTab.setValue("shelf");
            return Unit.INSTANCE;
         case 8:
            this.topTab.setValue("home");
            screenState.setValue(TabType.Settings);
            this.rightTab.setValue("help");
            return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
