/*
 * Packs many small one-argument callbacks into a single class. The kind number picks a branch of
 * invoke, and the first and second fields hold what that branch needs, cast to the types it
 * expects. Branches cover text-field selection and context menus, layout placement, draw-cache
 * setup for outlines, selection highlights and a cover bitmap, list-state listeners, reader screen
 * effects such as keep-screen-on and orientation, and a lifecycle-bound content host. Many
 * branches return VoidResult.INSTANCE. Others return an object that holds what a later teardown
 * needs, such as a DisposeAction or KeepScreenOnRestorer, and case 6 chains into case 7 by
 * building another SwitchAction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.List;

/**
 * Callers must pair kind with first and second of exactly the types that branch casts to. A
 * mismatch fails with ClassCastException when invoke runs, not at construction.
 */
public final class SwitchAction implements ValueCallback3 {
    /**
     * Selects the branch. Any value outside 0 to 25 falls through to default, which places a
     * BoxLayout using a Scroller2's layer.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Used only in case 9, as the left offset when a range spans more than one line.
        float scaleX = 0.0f;
        switch (kind) {
            case 0: {
                CoroutineScope2 scope = (CoroutineScope2) first;
                LaunchTarget target = (LaunchTarget) second;
                AnnotatedText text = (AnnotatedText) arg1;
                // Nothing runs inline here: the text and target go into a ClipboardLaunchAction
                // that is launched in scope.
                CoroutineHelpers.launch(scope, null, new ClipboardLaunchAction(target, text, null, 3), 1);
                return VoidResult.INSTANCE;
            }
            case 1: {
                TextFieldController controller = (TextFieldController) first;
                ValueCallback3 callback = (ValueCallback3) second;
                TextSelection selection = (TextSelection) arg1;
                // The controller takes the selection before the callback is told, so anything the
                // callback reads from the controller already reflects it.
                controller.setSelection(selection);
                callback.invoke(selection);
                return VoidResult.INSTANCE;
            }
            case 2: {
                TextFieldController controller = (TextFieldController) first;
                MenuSession session = (MenuSession) second;
                ContextMenuBuilder builder = (ContextMenuBuilder) arg1;
                MenuAction copyAction = MenuAction.Copy;
                boolean canCopy = controller.canCopy();
                TextFieldMenuAction copyHandler = new TextFieldMenuAction(controller, 7);
                // Copy is offered only when canCopy is true, and select-all only while not
                // everything is selected. Both items report clicks through the same menu session.
                if (canCopy) {
                    ContextMenuBuilder.addItem(builder, new MenuItemKey(1, copyAction), null,
                            new MenuClickHandler(copyHandler, 0, session), 14);
                }
                VoidResult unit = VoidResult.INSTANCE;
                MenuAction selectAllAction = MenuAction.SelectAll;
                boolean allSelected = controller.isAllSelected();
                TextFieldMenuAction selectAllHandler = new TextFieldMenuAction(controller, 8);
                if (!allSelected) {
                    ContextMenuBuilder.addItem(builder, new MenuItemKey(1, selectAllAction), null,
                            new MenuClickHandler(selectAllHandler, 0, session), 14);
                }
                CoroutineHelpers.listOf(new VoidResult[]{unit, unit});
                return unit;
            }
            case 3: {
                TextFieldController controller = (TextFieldController) first;
                Context context = (Context) second;
                ClipboardHolder holder = (ClipboardHolder) arg1;
                // Separators go before and after the items, and both are added even when neither
                // item is.
                holder.addSeparator();
                ItemList items = holder.items;
                MenuAction copyAction = MenuAction.Cut;
                boolean canCopy = controller.canCopy();
                TextFieldMenuAction copyHandler = new TextFieldMenuAction(controller, 9);
                Resources resources = context.getResources();
                MenuItemCallback copyCallback = new MenuItemCallback(copyHandler, null, 2);
                if (canCopy) {
                    Object copyKey = ToastUtils.copyMenuKey;
                    String label = resources.getString(android.R.string.copy);
                    items.add(new MenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyCallback));
                }
                MenuAction selectAllAction = MenuAction.Cut;
                boolean allSelected = controller.isAllSelected();
                TextFieldMenuAction dismissHandler = new TextFieldMenuAction(controller, 10);
                TextFieldMenuAction selectAllHandler = new TextFieldMenuAction(controller, 11);
                Resources resources1 = context.getResources();
                // The select-all item's callback carries two controller handlers, kinds 11 and 10,
                // while the copy item's callback has only one.
                MenuItemCallback selectAllCallback = new MenuItemCallback(selectAllHandler, dismissHandler, 2);
                if (!allSelected) {
                    Object selectAllKey = ToastUtils.selectAllMenuKey;
                    String label = resources1.getString(android.R.string.selectAll);
                    items.add(new MenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable,
                            selectAllCallback));
                }
                holder.addSeparator();
                return VoidResult.INSTANCE;
            }
            case 4: {
                BoxLayout placeable = (BoxLayout) first;
                PlacementSource source = (PlacementSource) second;
                // Places the child at the origin with the source's graphics layer. The default
                // branch does the same with a Scroller2's layer.
                TextLayoutDrawer.placeWithLayerDefault((TextLayoutDrawer) arg1, placeable, 0, 0, source.layer, 4);
                return VoidResult.INSTANCE;
            }
            case 5: {
                StatsHolder scale = (StatsHolder) first;
                MutableValue target = (MutableValue) second;
                PackedSize size = (PackedSize) arg1;
                float factor = ((Number) scale.getValue()).floatValue();
                // A PackedSize holds width in the high 32 bits and height in the low 32, both as
                // float bits. For example, 100 x 50 with a factor of 2 gives 200 x 100.
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * factor;
                // target is written only when either dimension differs, so an unchanged size sets
                // nothing.
                if (Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packed & 0xffffffffL)) != height) {
                    long widthBits = Float.floatToRawIntBits(width);
                    // Height is masked to 32 bits so its sign extension does not overwrite the
                    // width half.
                    long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    target.setValue(new PackedSize(packed));
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                AlignmentProvider provider = (AlignmentProvider) first;
                // The container colour, read at draw time.
                ReferenceColorProducer scope = (ReferenceColorProducer) second;
                DrawCacheScope cacheScope = (DrawCacheScope) arg1;
                // The outline is resolved once here, from the target size, layout direction and
                // the cache scope. The draw callback built below then uses that same outline on
                // each draw.
                ShapeOutline outline = provider.resolve(cacheScope.target.size(),
                        cacheScope.target.getLayoutDirection(), cacheScope);
                // Kind 7 is the drawing half of this pair, capturing the outline and the colour
                // producer.
                SwitchAction drawAction = new SwitchAction(outline, 7, scope);
                return cacheScope.onDrawBehind(new DrawCallback(drawAction, 0));
            }
            case 7: {
                ShapeOutline outline = (ShapeOutline) first;
                ReferenceColorProducer scope = (ReferenceColorProducer) second;
                DrawHelpers.drawOutline((LayoutDrawScope) arg1, outline, scope.invoke());
                return VoidResult.INSTANCE;
            }
            case 8: {
                MutableValue state = (MutableValue) first;
                EventChannelHolder holder = (EventChannelHolder) second;
                // Builds and returns a DisposeAction of kind 8 holding state and holder; nothing
                // else is done here.
                return new DisposeAction(state, 8, holder);
            }
            case 9: {
                SelectionState state = (SelectionState) first;
                AnnotatedSpan span = (AnnotatedSpan) second;
                Canvas4 canvas = (Canvas4) arg1;
                // A highlight is built only when the layout snapshot was made for the same text
                // the state now holds. A stale or missing layout gives no path and leaves the
                // canvas untouched.
                AnnotatedText text = state.text;
                ObservedValue layoutResult = state.layoutResult;
                TextLayoutSnapshot snapshot = (TextLayoutSnapshot) layoutResult.getValue();
                AnnotatedText layoutText;
                LayoutInput input;
                if (snapshot != null && (input = snapshot.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                PathShape path;
                if (Checks.areEqual(text, layoutText)) {
                    TextLayoutSnapshot current = (TextLayoutSnapshot) layoutResult.getValue();
                    if (current != null) {
                        MultiLineInfo lines = current.lines;
                        // A null result from clampRange means there is no range to draw, and path
                        // stays null.
                        AnnotatedSpan range = SelectionState.clampRange(span, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPathForRange(start, end);
                            BoundsRect startRect = current.getCursorRect(start);
                            // end is exclusive, so the last selected character's cursor rect is at
                            // end - 1.
                            int lastIndex = end - 1;
                            BoundsRect endRect = current.getCursorRect(lastIndex);
                            // On one line, the path is shifted by the smaller left of the two
                            // rects. Across lines, x stays 0 and only the top is removed. Example:
                            // start left 120, end left 40, top 30 gives a shift of (-40, -30).
                            float left = lines.lineOf(start) == lines.lineOf(lastIndex)
                                    ? Math.min(endRect.left, startRect.left) : scaleX;
                            float top = startRect.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            // flipping both sign bits negates the packed (left, top) offset
                            path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32)
                                    ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    // The canvas is changed only when a path exists; otherwise its outline and
                    // visibility stay as they were.
                    canvas.setOutline(new PathOutline(path));
                    canvas.setVisible(true);
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                AnnotatedSpan span = (AnnotatedSpan) first;
                SideMask mask = ((TextStyleHolder) second).insets;
                TextInputHolder holder = (TextInputHolder) arg1;
                InsetsProvider provider = (InsetsProvider) span.item;
                // provider.current() is read again for each side. Mask bit 1 adds the start part,
                // bit 2 the end part and bit 4 the bottom part.
                InsetValues values = provider.current();
                InsetPart base;
                if (values != null) {
                    base = values.base;
                } else {
                    base = null;
                }
                InsetPart start;
                InsetValues startValues;
                if ((mask.getMask() & 1) != 0 && (startValues = provider.current()) != null) {
                    start = startValues.start;
                } else {
                    start = null;
                }
                if (base != null) {
                    // Parts are chained with union: base, then start, end and bottom. Each step is
                    // taken only when the result so far is not null, otherwise the next part is
                    // used as it is.
                    start = base.union(start);
                }
                InsetPart end;
                InsetValues endValues;
                if ((mask.getMask() & 2) != 0 && (endValues = provider.current()) != null) {
                    end = endValues.end;
                } else {
                    end = null;
                }
                if (start != null) {
                    end = start.union(end);
                }
                InsetPart bottom = null;
                if ((mask.getMask() & 4) != 0) {
                    InsetValues bottomValues = provider.current();
                    if (bottomValues != null) {
                        bottom = bottomValues.bottom;
                    }
                }
                // end now holds everything joined so far. When it is null, bottom alone is used,
                // which may itself be null.
                Object combined = end != null ? end.union(bottom) : bottom;
                DrawState drawState = new DrawState();
                // The recording is stored on the holder, with the joined insets passed as the
                // DrawBlock's third argument.
                holder.result = holder.source.record(new DrawBlock(drawState, span, combined, 28));
                return VoidResult.INSTANCE;
            }
            case 11: {
                List placements = (List) first;
                List lazyPlacements = (List) second;
                TextLayoutDrawer scope = (TextLayoutDrawer) arg1;
                // Either list may be null and is then skipped. The first holds fixed packed
                // offsets. The second holds suppliers that are read at placement time, and a null
                // supplier places the child at packed offset 0L.
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        ValuePair pair = (ValuePair) placements.get(index);
                        TextLayoutDrawer.placeAt(scope, (BoxLayout) pair.first, ((OffsetValue) pair.second).packed);
                    }
                }
                if (lazyPlacements != null) {
                    int size = lazyPlacements.size();
                    for (int index = 0; index < size; index++) {
                        ValuePair pair = (ValuePair) lazyPlacements.get(index);
                        BoxLayout placeable = (BoxLayout) pair.first;
                        ValueSupplier offset = (ValueSupplier) pair.second;
                        TextLayoutDrawer.placeAt(scope, placeable,
                                offset != null ? ((OffsetValue) offset.invoke()).packed : 0L);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                BiCallback callback = (BiCallback) first;
                StatsHolder state = (MutableValue) second;
                GestureEvent event = (GestureEvent) arg1;
                // state is read when the event arrives, so the callback gets the gesture state
                // current at that moment.
                callback.invoke((GestureState) state.getValue(), event);
                return VoidResult.INSTANCE;
            }
            case 13: {
                EditorConfig config = (EditorConfig) first;
                MutableValue state = (MutableValue) second;
                ThemePackage theme = (ThemePackage) arg1;
                // Replaces the state's value with the config applied to the chosen theme.
                state.setValue(EditorConfig.apply(config, theme));
                return VoidResult.INSTANCE;
            }
            case 14: {
                CoverPainter painter = (CoverPainter) first;
                ImageSize imageSize = (ImageSize) second;
                DrawCacheScope cacheScope = (DrawCacheScope) arg1;
                Bitmap bitmap = painter.bitmap;
                float bitmapWidth = bitmap.getWidth();
                float bitmapHeight = bitmap.getHeight();
                float scale;
                // The larger of the two ratios scales the bitmap to cover the whole target,
                // overflowing on the other axis. Any zero dimension falls back to a scale of 1.
                // Example: a 200 x 100 bitmap in a 100 x 100 target gives max(0.5, 1) = 1, so it
                // is drawn at 200 x 100.
                if (bitmapWidth > 0.0F && bitmapHeight > 0.0F
                        && Float.intBitsToFloat((int) (cacheScope.target.size() >> 32)) > 0.0F
                        && Float.intBitsToFloat((int) (cacheScope.target.size() & 0xffffffffL)) > 0.0F) {
                    scale = Math.max(Float.intBitsToFloat((int) (cacheScope.target.size() >> 32)) / bitmapWidth,
                            Float.intBitsToFloat((int) (cacheScope.target.size() & 0xffffffffL)) / bitmapHeight);
                } else {
                    scale = 1.0F;
                }
                float scaledHeight = bitmapHeight * scale;
                long scaledSize = (long) Float.floatToRawIntBits(bitmapWidth * scale) << 32
                        | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
                // Centres the scaled bitmap. Continuing the example, offsetX = (100 - 200) / 2 =
                // -50 and offsetY = 0, so the overflow is split evenly on both sides.
                float offsetX = (Float.intBitsToFloat((int) (cacheScope.target.size() >> 32))
                        - Float.intBitsToFloat((int) (scaledSize >> 32))) / 2.0F;
                float offsetY = (Float.intBitsToFloat((int) (cacheScope.target.size() & 0xffffffffL))
                        - Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) / 2.0F;
                long offsetXBits = Float.floatToRawIntBits(offsetX);
                long offset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32;
                CoverDrawer drawer = new CoverDrawer(offset, imageSize, scaledSize);
                return cacheScope.onDrawBehind(new DrawCallback(drawer, 0));
            }
            case 15: {
                CoroutineScope2 scope = (CoroutineScope2) first;
                ListState listState = (ListState) second;
                // Loading is launched in scope, and the returned NoOpDisposable of kind 4 is built
                // without the launch's result.
                CoroutineHelpers.launch(scope, null, new ListLoadTask(listState, null), 1);
                return new NoOpDisposable(4);
            }
            case 16: {
                ListState parent = (ListState) first;
                ListState child = (ListState) second;
                // child is added to parent's children here, and the returned DisposeAction of kind
                // 10 holds both.
                parent.children.add(child);
                return new DisposeAction(parent, 10, child);
            }
            case 17: {
                ListState listState = (ListState) first;
                ListItemCallback callback = (ListItemCallback) second;
                // Unlike kinds 16 and 18, nothing is added to listState here; only the
                // DisposeAction is built.
                return new DisposeAction(listState, 11, callback);
            }
            case 18: {
                ListState listState = (ListState) first;
                ListChangeCallback callback = (ListChangeCallback) second;
                listState.listeners.add(callback);
                return new DisposeAction(listState, 12, callback);
            }
            case 19: {
                HomeBookUiModel book = (HomeBookUiModel) first;
                BookSource source = (BookSource) second;
                synchronized (ReaderLock.LOCK) {}
                String bookName = book.bookName;
                int readChapter = book.readChapter;
                int readPage = book.readPage;
                boolean prepared = source != null;
                // Logs the book's name, chapter and page; prepared is true when a source was
                // passed.
                Log.d("ReaderNav",
                        TextJoin.build(readChapter, "TxtReaderScreen enter book=", bookName, ", readChapter=", ", readPage=")
                                .append(readPage).append(", prepared=").append(prepared).toString());
                return new ScreenExitAction(14, book);
            }
            case 20: {
                View view = (View) first;
                StatsHolder settings = (MutableValue) second;
                // The old flag is read before it is overwritten, so the returned
                // KeepScreenOnRestorer holds the value the view had before.
                boolean keepScreenOn = view.getKeepScreenOn();
                view.setKeepScreenOn(((ReaderSettings) settings.getValue()).keepScreenOn);
                return new KeepScreenOnRestorer(view, 1, keepScreenOn);
            }
            case 21: {
                Context context = (Context) first;
                StatsHolder settings = (MutableValue) second;
                Activity activity = ContextUtils.findActivity(context);
                Object previousOrientation = null;
                if (activity != null) {
                    // previousOrientation stays null when the context yields no activity, and no
                    // orientation is requested then.
                    previousOrientation = activity.getRequestedOrientation();
                }
                if (activity != null) {
                    String orientation = ((ReaderSettings) settings.getValue()).orientation;
                    // Android's orientation constants: 1 is portrait, 0 landscape, -1 unspecified.
                    // The first localized string selects 1, the second keeps 0, and any other
                    // value selects -1.
                    int requested = 0;
                    if (Checks.areEqual(orientation, LocalizedStrings.get("\u7ad6\u5411"))) {
                        requested = 1;
                    } else if (!Checks.areEqual(orientation, LocalizedStrings.get("\u6a2a\u5411"))) {
                        requested = -1;
                    }
                    activity.setRequestedOrientation(requested);
                }
                return new DisposeAction(activity, 13, previousOrientation);
            }
            case 22: {
                AnimationBounds bounds = (AnimationBounds) first;
                ContentKey key = (ContentKey) second;
                CacheEntry entry = (CacheEntry) arg1;
                LockObject lock = (LockObject) bounds.lock;
                // Valid entries are stored under key and invalid ones removed, and the check and
                // the store update both happen while holding bounds.lock.
                synchronized (lock) {
                    boolean valid = entry.isValid();
                    LruStore store = (LruStore) bounds.cache;
                    if (valid) {
                        store.put(key, entry);
                    } else {
                        store.remove(key);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 23: {
                ScrollAccumulator accumulator = (ScrollAccumulator) first;
                ValueCallback3 callback = (ValueCallback3) second;
                float pending = accumulator.pending;
                // Zeroing before the callback means each accumulated amount is handed over only
                // once.
                accumulator.pending = 0.0F;
                callback.invoke(pending);
                return VoidResult.INSTANCE;
            }
            case 24: {
                ViewBinder binder = (ViewBinder) first;
                View view = (View) second;
                // attach runs now; the returned DisposeAction of kind 18 holds binder and view.
                binder.attach(view);
                return new DisposeAction(binder, 18, view);
            }
            case 25: {
                LifecycleHolder holder = (LifecycleHolder) first;
                ComposableLambda3 content = (ComposableLambda3) second;
                OwnerView owner = (OwnerView) arg1;
                // A disposed holder ignores later owners. When no lifecycle is set yet, the call
                // only registers the holder as an observer. Content reaches the composition on a
                // later call, once the lifecycle is at least CREATED.
                if (!holder.disposed) {
                    LifecycleSource source = owner.getOwner();
                    View view = owner.view;
                    LifecycleTracker lifecycle = source.getLifecycle();
                    holder.content = content;
                    if (holder.lifecycle == null) {
                        // observers must be added on the view's own thread
                        if (!Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new DeferredTask(holder, 11, lifecycle));
                        } else {
                            holder.lifecycle = lifecycle;
                            lifecycle.addObserver(holder);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionHost composition = holder.composition;
                        ContentRunner runner = new ContentRunner(holder, owner, content);
                        composition.setContent(new ComposableLambda3(-1723985096, true, runner));
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                BoxLayout placeable = (BoxLayout) first;
                Scroller2 scroller = (Scroller2) second;
                ((TextLayoutDrawer) arg1).placeWithLayer(placeable, 0, 0, scroller.layer);
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, in a different parameter order; source is not
     * stored.
     */
    public SwitchAction(Object source, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
