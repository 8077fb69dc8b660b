/*
 * Packs many small callbacks into one class: the constructor fixes a kind number and up to five
 * captured objects, and invoke switches on that kind to run one action on its input. Each case
 * casts the five generic slots back to the types that were stored for it. The slot a value lands
 * in depends on the constructor, so a case and the constructor that feeds it must agree. Kinds 0
 * to 17 have their own branch, and any other kind runs the default branch, which imports a font
 * file. All fields are set once and only read in invoke.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DispatchLambda4 implements ValueCallback3 {

    /**
     * Picks the branch in invoke. The typed constructors fix 13, 14, 7 and 15, and the generic
     * constructor takes it from the caller.
     */
    public final int kind;

    /**
     * Like the other four slots, this one holds whatever the chosen kind stores there; its meaning
     * comes only from the case that reads it.
     */
    public final Object second;

    public final Object third;

    public final Object first;

    public final Object fourth;

    public final Object fifth;

    /**
     * Kind 13 stores the highlight layer in second and the text style in first, and case 13 reads
     * them back from those same slots.
     */
    public DispatchLambda4(HighlightLayer highlightLayer, IndexMapper indexMapper, TextStyle3 textStyle3, LayoutProvider layoutProvider, BrushSource brushSource) {
        this.kind = 13;
        this.second = highlightLayer;
        this.third = indexMapper;
        this.first = textStyle3;
        this.fourth = layoutProvider;
        this.fifth = brushSource;
    }

    /**
     * The caller must pass objects whose types match the casts in the case for this kind, or
     * invoke throws ClassCastException.
     */
    public DispatchLambda4(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 14 puts the result callback in fifth and the palette slot in fourth, matching the reads
     * in case 14.
     */
    public DispatchLambda4(ValueCallback3 callback, ThemePackage themePackage, ImportOptions importOptions, ColorPalette palette, PaletteSlot slot) {
        this.kind = 14;
        this.fifth = callback;
        this.first = themePackage;
        this.second = importOptions;
        this.third = palette;
        this.fourth = slot;
    }

    /**
     * For kind 7 the callback goes to fifth, and the two MutableValues go to third and fourth.
     */
    public DispatchLambda4(UrlState urlState, ValueCallback3 readerSkin, SelectionHolder addToShelfState, MutableValue currentBackupFolderName, MutableValue backupRestoreFiles) {
        this.kind = 7;
        this.first = urlState;
        this.fifth = readerSkin;
        this.second = addToShelfState;
        this.third = currentBackupFolderName;
        this.fourth = backupRestoreFiles;
    }

    /**
     * For kind 15, books lands in fifth and standardImages in fourth; case 15 reads fifth as
     * onSelect and fourth as onExport.
     */
    public DispatchLambda4(List content, String sizeInBytes, ImportParser selectHandler, ValueCallback3 books, ValueCallback3 standardImages) {
        this.kind = 15;
        this.first = content;
        this.second = sizeInBytes;
        this.third = selectHandler;
        this.fifth = books;
        this.fourth = standardImages;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object input) {
        // Every branch returns Unit.INSTANCE except 1, 5, 6 and the unknown-slot path of 14.
        switch (this.kind) {
            // Fills the incoming ReaderFontState from the captured values; the three font fields
            // all become null when the session has no book.
            case 0: {
                TextStyle3 preferences = (TextStyle3) this.first;
                BookSession holder = (BookSession) this.second;
                FontSpec fontSpec = (FontSpec) this.third;
                DispatchingLambda2 callback = (DispatchingLambda2) this.fourth;
                ValueCallback3 valueCallback = (ValueCallback3) this.fifth;
                ReaderFontState state = (ReaderFontState) input;
                BookMeta meta = holder.book;
                state.style = preferences;
                state.palette = fontSpec;
                state.callback = callback;
                state.valueCallback = valueCallback;
                state.fontFamily = meta != null ? meta.fontFamily : null;
                state.fontName = meta != null ? meta.fontName : null;
                // The font handle is looked up on the book metadata only when metadata exists.
                state.fontHolder = meta != null ? (FontHandle) NodeLocals.lookup(meta, Fonts.fontHandle) : null;
                return Unit.INSTANCE;
            }
            case 1: {
                Popup alertPopup = (Popup) this.first;
                Action action = (Action) this.second;
                Target target = (Target) this.third;
                String title = (String) this.fourth;
                WritingDirection direction = (WritingDirection) this.fifth;
                Event event = (Event) input;
                // The popup is added to its container with its layout params before show, so it is
                // attached when shown; the returned PopupDismissal wraps the same popup.
                alertPopup.container.addView(alertPopup, alertPopup.params);
                alertPopup.show(action, target, title, direction);
                return new PopupDismissal(alertPopup);
            }
            case 2: {
                CoroutineScope2 scope = (CoroutineScope2) this.first;
                MutableValue progressState = (MutableValue) this.second;
                BackupCoordinator backupCoordinator = (BackupCoordinator) this.third;
                MutableValue statusState = (MutableValue) this.fourth;
                MutableValue resultState = (MutableValue) this.fifth;
                Uri uri = (Uri) input;
                // A null Uri launches nothing.
                if (uri != null) {
                    CollectionUtils2.launch(scope, null, new CoroutineTaskLambda(progressState, backupCoordinator, uri, statusState, resultState, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BookDatabase database = (BookDatabase) this.first;
                HomeBookUiModel book = (HomeBookUiModel) this.second;
                MutableValue bookDao = (MutableValue) this.third;
                MutableValue pageDao = (MutableValue) this.fourth;
                MutableValue pageRenderer = (MutableValue) this.fifth;
                String value = (String) input;
                // The book stats page's 删除 on a day (HighlightMenuAction 1): that day's reading goes.
                database.deleteStatisticsByKeyAndDay(book.id, book.name, value);
                // The related state holders are refreshed only after the delete is written to the
                // database, so they read the updated rows.
                HolderEffect.refresh(database, bookDao, pageDao, pageRenderer);
                return Unit.INSTANCE;
            }
            // The bitmap from the input is passed with the captured values into a coroutine task
            // on the captured scope; nothing is done in this thread.
            case 4: {
                CoroutineScope2 scope = (CoroutineScope2) this.first;
                Context context = (Context) this.second;
                Action handler = (Action) this.third;
                BookDatabase cache = (BookDatabase) this.fourth;
                String coverPath = (String) this.fifth;
                Bitmap bitmap = (Bitmap) input;
                CollectionUtils2.launch(scope, null, new CoroutineTaskLambda(context, handler, cache, coverPath, bitmap, null, 6), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                DragVelocityLog stateMachine = (DragVelocityLog) this.first;
                EntryHolder holder = (EntryHolder) this.second;
                FloatHolder offset = (FloatHolder) this.third;
                Scale scale = (Scale) this.fourth;
                BooleanHolder moved = (BooleanHolder) this.fifth;
                float target = (Float) input;
                // With no latest entry the branch changes nothing and returns false.
                Entry entry = DragVelocityLog.latestEntry(stateMachine.index);
                if (entry != null) {
                    AxisVelocityTracker shifted = (AxisVelocityTracker) stateMachine.tracker;
                    long time = entry.uptime;
                    long position = entry.position;
                    ((Axis) shifted.x).update(Float.intBitsToFloat((int) (position >> 32)), time);
                    ((Axis) shifted.y).update(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                    // The new entry is added to the running total in holder, and that sum is what
                    // the offset is computed from.
                    Entry nextEntry = ((Entry) holder.value).plus(entry);
                    holder.value = nextEntry;
                    // offset gets the pixel value of the summed position, and moved is true unless
                    // that offset equals the target within the isNearZero tolerance.
                    moved.value = !ThemeJson.isNearZero((offset.value = scale.toPixel(scale.toNormalized(nextEntry.position))) - target);
                }
                return entry != null;
            }
            case 6: {
                BaseProvider scrollPosition = (BaseProvider) this.first;
                ReadingSessionTracker sessionTracker = (ReadingSessionTracker) this.second;
                BookDatabase database = (BookDatabase) this.third;
                HomeBookUiModel book = (HomeBookUiModel) this.fourth;
                ReaderOptions options = (ReaderOptions) this.fifth;
                // The observer is registered on the scroll provider's scope, and the returned
                // ReturnRunnable keeps both the provider and this observer.
                ReadingLifecycleObserver lifecycleObserver = new ReadingLifecycleObserver(sessionTracker, database, book, options);
                scrollPosition.getScope().register(lifecycleObserver);
                return new ReturnRunnable(scrollPosition, 3, lifecycleObserver);
            }
            case 7: {
                UrlState urlState = (UrlState) this.first;
                ValueCallback3 onLaunchSummary = (ValueCallback3) this.fifth;
                SelectionHolder selection = (SelectionHolder) this.second;
                MutableValue currentValue = (MutableValue) this.third;
                MutableValue pendingValue = (MutableValue) this.fourth;
                String voiceStyleId = (String) input;
                // Throws NullPointerException for a null id before any state changes.
                voiceStyleId.getClass();
                // The order matters: the current value and the url are set first, then the summary
                // callback gets the current selection, then the pending value is cleared.
                currentValue.setValue(voiceStyleId);
                urlState.setUrl(voiceStyleId);
                onLaunchSummary.invoke(selection.current);
                pendingValue.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                BookDatabase repo = (BookDatabase) this.first;
                Context context = (Context) this.second;
                MutableValue itemsState = (MutableValue) this.third;
                MutableValue filesState = (MutableValue) this.fourth;
                MutableValue statisticsState = (MutableValue) this.fifth;
                HomeBookUiModel selectedBook = (HomeBookUiModel) input;
                String idCode = selectedBook.id;
                // A reading record is added only when setProgress reports success and the file
                // record is found.
                if (repo.setProgress(idCode, 100.0f)) {
                    BookRecord record = repo.findFile(idCode);
                    if (record != null) {
                        BookDatabase.recordReading(repo, record, 1L, 100.0f, 0L, 48);
                    }
                }
                // The toast is shown whether or not the progress update succeeded.
                ToastUtils.show(context, StringResources.get("\u5df2\u6807\u4e3a\u5df2\u8bfb\u5b8c"), Toast.LENGTH_SHORT);
                // The three states are all refreshed from this one fresh file list, so items,
                // files and statistics agree.
                List importBooks = repo.getFiles(null);
                itemsState.setValue(BookListBuilder.getOrBuildItems(importBooks));
                filesState.setValue(importBooks);
                statisticsState.setValue(BookDatabase.getAllStatistics(repo));
                return Unit.INSTANCE;
            }
            case 9: {
                MutableValue unlockState = (MutableValue) this.first;
                MutableValue selectedChoice = (MutableValue) this.second;
                Context context = (Context) this.third;
                MutableValue dialogState = (MutableValue) this.fourth;
                MutableValue reasonState = (MutableValue) this.fifth;
                MenuChoice choice = (MenuChoice) input;
                // While locked, the choice is not stored; instead an unlock prompt opens with the
                // Feature reason.
                if (FeatureGate.isUnlocked(unlockState)) {
                    selectedChoice.setValue(choice);
                } else {
                    FeatureGate.promptUnlock(context, dialogState, reasonState, GateReason.Feature);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Context context = (Context) this.first;
                LockPreferences lockPreferences = (LockPreferences) this.second;
                StatsHolder hasLock = (MutableValue) this.third;
                MutableValue lockState = (MutableValue) this.fourth;
                MutableValue homeShelfPages = (MutableValue) this.fifth;
                boolean enabled = (Boolean) input;
                // Turning the lock on is refused with a toast while hasLock is false, and then no
                // preference is written; turning it off always goes through.
                if (enabled && !(Boolean) hasLock.getValue()) {
                    ToastUtils.show(context, StringResources.get("\u8bf7\u5148\u8bbe\u7f6e\u5bc6\u7801\uff0c\u7136\u540e\u518d\u5f00\u542f\u5e94\u7528\u9501\u529f\u80fd\u3002"), Toast.LENGTH_SHORT);
                } else {
                    lockPreferences.prefs.edit().putBoolean("app_lock", enabled).apply();
                    // lockState is read back from lockPreferences rather than copied from enabled,
                    // and homeShelfPages is then set to its opposite.
                    lockState.setValue(lockPreferences.isAppLockEnabled());
                    homeShelfPages.setValue(!(Boolean) lockState.getValue());
                    ToastUtils.show(context, StringResources.get(enabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed"), Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope2 scope = (CoroutineScope2) this.first;
                Context context = (Context) this.second;
                MutableValue editingName = (MutableValue) this.third;
                MutableValue editingId = (MutableValue) this.fourth;
                MutableValue showRenameDialog = (MutableValue) this.fifth;
                Uri uri = (Uri) input;
                // A null Uri launches nothing.
                if (uri != null) {
                    CollectionUtils2.launch(scope, null, new CoroutineTaskLambda(context, uri, editingName, editingId, showRenameDialog, null, 16), 3);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ShelfUiState mode = (ShelfUiState) this.first;
                ShelfPreferences shelfPreferences = (ShelfPreferences) this.second;
                ShelfEditor shelfEditor = (ShelfEditor) this.third;
                Action onDone = (Action) this.fourth;
                MutableValue bookshelfEditState = (MutableValue) this.fifth;
                String shelfId = (String) input;
                // Throws NullPointerException for a null shelf id.
                shelfId.getClass();
                // In Move mode the id is only recorded in the edit state; nothing is saved and
                // onDone is not called.
                if (mode == ShelfUiState.Move) {
                    bookshelfEditState.setValue(shelfId);
                } else {
                    shelfPreferences.saveSelectedShelfId(shelfId);
                    // SharedPreferences treats a null string set as removing the tags key, so the
                    // saved tags are dropped while the shelf id and the flags are written in one
                    // apply.
                    shelfEditor.prefs.edit().putString("shelf", shelfId).putStringSet("tags", null).putBoolean("clear", false)
                            .putBoolean("changed", true).apply();
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                HighlightLayer style = (HighlightLayer) this.second;
                IndexMapper indexMapper = (IndexMapper) this.third;
                TextStyle3 textStyle = (TextStyle3) this.first;
                LayoutProvider layoutProvider = (LayoutProvider) this.fourth;
                BrushSource brush = (BrushSource) this.fifth;
                DrawScopeHolder holder = (DrawScopeHolder) input;
                // The content is drawn first, so the line below is painted on top of it.
                holder.drawContent();
                DrawSession session = holder.session;
                float alpha = style.metrics.density();
                // A zero density value from the highlight layer skips the line entirely.
                if (alpha != 0.0F) {
                    long selection = textStyle.selection;
                    // The high 32 bits of the packed selection are its start index, which
                    // indexMapper turns into an index in the laid-out text.
                    int index = indexMapper.toTarget((int) (selection >> 32));
                    TextLayout layout = layoutProvider.current();
                    UpdateInfo bounds;
                    if (layout != null) {
                        bounds = layout.cache.get(index);
                    } else {
                        // With no layout, the line is placed against an all-zero rectangle at the
                        // origin.
                        bounds = new UpdateInfo(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The width is 2 dp floored to whole pixels, with at least 1: at 1.5 px per dp
                    // it is 3, and at 0.4 px per dp 0.8 floors to 0 and is raised to 1.
                    float strokeWidth = (float) Math.floor(holder.toPx(2.0F));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }
                    float halfWidth = strokeWidth / 2.0F;
                    float lineX = bounds.left + halfWidth;
                    // The x is kept at least half a stroke inside each edge. If the canvas is
                    // narrower than the stroke, the lower bound wins: width 2 with half 1.5 gives
                    // maxX 0.5, and lineX ends at 1.5.
                    float maxX = Float.intBitsToFloat((int) (session.size() >> 32)) - halfWidth;
                    if (lineX > maxX) {
                        lineX = maxX;
                    }
                    if (lineX < halfWidth) {
                        lineX = halfWidth;
                    }
                    // Odd stroke widths are centered on a half pixel to stay sharp
                    float alignedX;
                    // For example, width 3 at lineX 10.2 gives 10.5, and width 2 at lineX 10.6
                    // rounds to 11.
                    if ((int) strokeWidth % 2 == 1) {
                        alignedX = (float) Math.floor(lineX) + 0.5F;
                    } else {
                        alignedX = (float) Math.rint(lineX);
                    }
                    // Both ends share the aligned x, with the top and bottom of the character
                    // bounds in the low 32 bits.
                    long start = (long) Float.floatToRawIntBits(alignedX) << 32
                            | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(alignedX) << 32
                            | Float.floatToRawIntBits(bounds.bottom) & 0xffffffffL;
                    DrawCanvas canvas = session.params.canvas;
                    CanvasPaint paint = session.strokePaint;
                    // The stroke paint is made once and cached on the session, so later draws
                    // reuse it.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyle(1);
                        session.strokePaint = paint;
                    }
                    Paint nativePaint = paint.paint;
                    // A brush sets the paint from the alpha and the canvas size; without one, only
                    // the alpha is changed, and only when it differs.
                    if (brush != null) {
                        brush.applyTo(alpha, session.size(), paint);
                    } else if (nativePaint.getAlpha() / 255.0F != alpha) {
                        paint.setAlpha(alpha);
                    }
                    // Each paint property is set only when it differs from the current value, so a
                    // reused paint is not reset needlessly.
                    if (!Equality.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        nativePaint.setStrokeMiter(4.0F);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, nativePaint);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ValueCallback3 callback = (ValueCallback3) this.fifth;
                ThemePackage themePackage = (ThemePackage) this.first;
                ImportOptions preview = (ImportOptions) this.second;
                ColorPalette palette = (ColorPalette) this.third;
                PaletteSlot slot = (PaletteSlot) this.fourth;
                boolean enabled = (Boolean) input;
                // Slot 0 keeps the palette as is, slot 1 replaces the home style with one carrying
                // enabled, and slot 2 does the same for the color spec.
                int iOrdinal = slot.ordinal();
                if (iOrdinal == 1) {
                    ThemeHomeStyle homeStyle = ThemeHomeStyle.copy(palette.homeStyle, enabled, null, null, null, null, null, null, null, null, null, null, 2046);
                    palette = ColorPalette.copy(palette, null, homeStyle, null, 5);
                } else if (iOrdinal == 2) {
                    ColorSpec colorSpec = ColorSpec.copy(palette.colorSpec, enabled, null, null, null, null, null, null, null, null, 0.0F, false, 2046);
                    palette = ColorPalette.copy(palette, null, null, colorSpec, 3);
                } else if (iOrdinal != 0) {
                    // Any other slot reports through ErrorReporter and returns null without
                    // calling the callback.
                    ErrorReporter.unreachable();
                    return null;
                }
                // The merged theme of package, options and updated palette is what the callback
                // receives.
                callback.invoke(ThemeMerger.merge(themePackage, preview, palette));
                return Unit.INSTANCE;
            }
            case 15: {
                List items = (List) this.first;
                String label = (String) this.second;
                ImportParser parser = (ImportParser) this.third;
                ValueCallback3 onSelect = (ValueCallback3) this.fifth;
                ValueCallback3 onExport = (ValueCallback3) this.fourth;
                // Throws NullPointerException for a null row scope.
                LayoutScope row = (LayoutScope) input;
                row.getClass();
                KeySelector keySelector = new KeySelector(3);
                int size2 = items.size();
                ContentFunction1 itemKey = new ContentFunction1(keySelector, 18, items);
                ListItemGetter contentType = new ListItemGetter(28, items);
                ImportSession itemContent = new ImportSession(items, label, parser, onSelect, onExport);
                // One row is added per list item, with keys and content types taken from the same
                // list; a spacer item is then appended after the rows.
                row.itemsIndexed(size2, itemKey, contentType, new ComposableLambda3(802480018, true, itemContent));
                LayoutScope.bind(row, null, CollectionUtils2.spacerItem, 3);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableValue selectedIndex = (MutableValue) this.first;
                StatsHolder textBookState = (MutableValue) this.second;
                MutableValue pageCount = (MutableValue) this.third;
                MutableValue currentIndex = (MutableValue) this.fourth;
                MutableValue editMode = (MutableValue) this.fifth;
                Integer index = (Integer) input;
                selectedIndex.setValue(index);
                ParseResult result = (ParseResult) textBookState.getValue();
                // The chapter index is taken only when the parsed state is a CommonParsedSection
                // with a chapter; otherwise pageCount is set to null.
                CommonParsedSection parsedSection = result instanceof CommonParsedSection ? (CommonParsedSection) result : null;
                Object chapterIndex = null;
                if (parsedSection != null) {
                    TxtChapterContent txtChapterContent = parsedSection.chapter;
                    if (txtChapterContent != null) {
                        chapterIndex = txtChapterContent.chapterIndex;
                    }
                }
                pageCount.setValue(chapterIndex);
                currentIndex.setValue(SortKey.Index);
                // editMode grows by one on every call, so it changes even when the same index is
                // picked again.
                CounterUtils.addToValue((Number) editMode.getValue(), 1, editMode);
                return Unit.INSTANCE;
            }
            case 17: {
                List displayedBooks = (List) this.first;
                MutableValue selectedAnchor = (MutableValue) this.second;
                MutableValue paginationState = (MutableValue) this.third;
                MutableValue indexState = (MutableValue) this.fourth;
                MutableValue offsetState = (MutableValue) this.fifth;
                ScrollAnchor anchor = (ScrollAnchor) input;
                anchor.getClass();
                selectedAnchor.setValue(anchor);
                paginationState.setValue(anchor);
                // A linear search finds the first book whose key equals the anchor key, giving -1
                // when there is none.
                Iterator iterator = displayedBooks.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((LineInfo) iterator.next()).key.equals(anchor.key)) {
                        break;
                    }
                    index++;
                }
                // A missing key falls back to 0: for keys a, b, c, anchor b gives 1, and anchor z
                // gives 0.
                indexState.setValue(index >= 0 ? index : 0);
                offsetState.setValue(anchor.offset);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                ReaderPreferences readerPreferences = (ReaderPreferences) this.third;
                MutableValue fontsState = (MutableValue) this.fourth;
                MutableValue selectedFont = (MutableValue) this.fifth;
                Uri contentUri = (Uri) input;
                if (contentUri != null) {
                    // The display name column is read from the content resolver; a null cursor
                    // leaves the name unset.
                    Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
                    String fileName = null;
                    if (cursor != null) {
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            // The name is read only when the column exists and there is a first
                            // row.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                fileName = cursor.getString(columnIndex);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    }
                    // Without a display name, the text after the last slash of the last path
                    // segment is used, and if that is blank the name becomes custom_font.ttf.
                    if (fileName == null) {
                        String lastPathSegment = contentUri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            lastPathSegment = "";
                        }
                        String segmentName = StringHelpers.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                        fileName = StringHelpers.isBlank(segmentName) ? "custom_font.ttf" : segmentName;
                    }
                    // The extension is the text after the last dot, lowercased, or empty when
                    // there is no dot: Serif.TTF gives ttf, and a name with no dot gives an empty
                    // string.
                    String lowerCase = StringHelpers.substringAfterLast(fileName, '.', "").toLowerCase(Locale.getDefault());
                    // Only ttf, otf and ttc start the import task; any other extension, including
                    // an empty one, only shows a toast.
                    if (SetOps.orderedSetOf(new String[]{"ttf", "otf", "ttc"}).contains(lowerCase)) {
                        CollectionUtils2.launch(scope, null, new AppTaskCoroutine(8, context, fileName, contentUri, lowerCase, readerPreferences, fontsState, selectedFont), 3);
                    } else {
                        ToastUtils.show(context, StringResources.get("\u652f\u6301 ttc\u3001ttf\u3001otf \u683c\u5f0f\u5b57\u4f53"), Toast.LENGTH_SHORT);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
