/*
 * Bundles many small parameterless actions in one class: a constructor stores a kind and up to
 * three objects in receiver, callback and param, and invoke casts those slots back to whatever its
 * kind's case expects before running that case. Most kinds set observable state, launch a
 * coroutine or call a callback and return the unit value; kinds 5, 8, 14, 15, 17 and 19 return a
 * computed value instead. Slot meaning changes per kind, so arguments must go into the slots their
 * kind's case reads; a mismatch shows up as a ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask2 implements Action {
   /**
    * Selects the branch of invoke; kinds 8 and 14 are fixed by their constructors, every other
    * kind comes from the caller.
    */
   public final int kind;
   public final Object param;
   public final Object receiver;
   public final Object callback;
   /** Kind 8's content, run with the composer set up for the insert table; null for other kinds. */
   public ContentBlock content;

   /**
    * Stores the scope in receiver, the slot that kinds 0, 6 and 17 cast to a coroutine scope.
    */
   public DispatchTask2(Object callback, CoroutineScope2 scope, Object param, int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
      this.receiver = scope;
      this.param = param;
   }

   /**
    * Places count in callback, contentState in param and callbackState in receiver, which are the
    * slots case 14 reads them from.
    */
   public DispatchTask2(Action count, ObservableState contentState, ObservableState callbackState) {
      super();
      this.kind = 14;
      this.param = contentState;
      this.receiver = callbackState;
      this.callback = count;
   }

   /**
    * Always builds kind 8; content is kept and run by invoke.
    */
   public DispatchTask2(ComposeEmitter composer, ChangeList changes, SlotStorage table, ContentBlock content) {
      super();
      this.kind = 8;
      this.receiver = composer;
      this.callback = changes;
      this.param = table;
      this.content = content;
   }

   /**
    * Same slot layout as the next constructor, typed for callers whose param is an observable
    * state.
    */
   public DispatchTask2(Object receiver, ObservableState state, Object callback, int kind) {
      super();
      this.kind = kind;
      this.receiver = receiver;
      this.param = state;
      this.callback = callback;
   }

   public DispatchTask2(Object receiver, Object callback, Object param, int kind) {
      super();
      this.kind = kind;
      this.receiver = receiver;
      this.callback = callback;
      this.param = param;
   }

   @Override
   public final Object invoke() {
      Object receiver = this.receiver;
      Object param = this.param;
      Object callback = this.callback;
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
         case 0:
            // Launches, in the receiver scope, a task built from the sheet controller in callback
            // and the state in param.
            CollectionUtils2.launch((CoroutineScope2)receiver, null,
               new SuspendTaskLambda((BottomSheetController)callback, (ObservableState)param, null, 6), 3);
            return unit;
         case 1: {
            CompletionListener listener = (CompletionListener)receiver;
            ReaderPageState pageState = (ReaderPageState)callback;
            GenerationToken token = (GenerationToken)param;
            // The listener is notified first; the counter update below happens only after it
            // returns.
            listener.onComplete();
            AtomicInteger counter = pageState.counter;
            int generation = token.generation;

            // Compare-and-set loop: if another thread changes the counter between get and
            // compareAndSet, the loop rereads and retries, so a matching decrement is never lost.
            // Example: generation 3 in the high bits plus 5 below gives 402653189, which becomes
            // 402653188; if the stored generation were 2, next equals current and the CAS only
            // confirms it.
            while(true) {
               int current = counter.get();
               // bits 27..30 of the counter hold the generation
               int next = (current >>> 27 & 15) == generation ? current - 1 : current;
               if (counter.compareAndSet(current, next)) {
                  return unit;
               }
            }
         }
         case 2: {
            HideableState hideable = (HideableState)callback;
            // Only a shown sheet is hidden, and the param state is set false right after the
            // launch call, not after the hide task finishes.
            if (hideable.isShown()) {
               CollectionUtils2.launch((CoroutineScope2)receiver, null, new HideTaskLambda(hideable, null, 0), 3);
               ((ObservableState)param).setValue(false);
            }

            return unit;
         }
         case 3: {
            ImportRecord record = (ImportRecord)receiver;
            StatsHolder passwordState = (ObservableState)param;
            ObservableState errorState = (ObservableState)callback;
            // A blank password sets the first localized error and delivers nothing.
            if (StringUtils.isBlank((String)passwordState.getValue())) {
               errorState.setValue(StringResources.localize("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a"));
            } else {
               PendingRegistry registry = PendingRegistry.instance;
               String recordId = record.id;
               String password = (String)passwordState.getValue();
               boolean delivered = false;
               // Lookup, record rewrite and delivery happen in one block under the registry lock,
               // so other code synchronizing on the registry sees either none or all of them.
               synchronized(registry) {
                  PasswordRequest request = (PasswordRequest)PendingRegistry.requests.get(recordId);
                  if (request != null) {
                     ObservableValue records = PendingRegistry.records;
                     Iterable current = (Iterable)records.getValue();
                     // Initial capacity comes from the current records' size, with 10 as the
                     // fallback.
                     ArrayList list = new ArrayList<>(IterableHelpers.sizeOrDefault(current, 10));
                     for (ImportRecord item : (Iterable<ImportRecord>)current) {
                        // Each record with this id is swapped for a copy whose last flag is true;
                        // other records keep their order and identity.
                        if (item.id.equals(recordId)) {
                           item = new ImportRecord(item.id, item.name, item.needsPassword, true);
                        }

                        list.add(item);
                     }

                     records.updateState(null, list);
                     // The password reaches the waiting request only after the updated list has
                     // been published.
                     request.onPassword.invoke(password);
                     delivered = true;
                  }
               }

               // No pending request for this id sets the second localized error, after the lock
               // has been released.
               if (!delivered) {
                  errorState.setValue(StringResources.localize("\u5bfc\u5165\u8bb0\u5f55\u4e0d\u5b58\u5728"));
               }
            }

            return unit;
         }
         case 4: {
            ExtractController controller = (ExtractController)receiver;
            String taskId = (String)callback;
            Action onCancelled = (Action)param;
            // The task is marked Interrupted with a localized message before onCancelled runs.
            controller.statusStore.setStatus(taskId, ExtractStatus.Interrupted, "\u5df2\u53d6\u6d88\u89e3\u538b", null);
            onCancelled.invoke();
            return unit;
         }
         case 5: {
            ScrollIntoViewNode node = (ScrollIntoViewNode)receiver;
            // A null rect means nothing to bring into view, and this kind then returns null.
            UpdateInfo rect = ScrollIntoViewNode.resolveRect(node, (LayoutCoordinator)callback, (ActionRunner)param);
            Object result = null;
            if (rect != null) {
               ContentScrollNode content = node.contentNode;
               // A viewport size of -1 means the parent has not been placed; that is reported as
               // an illegal state rather than computing an offset from it.
               if (PackedValues.sameValue(content.viewportSize, -1L)) {
                  ErrorThrower.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               // flipping both sign bits negates the packed offset
               result = rect.translate(content.relocationOffset(rect, content.currentViewportSize(), 0L) ^ 0x8000000080000000L);
            }

            return result;
         }
         case 6:
            // Launches, in the receiver scope, a task built from the param state and the navigator
            // in callback.
            CollectionUtils2.launch((CoroutineScope2)receiver, null, new SuspendTaskLambda2((ObservableState)param, (Navigator)callback, null, 11), 1);
            return unit;
         case 7: {
            ContentScrollNode node = (ContentScrollNode)receiver;
            ScrollAmountHolder holder = (ScrollAmountHolder)callback;
            ScrollSpec spec = (ScrollSpec)param;
            RequestQueue queue = node.requests;

            // Drains the request queue from its newest end: each request whose bounds are null or
            // already fully visible is removed and its continuation resumed with unit, while the
            // first request whose bounds are not visible stops the loop and stays queued along
            // with all older ones.
            while(true) {
               ObjectVector items = queue.items;
               int size = items.size;
               if (size == 0) {
                  break;
               }

               if (size == 0) {
                  ErrorReporter.fail("MutableVector is empty.");
                  return null;
               }

               size--;
               UpdateInfo bounds = (UpdateInfo)((ScrollRequest)items.content[size]).boundsProvider.invoke();
               if (bounds != null) {
                  if (!ContentScrollNode.isVisible(node, bounds, 0L, 0L, 3)) {
                     break;
                  }
               }

               ObjectVector current = queue.items;
               ((ScrollRequest)current.removeAt(current.size - 1)).continuation.resumeWith(unit);
            }

            // While focus is tracked, tracking stops once the focused bounds are visible; null
            // focused bounds keep it on.
            if (node.trackingFocus) {
               UpdateInfo focused = (UpdateInfo)node.focusedBounds.invoke();
               boolean visible;
               if (focused != null) {
                  visible = ContentScrollNode.isVisible(node, focused, 0L, 0L, 3);
               } else {
                  visible = false;
               }

               if (visible) {
                  node.trackingFocus = false;
               }
            }

            // The remaining scroll amount is written into the holder for the caller to read after
            // invoke returns.
            holder.amount = ContentScrollNode.scrollDelta(node, spec, 0L);
            return unit;
         }
         case 8: {
            ComposeEmitter composer = (ComposeEmitter)receiver;
            ChangeList changes = (ChangeList)callback;
            SlotStorage table = (SlotStorage)param;
            ChangeRecorder recorder = composer.changeRecorder;
            // Nested try/finally blocks put back the recorder's flag, then the insert table, group
            // counts and provider updates, then the change list, even when render throws; group
            // counts and provider updates stay null only while the content renders.
            ChangeList previousChanges = recorder.changeList;

            try {
               recorder.changeList = changes;
               SlotStorage previousTable = composer.insertTable;
               int[] previousCounts = composer.groupCounts;
               ProviderUpdates previousUpdates = composer.providerUpdates;
               composer.groupCounts = null;
               composer.providerUpdates = null;

               try {
                  composer.insertTable = table;
                  boolean previousEnabled = recorder.enabled;

                  try {
                     // Recording is switched off while the content renders into the insert table,
                     // and whatever render returns is the result of invoke.
                     recorder.enabled = false;
                     return this.content.render(null, composer, 0);
                  } finally {
                     recorder.enabled = previousEnabled;
                  }
               } finally {
                  composer.insertTable = previousTable;
                  composer.groupCounts = previousCounts;
                  composer.providerUpdates = previousUpdates;
               }
            } finally {
               recorder.changeList = previousChanges;
            }
         }
         case 9: {
            String path = (String)receiver;
            Context context = (Context)callback;
            ObservableState state = (ObservableState)param;
            // A blank path only shows a toast; the state flips to true only for a non-blank path.
            if (StringUtils.isBlank(path)) {
               ToastUtils.show(context, StringResources.localize("\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a"), Toast.LENGTH_SHORT);
            } else {
               state.setValue(true);
            }

            return unit;
         }
         // The receiver action runs before the callback receives the navigation event.
         case 10:
            ((Action)receiver).invoke();
            ((ValueCallback3)callback).invoke((NavEvent)param);
            return unit;
         // The state is cleared before the callback receives the book, so the callback already
         // sees it null.
         case 11:
            ((ObservableState)param).setValue(null);
            ((ValueCallback3)receiver).invoke((HomeBookUiModel)callback);
            return unit;
         // The chosen option is stored in param first, then the callback state is cleared.
         case 12:
            ((ObservableState)param).setValue((ShelfFolderOption)receiver);
            ((ObservableState)callback).setValue(null);
            return unit;
         // The receiver gets both parts of the chapter pair before param is cleared.
         case 13: {
            ReaderChapter chapter = (ReaderChapter)callback;
            ((BiAction)receiver).invoke(chapter.first, chapter.second);
            ((ObservableState)param).setValue(null);
            return unit;
         }
         // Reads both states and the count at call time, so every invoke returns a new snapshot of
         // the current values.
         case 14: {
            StatsHolder contentState = (ObservableState)param;
            StatsHolder callbackState = (ObservableState)receiver;
            Action count = (Action)callback;
            return new ItemFactorySnapshot((ItemContentLambda)contentState.getValue(), (ValueCallback3)callbackState.getValue(), ((Number)count.invoke()).intValue());
         }
         // The key index is built from the current visible range and the layout scope read from
         // the computed value; a new provider is returned on every call.
         case 15: {
            ComputedValue layoutValue = (ComputedValue)receiver;
            ItemMap itemMap = (ItemMap)callback;
            Scope scope = (Scope)param;
            LayoutScope layoutScope = (LayoutScope)layoutValue.getValue();
            ItemKeyIndex keyIndex = new ItemKeyIndex((IntRangeFactory)itemMap.state.visibleRange.getValue(), layoutScope);
            return new ItemProviderImpl(itemMap, layoutScope, scope, keyIndex);
         }
         // The owner's entry map and the entry for key are created on first use and reused later;
         // the entry is unmarked before block receives it together with the key.
         case 16: {
            BiAction block = (BiAction)receiver;
            ErrorHolder holder = (ErrorHolder)callback;
            NodeKey key = (NodeKey)param;
            NodeOwner owner = (NodeOwner)holder.value;
            HashSlotMap entries = owner.entries;
            if (entries == null) {
               entries = new HashSlotMap();
               owner.entries = entries;
            }

            Object entry = entries.get(key);
            if (entry == null) {
               entry = new NodeEntry(owner);
               entries.put(key, entry);
            }

            NodeEntry nodeEntry = (NodeEntry)entry;
            nodeEntry.marked = false;
            block.invoke(nodeEntry, key);
            return unit;
         }
         // The launch happens only if the sheet's anchors accept a move to Expanded, and the
         // result is true either way; the sheet asked is the one in callback, while the launched
         // task gets the one in param.
         case 17: {
            BottomSheetController sheet = (BottomSheetController)callback;
            CoroutineScope2 scope = (CoroutineScope2)receiver;
            if ((Boolean)sheet.anchors.confirmChange.invoke(SheetPosition.Expanded)) {
               CollectionUtils2.launch(scope, null, new SheetTaskLambda((BottomSheetController)param, null, 6), 3);
            }

            return true;
         }
         // Runs block on the shared layer scope, then compares its shape, clip and outline bounds
         // with what the coordinator stored last time.
         case 18: {
            ValueCallback3 block = (ValueCallback3)receiver;
            LayoutCoordinator coordinator = (LayoutCoordinator)callback;
            BooleanBox outlineChanged = (BooleanBox)param;
            UpdateInfo rect = UpdateInfo.EMPTY;
            Canvas4 scope = LayoutCoordinator.sharedLayerScope;
            block.invoke(scope);
            boolean sameShape = EqualityUtils.areEqual(coordinator.lastShape, scope.shape);
            boolean clipChanged = coordinator.lastClip != scope.clip;
            ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
            scope.outline = outline;
            boolean sameBounds = EqualityUtils.areEqual(coordinator.lastOutlineBounds, outline != null ? outline.getBounds() : null);
            // outlineChanged reflects only the bounds, not the shape or the clip.
            outlineChanged.value = !sameBounds;
            // When anything differs the new values are stored: lastOutlineBounds falls back to the
            // empty rect if there is no outline or no bounds, and outlineRect becomes the
            // rounded-out bounds or stays empty.
            if (!sameShape || clipChanged || !sameBounds) {
               coordinator.lastShape = scope.shape;
               coordinator.lastClip = scope.clip;
               ShapeOutline current = scope.outline;
               UpdateInfo bounds;
               if (current == null || (bounds = current.getBounds()) == null) {
                  bounds = rect;
               }

               coordinator.lastOutlineBounds = bounds;
               ShapeOutline latest = scope.outline;
               if (latest != null) {
                  UpdateInfo latestBounds = latest.getBounds();
                  if (latestBounds != null) {
                     IntBounds rounded = RectUtils.roundOut(latestBounds);
                     rect = new UpdateInfo(rounded.left, rounded.top, rounded.right, rounded.bottom);
                  }
               }

               coordinator.outlineRect = rect;
               // The layer is invalidated only once a previous run has finished, and only when the
               // clip flag changed or clipping is on and the shape changed; a shape change with
               // clipping off never invalidates.
               if (coordinator.layerReady && (clipChanged || coordinator.lastClip && !sameShape)) {
                  coordinator.layoutNode.invalidateLayer();
               }
            }

            // Set after the check above, so the very first call never invalidates the layer.
            coordinator.layerReady = true;
            return unit;
         }
         case 19: {
            EntryAnchor anchor = (EntryAnchor)receiver;
            EntryCursor cursor = (EntryCursor)callback;
            ItemSource source = (ItemSource)param;
            // With an anchor the cursor moves by the anchor's index minus its current position,
            // e.g. from position 4 to index 10 is a move of 6; a null anchor leaves the cursor
            // where it is.
            if (anchor != null) {
               cursor.moveTo(cursor.indexOf(anchor) - cursor.current);
            }

            // The group of the last collected entry decides which items the source supplies; no
            // entries means a null group.
            List entries = CloseUtils.collect(cursor, null, cursor.current, null);
            DisplayEntry last = (DisplayEntry)CollectionUtils.lastOrNull(entries);
            Integer groupId;
            if (last != null) {
               groupId = last.groupId;
            } else {
               groupId = null;
            }

            List items = source.getItemsFor(groupId);
            // For a known group the first item is replaced by a new entry with the same index, a
            // null middle field and that group id, and the rest follow unchanged.
            if (groupId != null && !items.isEmpty()) {
               DisplayEntry head = (DisplayEntry)CollectionUtils.first(items);
               List rest = CollectionUtils.drop(1, items);
               int index = head.index;
               items = CollectionUtils.plus(CollectionUtils2.listOf(new DisplayEntry(index, null, groupId)), rest);
            }

            // The page lists the collected entries followed by the items, with the source's
            // loading flag.
            return new EntryPage(CollectionUtils.plus(entries, items), source.isLoading());
         }
         case 20:
            WindowInsetsHelper.update((ItemContentLambda)receiver, (ObservableIntState)callback, (ObservableIntState)param);
            return unit;
         case 21:
            ((ObservableState)param).setValue(null);
            ((ValueCallback3)receiver).invoke((FileItem)callback);
            return unit;
         case 22: {
            ClipboardHandle clipboard = (ClipboardHandle)receiver;
            ReaderNoteSharePayload payload = (ReaderNoteSharePayload)callback;
            Context context = (Context)param;
            // The copied text is the selection between two fixed marks, a newline, then the note;
            // a toast confirms the copy.
            AnnotatedText text = new AnnotatedText("\u300c" + payload.selection + "\u300d\n" + payload.note);
            ((ClipboardAccess)clipboard).setText(text);
            ToastUtils.show(context, StringResources.localize("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"), Toast.LENGTH_SHORT);
            return unit;
         }
         case 23: {
            ObservableFloatState first = (ObservableFloatState)receiver;
            ObservableIntState second = (ObservableIntState)callback;
            ObservableFloatState third = (ObservableFloatState)param;
            Object spacing = TextSettingsPresetLineSpacingSmallKey.INSTANCE;
            // Resets all three text setting states to zero.
            first.setFloatValue(0.0F);
            second.setIntValue(0);
            third.setFloatValue(0.0F);
            return unit;
         }
         case 24:
            ((ValueCallback3)receiver).invoke((TxtRuleEntity)callback);
            ((ObservableState)param).setValue(null);
            return unit;
         case 25:
            ((ValueCallback3)receiver).invoke(((SelectionOption)callback).value);
            ((Action)param).invoke();
            return unit;
         case 26: {
            LockPreferences preferences = (LockPreferences)receiver;
            Context context = (Context)callback;
            ObservableState agreedState = (ObservableState)param;
            // apply updates the preferences in memory at once and writes to disk in the
            // background; the reporter call and the agreed state follow.
            preferences.preferences.edit().putBoolean("privacy_agreed", true).apply();
            DeviceReporter.reportIfAgreed(context);
            agreedState.setValue(true);
            return unit;
         }
         case 27: {
            Context context = (Context)receiver;
            HomeBookUiModel book = (HomeBookUiModel)callback;
            ObservableState state = (ObservableState)param;
            int defaultValue = CoverDownloadActivity.defaultValue;
            // Starts the download for the book's id and title, then clears the state.
            CollectionUtils2.startCoverDownload(context, book.id, book.title);
            state.setValue(null);
            return unit;
         }
         case 28: {
            ValueCallback3 onResult = (ValueCallback3)receiver;
            ObservableState state = (ObservableState)param;
            // Clears the state, sets the callback state to the empty list, then reports false to
            // onResult.
            state.setValue(null);
            ((ObservableState)callback).setValue(EmptyCollections.EMPTY_LIST);
            onResult.invoke(false);
            return unit;
         }
         // Any kind not matched above lands here.
         default: {
            SettingsStore settings = (SettingsStore)receiver;
            ShelfFilterPrefs filterPrefs = (ShelfFilterPrefs)callback;
            ObservableState versionState = (ObservableState)param;
            settings.setFlag("bind_category_sort", true);
            // A null string or set value removes that key; clear and changed are written as false
            // and true in the same apply.
            filterPrefs.prefs.edit().putString("shelf", null).putStringSet("tags", null).putBoolean("clear", false).putBoolean("changed", true).apply();
            // versionState's number is incremented by one through MiscHelpers.
            MiscHelpers.incrementState((Number)versionState.getValue(), 1, versionState);
            return unit;
         }
      }
   }
}
