/*
 * Runs one of four import steps as a suspend body, chosen by variant. Variants 0 to 2 wrap their
 * source into a FileListing (an ArchiveListing of mapped paths, or a LocalFiles holding one file)
 * and hand it, with all the shared UI state holders, to ReaderUtils.runImport. Variant 3 finishes
 * an import: it clears the busy state, then either shows a password error or deletes local source
 * files, moves the next queued item into the current slot, refreshes the book list and reports the
 * result. invoke makes a fresh copy through create and runs invokeSuspend on it at once.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public final class ImportTaskCoroutine extends BaseSuspendTask implements Function2 {
   public final MutableState busyState;
   /**
    * Holds a PendingImport for variant 0, a File for 1, a List to map to paths for 2 and a
    * FileListing for 3. create and invokeSuspend cast it to match, so a source of the wrong type
    * for its variant ends in a ClassCastException.
    */
   public final Object source;
   /**
    * Whether its imported list is empty becomes the flag passed to runImport and showImportResult;
    * variant 3 also asks it about password issues.
    */
   public final ImportResult selection;
   public final CoroutineScope2 scope;
   public final MutableState errorState;
   public final BookDatabase store;
   public final MutableState itemsState;
   public final MutableState messageState;
   public final Context context;
   public final MutableState lockedState;
   public final MutableState dialogState;
   public final MutableState progressState;
   public final MutableState shareState;
   public final MutableState unlockState;
   public final MutableState currentItemState;
   public final MutableState navState;
   public final MutableState renameState;
   /**
    * A String name for variants 0 to 2; for variant 3 it is the MutableState that is handed to
    * ReaderUtils.refreshBooks.
    */
   public final Object targetName;
   public final MutableState deleteState;
   /**
    * Fixed at construction. The second constructor always sets 3, while the first takes the value
    * from its caller.
    */
   public final int variant;
   public final SettingsStore sortOrder;
   public final MutableState exportState;
   public final MutableState filterState;
   public final MutableState selectionState;

   /**
    * Used for variants 0 to 2. targetName must be a String, because create and invokeSuspend cast
    * it back to String for those variants.
    */
   public ImportTaskCoroutine(
      ImportResult selection,
      Object source,
      String targetName,
      Context context,
      BookDatabase store,
      CoroutineScope2 scope,
      MutableState busyState,
      MutableState messageState,
      MutableState errorState,
      MutableState itemsState,
      MutableState currentItemState,
      SettingsStore sortOrder,
      MutableState progressState,
      MutableState lockedState,
      MutableState unlockState,
      MutableState dialogState,
      MutableState navState,
      MutableState exportState,
      MutableState shareState,
      MutableState deleteState,
      MutableState renameState,
      MutableState filterState,
      MutableState selectionState,
      Continuation continuation,
      int variant
   ) {
      super(2, continuation);
      this.variant = variant;
      this.selection = selection;
      this.source = source;
      this.targetName = targetName;
      this.context = context;
      this.store = store;
      this.scope = scope;
      this.busyState = busyState;
      this.messageState = messageState;
      this.errorState = errorState;
      this.itemsState = itemsState;
      this.currentItemState = currentItemState;
      this.sortOrder = sortOrder;
      this.progressState = progressState;
      this.lockedState = lockedState;
      this.unlockState = unlockState;
      this.dialogState = dialogState;
      this.navState = navState;
      this.exportState = exportState;
      this.shareState = shareState;
      this.deleteState = deleteState;
      this.renameState = renameState;
      this.filterState = filterState;
      this.selectionState = selectionState;
   }

   /**
    * Ignores value and returns a new instance with the same fields, the same variant and the given
    * continuation. The default branch goes through the second constructor, whose parameter order
    * differs, so the two argument lists are not interchangeable.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            PendingImport archive = (PendingImport)this.source;
            String name = (String)this.targetName;
            return new ImportTaskCoroutine(this.selection, archive, name, this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, continuation,  0);
         }
         case 1: {
            File file = (File)this.source;
            String name = (String)this.targetName;
            return new ImportTaskCoroutine(this.selection, file, name, this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, continuation,  1);
         }
         case 2: {
            List list = (List)this.source;
            String name = (String)this.targetName;
            return new ImportTaskCoroutine(this.selection, list, name, this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, continuation,  2);
         }
         default: {
            FileListing listing = (FileListing)this.source;
            MutableState targetState = (MutableState)this.targetName;
            return new ImportTaskCoroutine(this.selection, listing, this.context, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.store, this.scope, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.sortOrder, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, targetState, continuation);
         }
      }
   }

   /**
    * Each branch passes the resume result to WindowInsetsHelper.throwOnFailure before it touches
    * any state, and every branch returns Unit.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      EmptyList emptyList = EmptyList.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            WindowInsetsHelper.throwOnFailure(result);
            // The ArchiveListing receives the mapped paths of the pending import's items, the
            // target name, an empty list and null.
            ArchiveListing files = new ArchiveListing(CollectionUtils.mapPaths(((PendingImport)this.source).items), (String)this.targetName, emptyList, null);
            ImportResult selection = this.selection;
            boolean empty = selection.imported.isEmpty();
            ReaderUtils.runImport(this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, selection, files, empty);
            break;
         }
         case 1: {
            WindowInsetsHelper.throwOnFailure(result);
            // The single file is wrapped in a one-element list so that the list-based LocalFiles
            // listing can carry it.
            LocalFiles files = new LocalFiles(CollectionUtils2.singletonList((File)this.source), (String)this.targetName, emptyList, null);
            ImportResult selection = this.selection;
            boolean empty = selection.imported.isEmpty();
            ReaderUtils.runImport(this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, selection, files, empty);
            break;
         }
         case 2: {
            WindowInsetsHelper.throwOnFailure(result);
            ArchiveListing files = new ArchiveListing(CollectionUtils.mapPaths((List)this.source), (String)this.targetName, emptyList, null);
            ImportResult selection = this.selection;
            boolean empty = selection.imported.isEmpty();
            ReaderUtils.runImport(this.context, this.store, this.scope, this.busyState, this.messageState, this.errorState, this.itemsState, this.currentItemState, this.sortOrder, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, selection, files, empty);
            break;
         }
         default: {
            WindowInsetsHelper.throwOnFailure(result);
            SimpleDateFormat dateFormat = ReaderUtils.dateFormat;
            // busyState is cleared before the password check, so both outcomes leave the UI not
            // busy.
            this.busyState.setValue(false);
            ImportResult selection = this.selection;
            MutableState errorState = this.errorState;
            MutableState messageState = this.messageState;
            // On a password problem the message is cleared and errorState receives the string from
            // StringResources. The queue is not advanced, no files are deleted and the books are
            // not refreshed.
            if (selection.hasPasswordIssues()) {
               messageState.setValue("");
               errorState.setValue(StringResources.getString("密码错误，请重新输入"));
            } else {
               FileListing source = (FileListing)this.source;
               // Only a LocalFiles source has its files deleted after the import; other listings
               // are left alone.
               if (source instanceof LocalFiles) {
                  Iterator iterator = ((LocalFiles)source).files.iterator();

                  while(iterator.hasNext()) {
                     ReaderUtils.deleteFileSafely((File)iterator.next());
                  }
               }

               MutableState itemsState = this.itemsState;
               // Pops the head of the queue: currentItemState gets the first queued listing, or
               // null when the queue is empty, and itemsState keeps the rest. With a queue of [a,
               // b, c], current becomes a and the queue becomes [b, c]; an empty queue stays
               // empty.
               FileListing next = (FileListing)CollectionUtils.firstOrNull((List)itemsState.getValue());
               this.currentItemState.setValue(next);
               itemsState.setValue(CollectionUtils.drop(1, (List)itemsState.getValue()));
               messageState.setValue("");
               errorState.setValue("");
               MutableState targetState = (MutableState)this.targetName;
               BookDatabase store = this.store;
               Context context = this.context;
               // Refreshes the shelf through targetState with false as the last flag, then reports
               // the result using the same emptiness check as variants 0 to 2.
               ReaderUtils.refreshBooks(store, context, this.scope, this.progressState, this.lockedState, this.unlockState, this.dialogState, this.navState, this.sortOrder, this.exportState, this.shareState, this.deleteState, this.renameState, this.filterState, this.selectionState, targetState, false);
               ReaderUtils.showImportResult(context, selection, selection.imported.isEmpty());
            }
         }
      }

      return unit;
   }

   /**
    * Every branch does the same thing: it creates a copy bound to the given continuation and runs
    * its body at once with Unit as the result. The body's return value is dropped and Unit is
    * returned.
    */
   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope2 scope = (CoroutineScope2)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch (variant) {
         case 0:
            ((ImportTaskCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
         case 1:
            ((ImportTaskCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
         case 2:
            ((ImportTaskCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
         default:
            ((ImportTaskCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      }

      return unit;
   }

   /**
    * Builds the variant 3 finisher. targetState is stored in targetName, and source is typed
    * FileListing to match the cast made in invokeSuspend.
    */
   public ImportTaskCoroutine(
      ImportResult selection,
      FileListing source,
      Context context,
      MutableState busyState,
      MutableState messageState,
      MutableState errorState,
      MutableState itemsState,
      MutableState currentItemState,
      BookDatabase store,
      CoroutineScope2 scope,
      MutableState progressState,
      MutableState lockedState,
      MutableState unlockState,
      MutableState dialogState,
      MutableState navState,
      SettingsStore sortOrder,
      MutableState exportState,
      MutableState shareState,
      MutableState deleteState,
      MutableState renameState,
      MutableState filterState,
      MutableState selectionState,
      MutableState targetState,
      Continuation continuation
   ) {
      super(2, continuation);
      this.variant = 3;
      this.selection = selection;
      this.source = source;
      this.context = context;
      this.busyState = busyState;
      this.messageState = messageState;
      this.errorState = errorState;
      this.itemsState = itemsState;
      this.currentItemState = currentItemState;
      this.store = store;
      this.scope = scope;
      this.progressState = progressState;
      this.lockedState = lockedState;
      this.unlockState = unlockState;
      this.dialogState = dialogState;
      this.navState = navState;
      this.sortOrder = sortOrder;
      this.exportState = exportState;
      this.shareState = shareState;
      this.deleteState = deleteState;
      this.renameState = renameState;
      this.filterState = filterState;
      this.selectionState = selectionState;
      this.targetName = targetState;
   }
}
