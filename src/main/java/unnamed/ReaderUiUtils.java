/*
 * Static helpers for the reader app: Compose screens and rows, a home-screen widget updater,
 * stream and array utilities, and a zip header helper. Most composables follow one pattern: open a
 * group, work out which inputs changed, run the body or skip it, then register a restart block
 * that calls the function again. On the widget path, updateWidgets asks loadRecentBook for the
 * book to show, and both rely on createRoundedBitmap for covers and the logo. The reading screen
 * is built by showReaderContent. It keeps its state holders in remembered arrays and hands those
 * same holders to readerMenu, readerTools and readerSettings. Those helpers read and write shared
 * entries such as menuStates[0..10], entryPage and readOffset, and the page recomposes from them.
 * The stream readers report a failing read by rethrowing the caught throwable through sneakyThrow,
 * without wrapping it.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.R;
import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;

/**
 * The class is abstract only because of decodeBuffer. A subclass supplies that decoding, and
 * decodeInput checks the buffer before handing it over. Every other member is static and can be
 * called without an instance.
 */
public abstract class ReaderUiUtils {
    public static ImageVectorBase sharedValue;

    /**
     * A settings card: the content in a full-width column on a rounded background of the colour,
     * inset 16 from the screen sides (the files called it ReaderUiHelpers.ShowIconContainer; that
     * src class can't name pending composables). StepInvoker's variant 2 is its restart block.
     */
    public static void ShowIconContainer(long color, Function2 content, ComposerBase composer, int changed) {
        // The group key must stay the same from one composition to the next so the composer can
        // match this call's slots. It pairs with the restart block registered at the end.
        composer.startRestartGroup(-1577230816);
        if (ScreenKit.shouldRun(composer, changed, color, content)) {
            // The padding comes before the card in the chain, so the rounded background is drawn
            // 16 in from each screen side rather than behind the whole width. The 14 passed to
            // card goes with the colour.
            Modifier card = ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f), color, 14.0f);
            ScreenKit.column(composer, card, 0.0f);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // Setting the low bit of the changed flags forces the restarted call to run its body
            // instead of skipping, so a recomposition triggered from inside this scope always
            // redraws the card.
            ShowIconContainer(color, content, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes value most significant byte first. For example, 0x01020304 at offset 0 fills
     * buffer[0..3] with 1, 2, 3, 4. The caller must leave room up to offset + 3, or an
     * ArrayIndexOutOfBoundsException is thrown. The byte casts keep only the low 8 bits of each
     * shifted value.
     */
    public static void writeIntBigEndian(byte[] buffer, int value, int offset) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    public static ModifierChain thenElement(ModifierChain modifier, ModifierElementValue value) {
        return modifier.d(new ValueModifierElement(value));
    }

    /**
     * Succeeds only when every byte of buffer is filled, and then returns buffer.length. EOF on
     * the first read, a negative count, or a buffer still short after the retries all go to the
     * error call with a message. A zero-length buffer returns 0 right away, because the first read
     * of an empty array gives 0, which equals the length.
     */
    public static int readFully(InputStream inputStream, byte[] buffer) {
        try {
            // A single read may return fewer bytes than the buffer holds, so a short count is not
            // an error yet; it leads into the retry loop below.
            int length = inputStream.read(buffer);
            if (length == -1) {
                bo0.throwIOException("Unexpected EOF reached when trying to read stream");
                return 0;
            }
            if (length == buffer.length) {
                return length;
            }
            if (length < 0) {
                bo0.throwIOException("Invalid readLength");
                return 0;
            }
            if (length != 0) {
                int remaining = buffer.length - length;
                int total = length;
                int attempt = 1;
                // Retry a limited number of times until the buffer is filled
                while (true) {
                    // Stops when the buffer is full, when a read returns -1, or once attempt
                    // reaches 15. That allows at most 14 further reads after the first. A read
                    // that returns 0 still uses up an attempt, so a stream that keeps returning 0
                    // ends the loop instead of spinning.
                    if (total < buffer.length && length != -1 && attempt < 15) {
                        length = inputStream.read(buffer, total, remaining);
                        if (length > 0) {
                            remaining -= length;
                            total += length;
                        }
                        attempt++;
                    } else {
                        break;
                    }
                }
                // length now holds the total gathered. For example, with a 10-byte buffer, reads
                // of 4, 3 and 3 give total 10, and the check below returns 10.
                length = total;
            }
            // This is reached with length 0 when the first read returned 0 for a non-empty buffer.
            // That case skips the loop and falls through to the error, as does any total left
            // short after the retries.
            if (length == buffer.length) {
                return length;
            }
            bo0.throwIOException("Cannot read fully into byte buffer");
            return 0;
        } catch (Throwable th) {
            // Every throwable from the block, including the IOException from the error calls,
            // leaves unchanged through sneakyThrow. The throw keyword is there because the
            // compiler does not know sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads up to length bytes into buffer starting at offset, repeating short reads. It returns
     * length when all arrived, the partial count when EOF comes after some bytes, and -1 when EOF
     * comes before any byte. Argument errors are raised in a fixed order: negative offset, then
     * negative length, then the buffer bound.
     */
    public static int readRange(InputStream inputStream, byte[] buffer, int offset, int length) {
        try {
            if (offset < 0) {
                PreconditionsAndStartAlign.throwIllegalArgument("Negative offset");
                return 0;
            }
            if (length < 0) {
                PreconditionsAndStartAlign.throwIllegalArgument("Negative length");
                return 0;
            }
            // A zero length returns 0 before the bound check, so any non-negative offset is
            // accepted when nothing is to be read.
            if (length == 0) {
                return 0;
            }
            if (offset + length > buffer.length) {
                PreconditionsAndStartAlign.throwIllegalArgument("Length greater than buffer size");
                return 0;
            }
            int total = 0;
            // Each pass asks only for the bytes still missing, at offset + total. For example,
            // length 8 with reads of 5 and then 3 returns 8. Reads of 5 and then -1 return 5.
            while (total != length) {
                int read = inputStream.read(buffer, offset + total, length - total);
                if (read == -1) {
                    if (total == 0) {
                        return -1;
                    }
                    return total;
                }
                total += read;
            }
            return total;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies the reader to its end in 8192-char chunks and returns the text; an empty reader gives
     * an empty string. The reader is not closed here. A reader that fails partway throws
     * IOException, and the chars gathered so far are dropped.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] chunk = new char[8192];
        // read returns -1 at the end, which ends the loop. A 0 count writes nothing and the loop
        // reads again.
        for (int read = reader.read(chunk); read >= 0; read = reader.read(chunk)) {
            writer.write(chunk, 0, read);
        }
        return writer.toString();
    }

    /**
     * Applies the LayoutNodeUpdateBlock with Unit to the node being emitted. NavigationRow,
     * SwitchRow and BookInfoPanel call it between the key-hash setter and the modifier setter,
     * which is where the syncKeyHash helpers below also sit.
     */
    public static final void applyNodeUpdate(ComposerBase composer) {
        composer.apply(new LayoutNodeUpdateBlock(22), UnitType.UNIT);
    }

    /**
     * Returns a new width × height ARGB bitmap. The source is scaled to fit inside the target
     * without cropping, centred, and clipped to a rounded rectangle; uncovered corners and bands
     * stay transparent. For example, a 400×400 source into 180×260 gets scale min(0.45, 0.65) =
     * 0.45. That draws a 180×180 image at left 0 and top 40.
     */
    public static Bitmap createRoundedBitmap(Bitmap bitmap, int width, int height, float radius) {
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, width, height), radius, radius, Path.Direction.CW);
        // The smaller of the two ratios makes the whole source fit. A 360×520 source into 180×260
        // gives 0.5 on both axes and fills the target exactly.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        float scaledWidth = bitmap.getWidth() * scale;
        float scaledHeight = bitmap.getHeight() * scale;
        float left = (width - scaledWidth) / 2.0f;
        float top = (height - scaledHeight) / 2.0f;
        // The clip must be set before drawBitmap, because clipping only affects what is drawn
        // afterwards; in the other order the corners would stay square.
        canvas.clipPath(path);
        // Anti-aliasing and bitmap filtering keep the scaled edges smooth.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // A null source rectangle draws the whole bitmap, stretched into the centred destination
        // rectangle worked out above.
        canvas.drawBitmap(bitmap, null, new RectF(left, top, scaledWidth + left, scaledHeight + top), paint);
        return createBitmap;
    }

    /**
     * Keeps value in the composer's next remembered slot. The setter is applied to the current
     * node when inserting, or when the value differs from the stored one by areEqual; otherwise
     * nothing happens. Each call uses one slot, so the calls must run in the same order on every
     * pass.
     */
    public static final void updateIfChanged(Object setter, ComposerBase composer, Object value) {
        // While inserting, the remembered slot holds nothing yet, so the comparison is skipped and
        // the value is always written and applied.
        if (!composer.inserting && LanguageChecks.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(setter, value);
    }

    /**
     * Renders the same recent-book data into every widget id given. If loading fails, it falls
     * back to a localized placeholder title with "0%" and no cover. An empty widgetIds array loads
     * the book but updates nothing.
     */
    public static void updateWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
        Object result;
        try {
            // Any throwable from loading, including decode or database errors, becomes a
            // ResultFailureValue. The next statement checks for it through
            // BoxedResult.exceptionOrNull.
            result = loadRecentBook(context);
        } catch (Throwable e) {
            result = new ResultFailureValue(e);
        }
        // A failure result stored as ResultFailureValue is replaced by the placeholder; otherwise the result is
        // the loaded WidgetBook.
        WidgetBook book = (WidgetBook) (BoxedResult.exceptionOrNull(result) != null
                ? new WidgetBook(null, Localizer.localize("\u6700\u8fd1\u9605\u8bfb"), "0%", null) : result);
        // RemoteViews are rebuilt for each widget. The theme preference is read again on each
        // pass, so every widget reflects the stored mode at the moment it is updated.
        for (int widgetId : widgetIds) {
            int marker = RecentReadingWidgetProvider.$stable;
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_recent_reading);
            views.setTextViewText(R.id.widget_book_name, book.title);
            views.setTextViewText(R.id.widget_progress, book.progressText);
            Bitmap cover = book.cover;
            // The cover is null for the placeholder and when loadRecentBook found no candidate
            // book. In both cases the bundled cover resource is rounded here at the same 180×260
            // size.
            if (cover == null) {
                Bitmap fallback = BitmapFactory.decodeResource(context.getResources(), R.drawable.cover_1);
                // The radius is 4 dp turned into pixels. On a display with density 2.0 it becomes
                // 8 px. The logo below uses the same radius at 60×60.
                cover = createRoundedBitmap(fallback, 180, 260, context.getResources().getDisplayMetrics().density * 4.0f);
            }
            views.setImageViewBitmap(R.id.widget_cover_image, cover);
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_logo);
            views.setImageViewBitmap(R.id.widget_logo,
                    createRoundedBitmap(logo, 60, 60, context.getResources().getDisplayMetrics().density * 4.0f));
            // The theme mode is stored by enum name. A missing key gives null and goes straight to
            // FollowSystem.
            String storedMode = context.getApplicationContext().getSharedPreferences("reader_zen_theme_preferences", Context.MODE_PRIVATE)
                    .getString("theme_mode", null);
            ThemeMode themeMode;
            if (storedMode != null) {
                Object parsed;
                try {
                    // valueOf throws IllegalArgumentException for a name no constant has. The
                    // failure is wrapped and then turned into null, so an unknown stored name also
                    // ends up as FollowSystem.
                    parsed = ThemeMode.valueOf(storedMode);
                } catch (Throwable e) {
                    parsed = new ResultFailureValue(e);
                }
                if (parsed instanceof ResultFailureValue) {
                    parsed = null;
                }
                themeMode = (ThemeMode) parsed;
                if (themeMode == null) {
                    themeMode = ThemeMode.FollowSystem;
                }
            } else {
                themeMode = ThemeMode.FollowSystem;
            }
            // Ordinal 0 follows the system night-mode flag, 1 forces the light style and 2 keeps
            // the dark style. Any other ordinal leaves the method at the return below, so neither
            // this widget nor the later ones in the array are updated.
            int ordinal = themeMode.ordinal();
            boolean dark = true;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranchFailure.noWhenBranchMatched();
                        return;
                    }
                } else {
                    dark = false;
                }
            } else if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                // Following the system: use the dark style only in night mode
                dark = false;
            }
            // setBackgroundResource is called through RemoteViews by method name, so the widget
            // root swaps between the dark and light card drawables.
            views.setInt(R.id.widget_root, "setBackgroundResource",
                    dark ? R.drawable.widget_reader_card_background_dark : R.drawable.widget_reader_card_background);
            // The text colours are packed ARGB ints, one pair per style: the title colour here and
            // the progress colour on the next line.
            views.setTextColor(R.id.widget_book_name, dark ? -1 : -14737633);
            views.setTextColor(R.id.widget_progress, dark ? -4671298 : -7434605);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("com.dalbevex.readerzen.action.OPEN_WIDGET_BOOK");
            // The fixed data Uri and action make the intent identifiable. MainActivity can tell a
            // widget launch apart from other launches by this action and Uri.
            intent.setData(new Uri.Builder().scheme("readerzen").authority("widget").appendPath("open").build());
            // FLAG_ACTIVITY_NEW_TASK is needed because a widget update starts the activity from a
            // non-activity context. SINGLE_TOP together with CLEAR_TOP reuses an existing
            // MainActivity rather than stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With request code 0 and FLAG_CANCEL_CURRENT, each update cancels the earlier
            // matching PendingIntent and creates a new one. All widgets therefore share one
            // current intent, which cannot be altered because of FLAG_IMMUTABLE.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_root, activity);
            // Each widget id gets its own updateAppWidget call carrying the freshly built views.
            manager.updateAppWidget(widgetId, views);
        }
    }

    /**
     * No parameter is compared here. The body runs unless the caller's flags mark the text field
     * as unchanged (value 2 in the low bits) and the composer allows skipping. The text is full
     * width, with only the top padding non-zero at 48.
     */
    public static final void EmptyMessage(String text, ComposerBase composer, int changed) {
        composer.startRestartGroup(1808417524);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.Text(text, PaddingHelpers.padding(SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0f), 0.0f, 48.0f, 0.0f, 0.0f, 13), ((MaterialColorScheme) composer.consume(ColorSchemeLocal.a)).onSurfaceVariant,
                    BitsHelpers.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope calls EmptyMessage again with the same text and the original
            // flags through EmptyMessageRestart.
            scope.recomposeBlock = new EmptyMessageRestart(text, changed, 17);
        }
    }

    /**
     * Shows content in a popup window layout with its own composition, linked to the current one
     * as a child. The layout is built once and rebuilt only when the host view or the density
     * changes. A disposable effect keyed on the layout and a side effect after every pass push the
     * current callbacks and position into it.
     */
    public static final void AnchoredPopup(NoArgAction onDismissRequest, long offset, PopupPositionProvider positionProvider, AnimatedValue properties,
            ComposableLambdaBlock content, ComposerBase composer, int changed) {
        composer.startRestartGroup(766784632);
        int dirty;
        // Each parameter owns a 3-bit field: onDismissRequest bits 1-3, offset 4-6,
        // positionProvider 7-9, properties 10-12 and content 13-15. When the caller left a field
        // empty, the composer compares that argument and writes 4 (changed) or 2 (same) shifted
        // into the field.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(positionProvider) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For properties, bit 0x1000 picks comparison by instance instead of by changed(), and
            // sets the field the same way.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(properties) : composer.changedInstance(properties)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 0x2492, every one of the five fields marked 'same' with the force bit clear.
        // Only in that case, when the composer permits it, is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            DensityConversions density = (DensityConversions) composer.consume(UiCompositionLocals.LocalDensity);
            UiLayoutDirection layoutDirection = (UiLayoutDirection) composer.consume(UiCompositionLocals.LocalLayoutDirection);
            CompositionContext parentComposition = ComposerAnimationHelpers.rememberCompositionContext(composer);
            TypedMutableState currentContent = MutableStateHelpers.rememberUpdatedState(content, composer);
            // rememberSaveable is given no inputs, so the popup id is made once and restored after
            // the state is saved and brought back, rather than made again.
            Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (idFactory == empty) {
                idFactory = new MergedFactory(15);
                composer.updateRememberedValue(idFactory);
            }
            // A stable popupId lets the popup layout keep its identity across recompositions and
            // restored state.
            UUID popupId = (UUID) ValueHelpers.rememberSaveable(inputs, (NoArgAction) idFactory, composer, 48);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectShortcuts.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeSlot;
            // The bitwise | makes both changed() calls run. Each call records its value in its own
            // slot, so short-circuiting would leave the density slot stale whenever the view
            // changed.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            Object layoutSlot = composer.rememberedValue();
            // A new PopupWindowLayout is made when the view or density changes or on first
            // composition. The effect keyed on the layout then disposes of the old one and shows
            // the new one.
            if (viewChanged || layoutSlot == empty) {
                PopupWindowLayout created = new PopupWindowLayout(onDismissRequest, positionProvider, offset, view, layoutDirection, density,
                        popupId, properties, coroutineScope);
                layoutSlot = created;
                PopupContentBlock contentWrapper = new PopupContentBlock(5, currentContent);
                // The popup's content reads the lambda through currentContent, the updated state.
                // A new content lambda from the caller therefore reaches the popup without
                // rebuilding the window.
                ComposableLambdaBlock wrappedContent = new ComposableLambdaBlock(-1051373467, true, contentWrapper);
                PopupComposeView composeView = created.composeView;
                composeView.setParentCompositionContext(parentComposition);
                composeView.contentState.setValue(wrappedContent);
                // Parent context and content are set before ensureCompositionCreated, so the popup
                // composition starts with them already in place.
                composeView.shouldCreateCompositionOnAttachedToWindow = true;
                composeView.ensureCompositionCreated();
                composer.updateRememberedValue(layoutSlot);
            }
            PopupWindowLayout popupLayout = (PopupWindowLayout) layoutSlot;
            boolean layoutChanged = composer.changedInstance(popupLayout);
            Object disposeSlot = composer.rememberedValue();
            // The effect lambda is remade only for a new layout instance. Keying disposableEffect
            // on popupLayout reruns it exactly when the layout changes.
            if (layoutChanged || disposeSlot == empty) {
                disposeSlot = new PopupShowEffect(8, popupLayout);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectShortcuts.disposableEffect(popupLayout, (SingleArgFunction) disposeSlot, composer);
            // The update lambda is rebuilt when the layout, onDismissRequest (field value 4),
            // positionProvider (256), offset (32) or layout direction changed. The | operators
            // keep every changed() slot in step.
            boolean updateChanged = composer.changedInstance(popupLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | composer.changed(layoutDirection.ordinal());
            Object updateSlot = composer.rememberedValue();
            if (updateChanged || updateSlot == empty) {
                updateSlot = new PopupUpdateEffect(popupLayout, onDismissRequest, positionProvider, offset, layoutDirection);
                composer.updateRememberedValue(updateSlot);
            }
            // sideEffect runs after each successful composition, so the popup gets the latest
            // callback, provider, offset and direction once the pass is applied.
            EffectShortcuts.sideEffect((NoArgAction) updateSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new AnchoredPopupRestart(onDismissRequest, offset, positionProvider, properties, content, changed);
        }
    }

    /**
     * Color (bits 1-3) and style (bits 4-6) are always compared. Content (bits 7-9) is compared
     * only when the caller left its field empty. The body is skipped only when the masked value
     * equals 146 (0x92), meaning all three are the same.
     */
    public static final void ProvideTintedContent(long color, MergeableTextStyle style, AnyFunction2 content, ComposerBase composer, int changed) {
        composer.startRestartGroup(-684938728);
        // The caller's flags are ORed with the comparison results. A caller that already marked a
        // field keeps that mark in dirty.
        int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The style is merged over the current text style (LocalTextStyle), and the colour
            // becomes the content colour (LocalContentColor), for the content alone.
            LocalValue[] providedValues = new LocalValue[2];
            CompositionLocalKey localTextStyle = TextPanel.LocalTextStyle;
            Object currentStyle = composer.consume(localTextStyle);
            // The given style is merged over whatever text style is current. If the current value
            // is not a MergeableTextStyle, the given style is used as it is.
            Object mergedStyle = currentStyle instanceof MergeableTextStyle ? ((MergeableTextStyle) currentStyle).merge(style) : style;
            providedValues[0] = LocalContentColor.local.provides(new ColorValue2(color));
            providedValues[1] = localTextStyle.provides(mergedStyle);
            // Shifting dirty right by 3 and masking 0x70 moves the content field from bits 7-9
            // into the position that provide reads for its content argument.
            LayoutPrimitives.provide(providedValues, content, composer, dirty >> 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new TintedContentRestart(color, style, content, changed, 0);
        }
    }

    /**
     * The parameter order differs from the field order: title owns field 1 (bits 1-3), textColor
     * field 2, arrowColor field 3 and onClick field 4, even though title comes last in the
     * signature.
     */
    public static final void NavigationRow(int changed, long textColor, long arrowColor, NoArgAction onClick, ComposerBase composer,
            String title) {
        composer.startRestartGroup(-358757959);
        int flags = changed | (composer.changed(title) ? 4 : 2);
        // textColor is compared only when the caller left bits 0x30 empty. arrowColor and onClick
        // are always compared, and their results are ORed in.
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(textColor) ? 32 : 16) : flags)
                | (composer.changed(arrowColor) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 0x492, all four fields 'same'. Any changed field, or the force bit, runs the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifierChain modifierCompanion = EmptyModifierChain.EMPTY_CHAIN;
            // clickable is applied before padding in the chain, so the tap area covers the full
            // padded row and not just the text.
            ModifierChain rowModifier = PaddingHelpers.padding(ClickAndDivider.clickable(SizeHelpers.fillMaxWidth(modifierCompanion, 1.0f), false, null, onClick, 15), 16.0f, 14.0f);
            VerticalAlignmentSpec verticalAlignment = LayoutPresets.CenterVertically;
            RowPolicyHandle measurePolicy = RowPolicyHelpers.rowMeasurePolicy(ArrangementHelpers.Start, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, rowModifier);
            // Node emission must keep this order: startNode, then create when inserting or reuse
            // the existing node, then the setters, then endGroup(true) at the end of the row.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash, the node update step and then the
            // modifier are applied in the same order as in the other rows. Each updateIfChanged
            // uses its own remembered slot.
            updateIfChanged(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
            updateIfChanged(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            updateIfChanged(LayoutPresets.SetCompositeKeyHash, composer, keyHashValue);
            applyNodeUpdate(composer);
            updateIfChanged(LayoutPresets.SetModifier, composer, materialized);
            long fontSize = BitsHelpers.sp(15);
            // The weight modifier makes the title take all width left after the spacer and the
            // glyph, which pushes the glyph to the end. The flag expression passes title's field
            // through and shifts textColor's field into Text's colour position.
            TextComposable.Text(title, new LayoutWeightElement(1.0f, true), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x6000 | dirty << 3 & 0x380, 0, 262120);
            // The 10-wide spacer keeps the glyph apart from a long title that fills its weighted
            // width.
            SpacerCalls.spacer(composer, SizeHelpers.width(modifierCompanion, 10.0f));
            // Masking dirty with 0x380 passes arrowColor's field through unchanged, since it
            // already sits where Text reads its colour field.
            TextComposable.Text("\u203a", null, arrowColor, BitsHelpers.sp(20), StandardFontWeight.REGULAR_400, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0x380 | 0x186006, 0, 262058);
            // Closes the row node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new NavigationRowRestart(title, textColor, arrowColor, onClick, changed);
        }
    }

    /**
     * Six fields are compared: book (bits 1-3), editable (4-6), onSetCover (7-9), the primary,
     * secondary and tertiary actions (10-12, 13-15, 16-18). The modifier is not compared. The
     * panel is a column: a header box padded for the status bar, then a lazy list built from the
     * book.
     */
    public static final void BookInfoPanel(BookRecord book, boolean editable, NoArgAction onSetCover,
            NoArgAction onPrimaryAction, NoArgAction onSecondaryAction, NoArgAction onTertiaryAction, ModifierChain modifier, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(341698564);
        // changedInstance is used for the book and the callbacks, so a new object with equal
        // contents still counts as changed.
        int flags = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(editable) ? 32 : 16)
                | (composer.changedInstance(onSetCover) ? 256 : 128) | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192);
        int dirty = (composer.changedInstance(onTertiaryAction) ? 131072 : 65536) | flags;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            UiHelpers.backHandler(dirty >> 3 & 0x70, 1, onSetCover, composer, false);
            ProvidableLocalKey localColors = ColorSchemeLocal.a;
            // The palette is chosen from the current scheme's background. Luminance above 0.5
            // picks the light colours below, anything else the dark ones.
            boolean lightSurface = ColorButtonHelpers.luminance(((MaterialColorScheme) composer.consume(localColors)).background) > 0.5f;
            long backgroundColor = ColorButtonHelpers.fromLong(lightSurface ? 4294309365L : 4279308561L);
            long surfaceColor = lightSurface ? BoxedColor.White : ColorButtonHelpers.fromLong(4280032284L);
            long contentColor = lightSurface ? ColorButtonHelpers.fromLong(4281545523L) : BoxedColor.White;
            long subtitleColor = ColorButtonHelpers.fromLong(lightSurface ? 4287532691L : 4288914346L);
            long accentColor = ((MaterialColorScheme) composer.consume(localColors)).outline;
            long buttonColor = ColorButtonHelpers.fromLong(4292365631L);
            // The cover bitmap is decoded during composition and remembered. It is decoded again
            // only when coverPath changes by changed(); an unchanged path reuses the earlier
            // bitmap or null.
            String coverPath = book.coverPath;
            boolean pathChanged = composer.changed(coverPath);
            Object coverSlot = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            // The path passed to changed() is the one before the blank check, so a switch between
            // null and a blank path still counts as a change.
            if (pathChanged || coverSlot == empty) {
                if (coverPath != null) {
                    if (KotlinStrings.isBlank(coverPath)) {
                        coverPath = null;
                    }
                    if (coverPath != null) {
                        File file = new File(coverPath);
                        if (!file.exists() || !file.isFile()) {
                            file = null;
                        }
                        if (file != null) {
                            Object decoded;
                            try {
                                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Throwable e) {
                                decoded = new ResultFailureValue(e);
                            }
                            // A throwing decode becomes null here. BitmapFactory.decodeFile also
                            // returns null for a file it cannot decode, so cover can be null even
                            // when the file exists.
                            coverSlot = (Bitmap) (decoded instanceof ResultFailureValue ? null : decoded);
                        } else {
                            coverSlot = null;
                        }
                    } else {
                        coverSlot = null;
                    }
                } else {
                    coverSlot = null;
                }
                composer.updateRememberedValue(coverSlot);
            }
            Bitmap cover = (Bitmap) coverSlot;
            // The column fills the given modifier's bounds, paints the palette background and is
            // padded for the navigation bars; the header below adds the status-bar padding.
            ModifierChain columnModifier = PaddingHelpers.windowInsetsPadding(UiShortcuts.background(SizeHelpers.fillMaxSize(modifier, 1.0f), backgroundColor, ShapeOffsetHelpers.RectangleShape), PaddingHelpers.NAVIGATION_BARS);
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            // The same node factory is reused for the nested box below, so the column and its
            // header box are created the same way.
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
            updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutNodeSetter setKeyHash = LayoutPresets.SetCompositeKeyHash;
            updateIfChanged(setKeyHash, composer, keyHashValue);
            applyNodeUpdate(composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            updateIfChanged(setModifier, composer, materialized);
            // The status-bar padding applies only to the header box, so the list below is not
            // padded for the status bar.
            BarInsets insets = PaddingHelpers.STATUS_BARS;
            EmptyModifierChain modifierCompanion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain boxModifier = PaddingHelpers.windowInsetsPadding(modifierCompanion, insets);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle boxLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain boxMaterialized = UiShortcuts.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            updateIfChanged(setLocalMap, composer, boxLocalMap);
            ComposeHelpers.setCompoundKeyHash(boxKeyHash, composer, setKeyHash, composer);
            updateIfChanged(setModifier, composer, boxMaterialized);
            // Shifting dirty left by 3 and masking 0x1c00 moves onSetCover's field (bits 7-9) into
            // the slot sheetHeader reads for its callback.
            UiKit.sheetHeader(Localizer.localize("\u8bbe\u7f6e\u5c01\u9762"), contentColor, buttonColor, onSetCover, null, null,
                    null, (Composer) composer, dirty << 3 & 0x1c00 | 0x180, 112);
            // Closes the header box; the endGroup further down closes the outer column.
            composer.endGroup(true);
            ModifierChain listModifier = SizeHelpers.fillMaxSize(modifierCompanion, 1.0f);
            // The list gets padding of 15, 18, 15, 30 and a spacing of 18 between items, with
            // items centred horizontally.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(15.0f, 18.0f, 15.0f, 30.0f);
            SpacedAligned spacing = new SpacedAligned(18.0f, true, new PreconditionsAndStartAlign(13));
            HorizontalAlignmentSpec horizontalAlignment = LayoutPresets.CenterHorizontally;
            // The list content is rebuilt when the primary action (field value 2048), secondary
            // (16384), editable (32) or tertiary (131072) changed, or when the book, cover or any
            // palette colour changed. onSetCover is not part of this check, since the list content
            // is not given it.
            boolean contentChanged = (dirty & 0x1c00) == 2048
                    | (composer.changedInstance(book) | composer.changed(accentColor) | composer.changedInstance(cover) | composer.changed(surfaceColor)
                            | composer.changed(contentColor) | composer.changed(subtitleColor))
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32 | (0x70000 & dirty) == 131072;
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                BookInfoListContent items = new BookInfoListContent(editable, book, accentColor, cover, surfaceColor, contentColor, subtitleColor,
                        onPrimaryAction, onSecondaryAction, onTertiaryAction);
                composer.updateRememberedValue(items);
                listContent = items;
            }
            // The remembered content lambda is reused across passes when nothing above changed, so
            // the list does not rebuild its items for an unrelated recomposition.
            LazyColumnHelpers.lazyColumn(listModifier, null, contentPadding, spacing, horizontalAlignment, null, false, null,
                    (SingleArgFunction) listContent, composer, 221574, 458);
            // Ends the column node; every startNode in this body is matched by one endGroup(true).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new BookInfoPanelRestart(book, editable, onSetCover, onPrimaryAction, onSecondaryAction, onTertiaryAction,
                    modifier, changed, 2);
        }
    }

    /**
     * Draws decorations behind a text using its own layout result. The decorations are
     * high-contrast black or a 45% alpha fill of the decoration colour. Text, style,
     * decorationColor, textColor and modifier are compared here. fontSize, lineHeight, maxLines
     * and overflow are not compared and count as 'same' only through the caller's flags.
     */
    public static final void DecoratedText(String text, long style, long decorationColor, long textColor,
            long fontSize, long lineHeight, ModifierChain modifier, int maxLines, int overflow, ComposerBase composer, int changed) {
        composer.startRestartGroup(16115712);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16)
                | (composer.changed(decorationColor) ? 256 : 128) | (composer.changed(textColor) ? 2048 : 1024)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 38347922 is 0x2492492, all nine fields 'same'. The mask includes the four uncompared
        // fields, so a caller that leaves them empty makes the body run every time.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            int styleDirty = dirty & 0x70;
            // The layout-result state is created again when text (field value 4) or style (32)
            // changed. Stale line positions from an earlier text are therefore not drawn.
            boolean inputsChanged = (dirty & 0xe) == 4 | styleDirty == 32;
            Object layoutSlot = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (inputsChanged || layoutSlot == empty) {
                layoutSlot = MutableStateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(layoutSlot);
            }
            TypedMutableState layoutResult = (TypedMutableState) layoutSlot;
            DensityConversions density = (DensityConversions) composer.consume(UiCompositionLocals.LocalDensity);
            boolean highContrast = (Boolean) composer.consume(ThemeLocals.highContrast);
            long lineColor;
            // In high-contrast mode the decoration uses BoxedColor.Black and a thicker 2 dp line instead of
            // the given color at 1.6 dp.
            if (highContrast) {
                lineColor = BoxedColor.Black;
            } else {
                lineColor = decorationColor;
            }
            float lineWidth = density.e0(highContrast ? 2.0f : 1.6f);
            float size2Dp = density.e0(2.0f);
            float size2DpSecond = density.e0(2.0f);
            float size8Dp = density.e0(8.0f);
            float size1Dp = density.e0(1.0f);
            float size3Dp = density.e0(3.0f);
            float size3DpSecond = density.e0(3.0f);
            float size1DpSecond = density.e0(1.0f);
            // In high-contrast mode the fill is solid black; otherwise it is decorationColor at
            // 0.45 alpha.
            long fillColor = highContrast ? BoxedColor.Black : BoxedColor.copyWithAlpha(0.45f, decorationColor);
            // Style 3 forces the color BoxedColor.White instead of textColor.
            long color = style == 3L ? BoxedColor.White : textColor;
            ModifierChain fillModifier = SizeHelpers.fillMaxWidth(modifier, 1.0f);
            // Every value handed to the draw block is compared, with | so each changed() slot
            // advances. The block is rebuilt only when one of them differs.
            boolean drawChanged = composer.changed(layoutResult) | styleDirty == 32 | composer.changed(density)
                    | composer.changed(size3DpSecond) | composer.changed(size1DpSecond) | composer.changed(lineColor)
                    | composer.changed(highContrast) | composer.changed(fillColor) | composer.changed(size1Dp) | composer.changed(size3Dp)
                    | composer.changed(size2Dp) | composer.changed(lineWidth) | composer.changed(size8Dp) | composer.changed(size2DpSecond);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new DecoratedTextDrawBlock(style, density, size3DpSecond, size1DpSecond, lineColor, highContrast, fillColor,
                        size1Dp, size3Dp, size2Dp, lineWidth, layoutResult, fontSize, size8Dp, size2DpSecond);
                composer.updateRememberedValue(drawSlot);
            }
            // drawBehind paints the block's output under the text, inside the full-width modifier.
            ModifierChain drawModifier = LazyColumnHelpers.drawBehind(fillModifier, (SingleArgFunction) drawSlot);
            boolean resultChanged = composer.changed(layoutResult);
            Object layoutCallback = composer.rememberedValue();
            if (resultChanged || layoutCallback == empty) {
                // The layout callback writes each new text layout into layoutResult. The draw
                // block holds the same state, so it can draw against the latest layout after each
                // measure.
                layoutCallback = new LayoutResultSetter(layoutResult, 22);
                composer.updateRememberedValue(layoutCallback);
            }
            // Masking dirty with 0xe00e passes the text field and the fontSize field into Text's
            // flags unchanged.
            TextComposable.Text(text, drawModifier, color, fontSize, null, null, 0L, null, null, lineHeight, overflow, false,
                    maxLines, 0, (SingleArgFunction) layoutCallback, null, composer, dirty & 0xe00e, 25008, 174056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new DecoratedTextRestart(text, style, decorationColor, textColor, fontSize, lineHeight, modifier, maxLines,
                    overflow, changed);
        }
    }

    /**
     * Builds a lazy list of reader options over a preference store that lives as long as this
     * composition. The preferences are loaded into a state once and kept in step by
     * setPreferenceFlag.
     */
    public static final void ReaderOptionsList(InsetsPaddingValues padding, ComposerBase composer, int changed) {
        composer.startRestartGroup(839942540);
        int dirty = (composer.changed(padding) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiCompositionLocals.LocalLayoutDirection);
            Object storeSlot = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (storeSlot == empty) {
                // The store is made once, from the context current at first composition. A later
                // change of context does not make a new store.
                storeSlot = new ReaderPreferenceStore(context);
                composer.updateRememberedValue(storeSlot);
            }
            ReaderPreferenceStore store = (ReaderPreferenceStore) storeSlot;
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                // The options are read from the store only when the state is first created; later
                // edits go through the state and are saved back.
                stateSlot = MutableStateHelpers.mutableStateOf(store.load());
                composer.updateRememberedValue(stateSlot);
            }
            TypedMutableState preferences = (TypedMutableState) stateSlot;
            ModifierChain listModifier = ContentComponents.dragSource(SizeHelpers.fillMaxSize(EmptyModifierChain.EMPTY_CHAIN, 1.0f), BackgroundTargets.List, composer);
            // Start and end add 18 to the caller's padding for the current layout direction, so
            // the sides swap in right-to-left layouts. The remaining two values add 14 and 18.
            float start = PaddingHelpers.calculateStartPadding(padding, layoutDirection) + 18.0f;
            float top = padding.d() + 14.0f;
            float end = PaddingHelpers.calculateEndPadding(padding, layoutDirection) + 18.0f;
            float bottom = padding.a() + 18.0f;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(start, top, end, bottom);
            SpacedAligned spacing = new SpacedAligned(12.0f, true, new PreconditionsAndStartAlign(13));
            boolean storeChanged = composer.changedInstance(store);
            Object listContent = composer.rememberedValue();
            // Since the store instance is remembered, changedInstance(store) is false after the
            // first pass and the content is in practice built once. It reads the preferences
            // state, so option changes still show without a rebuild.
            if (storeChanged || listContent == empty) {
                listContent = new ReaderOptionsListContent(store, preferences, 0);
                composer.updateRememberedValue(listContent);
            }
            // The list is given the padding and the 12 spacing. The remembered content lambda
            // supplies the items each time the list lays out.
            LazyColumnHelpers.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (SingleArgFunction) listContent, composer,
                    24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new SettingsListRestart(padding, changed, 4);
        }
    }

    /**
     * Sets or clears the flag's bit, then replaces the options state and saves it. For example,
     * mask 4 with flags 1 gives 5 when enabled, and mask 4 with flags 5 gives 1 when disabled.
     * Setting an already-set bit leaves the flags unchanged, but a new options object is still
     * stored and saved.
     */
    public static final void setPreferenceFlag(ReaderPreferenceStore store, TypedMutableState state, ReaderPreferenceFlag flag,
            boolean enabled) {
        int mask = flag.mask;
        int flags = enabled ? mask | ((ReaderPreferenceStore.Options) state.getValue()).flags
                : ~mask & ((ReaderPreferenceStore.Options) state.getValue()).flags;
        // copy$default keeps every other field of the current options and replaces only flags.
        state.setValue(ReaderPreferenceStore.Options.copy$default((ReaderPreferenceStore.Options) state.getValue(), false, flags, 0, 0, false,
                61));
        // The save reads the state after the update, so what is stored equals what the UI now
        // shows.
        store.save((ReaderPreferenceStore.Options) state.getValue());
    }

    /**
     * Sets up a sync settings list together with a conflict dialog. The settings, sync helper,
     * status, conflict and syncing states are all created once per composition and shared with the
     * list content and the two conflict choices.
     */
    public static final void WebDavSyncSettings(InsetsPaddingValues padding, ComposerBase composer, int changed) {
        composer.startRestartGroup(93585985);
        int dirty = changed | (composer.changed(padding) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiCompositionLocals.LocalLayoutDirection);
            Object scopeSlot = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectShortcuts.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeSlot;
            Object settingsSlot = composer.rememberedValue();
            if (settingsSlot == empty) {
                // The server address, user name and password are read once. A null from getString
                // becomes an empty string, and a missing last sync time becomes 0.
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE);
                String storedUrl = sharedPreferences.getString("server_url", "");
                String serverUrl = storedUrl == null ? "" : storedUrl;
                String storedUser = sharedPreferences.getString("username", "");
                String username = storedUser == null ? "" : storedUser;
                String storedPassword = sharedPreferences.getString("password", "");
                String password = storedPassword == null ? "" : storedPassword;
                // The settings object is kept for the life of this composition, so values saved
                // elsewhere are not picked up until the screen is composed afresh.
                long lastSyncTime = sharedPreferences.getLong("last_sync_time", 0L);
                settingsSlot = new WebDavSettings(lastSyncTime, serverUrl, username, password);
                composer.updateRememberedValue(settingsSlot);
            }
            WebDavSettings settings = (WebDavSettings) settingsSlot;
            Object syncSlot = composer.rememberedValue();
            if (syncSlot == empty) {
                syncSlot = new WebDavSync(context);
                composer.updateRememberedValue(syncSlot);
            }
            WebDavSync sync = (WebDavSync) syncSlot;
            Object statusSlot = composer.rememberedValue();
            if (statusSlot == empty) {
                // The status starts from what the sync helper reports for the loaded settings.
                // After that it changes only through this state.
                statusSlot = MutableStateHelpers.mutableStateOf(sync.initialState(settings));
                composer.updateRememberedValue(statusSlot);
            }
            TypedMutableState status = (TypedMutableState) statusSlot;
            Object conflictSlot = composer.rememberedValue();
            if (conflictSlot == empty) {
                // The conflict state starts empty. A non-null value opens the dialog below.
                conflictSlot = MutableStateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(conflictSlot);
            }
            TypedMutableState conflict = (TypedMutableState) conflictSlot;
            Object syncingSlot = composer.rememberedValue();
            if (syncingSlot == empty) {
                syncingSlot = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(syncingSlot);
            }
            TypedMutableState syncing = (TypedMutableState) syncingSlot;
            ModifierChain listModifier = ContentComponents.dragSource(SizeHelpers.fillMaxSize(EmptyModifierChain.EMPTY_CHAIN, 1.0f), BackgroundTargets.List, composer);
            float start = PaddingHelpers.calculateStartPadding(padding, layoutDirection) + 18.0f;
            float top = padding.d() + 14.0f;
            float end = PaddingHelpers.calculateEndPadding(padding, layoutDirection) + 18.0f;
            float bottom = padding.a();
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(start, top, end, bottom + 18.0f);
            PreconditionsAndStartAlign alignment = new PreconditionsAndStartAlign(13);
            SpacedAligned spacing = new SpacedAligned(10.0f, true, alignment);
            Object listContent = composer.rememberedValue();
            if (listContent == empty) {
                // The list content is made once and reads the status, syncing and conflict states.
                // Changes appear through state reads without rebuilding the lambda.
                listContent = new WebDavSyncListContent(status, syncing, conflict, 3);
                composer.updateRememberedValue(listContent);
            }
            LazyColumnHelpers.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (SingleArgFunction) listContent, composer,
                    805330944, 490);
            // The dialog is shown while a conflict is pending. Its message falls back to an empty
            // string when the conflict carries none.
            boolean showConflict = conflict.getValue() != null;
            SyncConflict pending = (SyncConflict) conflict.getValue();
            String message;
            if (pending != null) {
                message = pending.message;
            } else {
                message = null;
            }
            String dialogMessage = message == null ? "" : message;
            // Both choices are remade only when the coroutine scope, context or sync helper
            // instance changes, each compared with changedInstance.
            boolean localChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(sync);
            Object useLocalSlot = composer.rememberedValue();
            if (localChanged || useLocalSlot == empty) {
                // The two choices share every state and differ only in the last argument, 0 for
                // the first button and 1 for the second.
                useLocalSlot = new WebDavConflictChoice(coroutineScope, conflict, syncing, sync, settings, context, status, 0);
                composer.updateRememberedValue(useLocalSlot);
            }
            NoArgAction useLocal = (NoArgAction) useLocalSlot;
            DialogButton localButton = new DialogButton("\u4ee5\u672c\u673a\u4e3a\u51c6", false, null, false,
                    useLocal, 14);
            boolean remoteChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(sync);
            Object useRemoteSlot = composer.rememberedValue();
            if (remoteChanged || useRemoteSlot == empty) {
                WebDavConflictChoice useRemoteAction = new WebDavConflictChoice(coroutineScope, conflict, syncing, sync, settings, context, status, 1);
                composer.updateRememberedValue(useRemoteAction);
                useRemoteSlot = useRemoteAction;
            }
            DialogButton[] buttons = new DialogButton[2];
            buttons[0] = localButton;
            NoArgAction useRemote = (NoArgAction) useRemoteSlot;
            buttons[1] = new DialogButton("\u4ee5 WebDAV \u4e3a\u51c6", false, null, false, useRemote, 14);
            // The two buttons are placed in a fixed order, the choice built with 0 first.
            List buttonList = CollectionLaunchHelpers.listOf(buttons);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new ConflictDismissAction(conflict, 0);
                composer.updateRememberedValue(dismissSlot);
            }
            // The remembered dismiss action is built on the conflict state and passed to the
            // dialog as its dismiss callback.
            ChoiceDialog.show(showConflict, dialogMessage, buttonList, (NoArgAction) dismissSlot, null, null, composer, 3072,
                    48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new SettingsListRestart(padding, changed, 3);
        }
    }

    /**
     * Shows a lazy list of option entries from the actions object, padded like the other settings
     * lists but with no spacing between items.
     */
    public static final void OptionsList(InsetsPaddingValues padding, SettingsActions actions, ComposerBase composer, int changed) {
        composer.startRestartGroup(2107612116);
        int dirty = (composer.changed(padding) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiCompositionLocals.LocalLayoutDirection);
            ModifierChain listModifier = ContentComponents.dragSource(SizeHelpers.fillMaxSize(EmptyModifierChain.EMPTY_CHAIN, 1.0f), BackgroundTargets.List, composer);
            float start = PaddingHelpers.calculateStartPadding(padding, layoutDirection) + 18.0f;
            float top = padding.d() + 14.0f;
            float end = PaddingHelpers.calculateEndPadding(padding, layoutDirection) + 18.0f;
            float bottom = padding.a() + 18.0f;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(start, top, end, bottom);
            // Field value 32 in bits 4-6 means actions changed. Only then is the content rebuilt,
            // besides the first pass.
            boolean actionsChanged = (dirty & 0x70) == 32;
            Object listContent = composer.rememberedValue();
            if (actionsChanged || listContent == EmptySlotMarker.EMPTY) {
                listContent = new OptionsListContent(9, actions);
                composer.updateRememberedValue(listContent);
            }
            LazyColumnHelpers.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (SingleArgFunction) listContent, composer, 0,
                    506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new OptionsListRestart(padding, actions, changed, 16);
        }
    }

    /**
     * Builds a list over the selection store's state collected as Compose state. It is rebuilt
     * when that state object or onSelect changes.
     */
    public static final void SelectionList(InsetsPaddingValues padding, SingleArgFunction onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(-2073945847);
        int dirty = (composer.changed(padding) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiCompositionLocals.LocalLayoutDirection);
            Object storeSlot = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (storeSlot == empty) {
                storeSlot = new SelectionStore(context);
                composer.updateRememberedValue(storeSlot);
            }
            // collectAsState subscribes to the store's state, so a new emission recomposes this
            // function with the latest selection.
            TypedMutableState selection = MutableStateHelpers.collectAsState(((SelectionStore) storeSlot).state, composer);
            ModifierChain listModifier = ContentComponents.dragSource(SizeHelpers.fillMaxSize(EmptyModifierChain.EMPTY_CHAIN, 1.0f), BackgroundTargets.List, composer);
            float start = PaddingHelpers.calculateStartPadding(padding, layoutDirection) + 18.0f;
            float top = padding.d() + 14.0f;
            float end = PaddingHelpers.calculateEndPadding(padding, layoutDirection) + 18.0f;
            float bottom = padding.a() + 18.0f;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(start, top, end, bottom);
            SpacedAligned spacing = new SpacedAligned(10.0f, true, new PreconditionsAndStartAlign(13));
            // The bitwise | runs changed(selection) on every pass, so its slot stays in step even
            // when onSelect also changed (field value 32).
            boolean contentChanged = composer.changed(selection) | (dirty & 0x70) == 32;
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new LanguageListContent(selection, onSelect, 1);
                composer.updateRememberedValue(listContent);
            }
            LazyColumnHelpers.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (SingleArgFunction) listContent, composer,
                    24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new SelectionListRestart(padding, onSelect, changed, 1);
        }
    }

    /**
     * A full-width row with the title on the left and a switch on the right, spaced apart by
     * SpaceBetween. title is never compared here: a new title runs the body only when the caller
     * marks it changed or the other fields differ.
     */
    public static final void SwitchRow(String title, boolean checked, ValueCallback3 onCheckedChange, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(890126865);
        // checked (bits 4-6) and onCheckedChange (bits 7-9) are compared. Skipping requires the
        // masked value 146 (0x92).
        int dirty = changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierChain rowModifier = PaddingHelpers.padding(SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0f), 16.0f, 8.0f);
            RowPolicyHandle measurePolicy = RowPolicyHelpers.rowMeasurePolicy(ArrangementHelpers.SpaceBetween, LayoutPresets.CenterVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            updateIfChanged(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
            updateIfChanged(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            updateIfChanged(LayoutPresets.SetCompositeKeyHash, composer, keyHashValue);
            applyNodeUpdate(composer);
            updateIfChanged(LayoutPresets.SetModifier, composer, materialized);
            TextComposable.Text(title, null, ((MaterialColorScheme) composer.consume(ColorSchemeLocal.a)).onSurface, BitsHelpers.sp(14), StandardFontWeight.SEMI_BOLD_600, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597446, 0, 262058);
            // Shifting dirty right by 3 and masking 0x7e moves the checked and onCheckedChange
            // fields into Switch's first two parameter fields.
            SwitchHelpers.Switch(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e, 124);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ExportActionContent(title, checked, onCheckedChange, changed, 1);
        }
    }

    /**
     * Returns a new array two longer, with the pair inserted at index i. For example, [a, b, c]
     * with i = 1 gives [a, x, y, b, c]. i may equal the length, which appends the pair. The input
     * array is not changed.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        // Elements from i onward move two places right, which leaves i and i + 1 free for the
        // pair.
        ArrayCopies.copyInto(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Scans the alignment line positions in the placement scope and keeps the largest when pickMax
     * is true, else the smallest. Defval is returned for an empty array. For example, positions
     * 10, 4 and 7 give 10 with pickMax and 4 without it.
     */
    public static final float extremeValue(PlacementScope layout, boolean pickMax, MergingAlignmentLine[] lines, float defVal) {
        float value = Float.NaN;
        for (MergingAlignmentLine line : lines) {
            float candidate = layout.alignmentLinePosition(line);
            // The first position is always taken, because value starts as NaN. After that a
            // candidate replaces value when its comparison matches pickMax.
            if (Float.isNaN(value) || pickMax == (candidate > value)) {
                value = candidate;
            }
        }
        // NaN remains only when there were no lines, and then the default is returned.
        return Float.isNaN(value) ? defVal : value;
    }

    /**
     * The inverse of insertPair: returns a new array two shorter, without the elements at i and i
     * + 1. For example, [a, x, y, b] with i = 1 gives [a, b]. The array must have at least two
     * elements from i.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        ArrayCopies.copyInto(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Returns a new array one shorter, without the element at i. For example, [a, b, c] with i = 1
     * gives [a, c]. The input array is not changed.
     */
    public static final Object[] removeAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopies.copyIntoWithDefaults(0, i, 6, objArr, objArr2);
        ArrayCopies.copyInto(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Picks the visible book with the latest read time, or creation time when it was never read.
     * It formats that book's progress and finds and decodes a cover at widget size. When no
     * visible book exists, the placeholder title with "0%" and a null cover is returned.
     */
    public static WidgetBook loadRecentBook(Context context) {
        BookRepository repository = new BookRepository(context);
        Bitmap bitmap = null;
        // The repository gives the stored records; the widget reads them as shelf books.
        ArrayList books = new ArrayList<>();
        for (Object record : repository.getBooks(null)) {
            // Records are turned into Book objects. Any item that is not a BookRecord is kept as
            // it is and must already be a Book, because of the cast in the next loop.
            books.add(record instanceof BookRecord ? BookInfoMapper.toBook((BookRecord) record) : record);
        }
        ArrayList candidates = new ArrayList<>();
        for (Object item : books) {
            Book book = (Book) item;
            // Books with hiddenFlag 1, or with group key "0", are never shown in the widget.
            if (book.hiddenFlag != 1L && !LanguageChecks.areEqual(book.groupKey, "0")) {
                candidates.add(item);
            }
        }
        // The reading records are read once here and filtered by the chosen book's id further
        // down.
        ImmutableSnapshotList records = BookRepository.readingRecordsOf(repository);
        // Pick the book read (or added) most recently
        Iterator iterator = candidates.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            // Each book's time is its last-read time, else its creation time, else 0. Only a
            // strictly later time replaces the current pick, so on a tie the earlier book in the
            // list wins. For example, A read at 100 and B created at 200 but never read gives B.
            if (iterator.hasNext()) {
                Book first = (Book) latest;
                Date lastRead = first.lastReadDate;
                long latestTime;
                if (lastRead != null) {
                    latestTime = lastRead.getTime();
                } else {
                    Date created = first.createdDate;
                    latestTime = created != null ? created.getTime() : 0L;
                }
                do {
                    Object next = iterator.next();
                    Book candidate = (Book) next;
                    Date candidateRead = candidate.lastReadDate;
                    long time;
                    if (candidateRead != null) {
                        time = candidateRead.getTime();
                    } else {
                        Date created = candidate.createdDate;
                        if (created != null) {
                            time = created.getTime();
                        } else {
                            time = 0L;
                        }
                    }
                    // A single candidate skips this loop and is returned as the pick directly.
                    if (latestTime < time) {
                        latest = next;
                        latestTime = time;
                    }
                } while (iterator.hasNext());
            }
        }
        Book recent = (Book) latest;
        String progressText = "0%";
        // Without any candidate the placeholder is returned before records, title, progress or
        // cover are looked at.
        if (recent == null) {
            return new WidgetBook(null, Localizer.localize("\u6700\u8fd1\u9605\u8bfb"), "0%", null);
        }
        String bookId = recent.id;
        // Only the chosen book's reading records are gathered, by comparing bookId with areEqual.
        ArrayList bookRecords = new ArrayList<>();
        ListIterator recordIterator = records.listIterator(0);
        while (true) {
            ReadOnlyListIterator cursor = (ReadOnlyListIterator) recordIterator;
            if (!cursor.hasNext()) {
                break;
            }
            Object record = cursor.next();
            if (LanguageChecks.areEqual(((ReadingRecord) record).bookId, bookId)) {
                bookRecords.add(record);
            }
        }
        // Today is formatted as yyyy-MM-dd in the default locale and compared as a string with
        // each record's date field.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        ArrayList todayRecords = new ArrayList<>();
        int recordCount = bookRecords.size();
        int recordIndex = 0;
        while (recordIndex < recordCount) {
            Object record = bookRecords.get(recordIndex);
            recordIndex++;
            if (LanguageChecks.areEqual(((ReadingRecord) record).date, today)) {
                todayRecords.add(record);
            }
        }
        int todayCount = todayRecords.size();
        double totalDuration = 0.0;
        int todayIndex = 0;
        double todayDuration = 0.0;
        while (todayIndex < todayCount) {
            Object record = todayRecords.get(todayIndex);
            todayIndex++;
            todayDuration += ((ReadingRecord) record).duration;
        }
        RoundingHelpers.roundToInt(todayDuration);
        int allCount = bookRecords.size();
        int allIndex = 0;
        while (allIndex < allCount) {
            Object record = bookRecords.get(allIndex);
            allIndex++;
            totalDuration += ((ReadingRecord) record).duration;
        }
        RoundingHelpers.roundToInt(totalDuration);
        String title = recent.title;
        String coverPath = "";
        if (title == null) {
            title = "";
        }
        // A null or blank title becomes the localized untitled label, so the widget never shows an
        // empty name.
        if (KotlinStrings.isBlank(title)) {
            title = Localizer.localize("\u672a\u547d\u540d\u4e66\u7c4d");
        }
        String progressValue = recent.progress;
        Float progress;
        if (progressValue != null) {
            // A progress string that does not parse as a float gives null and is treated like
            // missing progress.
            progress = FloatParsing.toFloatOrNull(progressValue);
        } else {
            progress = null;
        }
        int sampleSize = 1;
        // Progress that is null, zero or negative keeps "0%". 100 or more shows the localized
        // finished label. Anything between is shown with two decimals, so 42.5 becomes "42.50%",
        // with the default locale's decimal separator.
        if (progress != null && !(progress <= 0.0f)) {
            progressText = progress.floatValue() >= 100.0f ? Localizer.localize("\u5df2\u8bfb\u5b8c")
                    : String.format("%.2f%%", Arrays.copyOf(new Object[]{progress}, 1));
        }
        // The cover path prefers coverPath and falls back to imagePath. A blank value counts as
        // missing, and when both are missing the empty string from above remains.
        String primaryCover = recent.coverPath;
        resolvePath: {
            if (primaryCover != null) {
                if (KotlinStrings.isBlank(primaryCover)) {
                    primaryCover = null;
                }
                if (primaryCover != null) {
                    coverPath = primaryCover;
                    break resolvePath;
                }
            }
            String imagePath = recent.imagePath;
            if (imagePath == null || KotlinStrings.isBlank(imagePath)) {
                imagePath = null;
            }
            if (imagePath != null) {
                coverPath = imagePath;
            }
        }
        File filesDir = context.getFilesDir();
        // After trimming, a blank path ends as null, so no file is looked up at all.
        String trimmedPath = KotlinStrings.trim(coverPath).toString();
        if (KotlinStrings.isBlank(trimmedPath)) {
            trimmedPath = null;
        }
        File file;
        if (trimmedPath == null) {
            file = null;
        } else {
            file = new File(trimmedPath);
            if (!file.exists() || !file.isFile()) {
                // Look for the cover inside the app's own storage folders
                String name = file.getName();
                if (KotlinStrings.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = trimmedPath;
                }
                // When the path itself is not an existing file, a fixed list of places under the
                // app files folder is tried in order. These are the path relative to filesDir, the
                // bare file name, then the book_covers/, pdfPic/ and Documents/pdfPic/ folders,
                // and the first existing regular file wins. The bare name falls back to the whole
                // path when getName is blank.
                Iterator locations = CollectionLaunchHelpers.listOf(new File[]{new File(filesDir, trimmedPath), new File(filesDir, name),
                        new File(filesDir, "book_covers/".concat(name)), new File(filesDir, "pdfPic/".concat(name)),
                        new File(filesDir, "Documents/pdfPic/".concat(name))}).iterator();
                while (true) {
                    Object found;
                    if (locations.hasNext()) {
                        found = locations.next();
                        File location = (File) found;
                        // A location that is missing or not a regular file is skipped. When the
                        // list runs out, found becomes null and no cover file is used.
                        if (!location.exists() || !location.isFile()) {
                            continue;
                        }
                    } else {
                        found = null;
                    }
                    file = (File) found;
                    break;
                }
            }
        }
        if (file != null) {
            String path = file.getPath();
            if (path != null) {
                int marker = RecentReadingWidgetProvider.$stable;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the image size, so the sample size can be chosen
                // before any pixels are loaded.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                if (outWidth > 0) {
                    int outHeight = options.outHeight;
                    if (outHeight > 0) {
                        // The halved sizes are measured against the widget cover size of 260 high
                        // by 180 wide.
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // The sample size doubles while both halved sides, divided by it, stay at
                        // least 260 and 180. For example, a 1440×2080 image has halves 720 and
                        // 1040. Sample 4 still gives 180 and 260, so the loop goes on to 8 and
                        // stops there, and the image is decoded at 180×260.
                        for (; halfHeight / sampleSize >= 260 && halfWidth / sampleSize >= 180; sampleSize *= 2) {}
                        options.inSampleSize = sampleSize;
                        options.inJustDecodeBounds = false;
                        // Either failing size read leaves bitmap null. This decode can also return
                        // null for an unreadable file.
                        bitmap = BitmapFactory.decodeFile(path, options);
                    }
                }
            }
        }
        // Any missing or undecodable cover falls back to the bundled cover resource.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cover_1);
        }
        // Every cover returned from here is the rounded 180×260 form, so updateWidgets can set it
        // directly.
        Bitmap cover = createRoundedBitmap(bitmap, 180, 260, context.getResources().getDisplayMetrics().density * 4.0f);
        return new WidgetBook(bookId, title, progressText, cover);
    }

    /**
     * The state holds Unit under NEVER_EQUAL, so every write counts as a change even though the
     * value never differs. It can therefore be used to make its readers recompose.
     */
    public static TypedMutableState createEmptyStateHolder() {
        SnapshotMutationPolicy policy = SnapshotMutationPolicy.NEVER_EQUAL;
        return new PolicyMutableState(UnitType.UNIT, policy);
    }

    /**
     * With z false, each char is cut to its low 8 bits, one byte per char. With z true, the chars
     * are encoded as UTF-8, and if encoding throws it falls back to the same byte-per-char form.
     * For example, 'é' gives the single byte 0xE9 without z and two bytes with z.
     */
    public static byte[] encodeChars(char[] chars, boolean z) {
        byte[] bytes;
        // Chars above 0xFF lose their high bits in this branch, so only text within that range
        // comes back unchanged.
        if (!z) {
            bytes = new byte[chars.length];
            for (int i = 0; i < chars.length; i++) {
                bytes[i] = (byte) chars[i];
            }
        } else {
            try {
                // The encoded buffer starts at position 0, so its limit is the byte count copied
                // into the new array.
                ByteBuffer encoded = ZipCharsets.UTF_8.encode(CharBuffer.wrap(chars));
                bytes = new byte[encoded.limit()];
                encoded.get(bytes);
            } catch (Exception unused) {
                // On any encoding exception the result has exactly chars.length bytes, as in the
                // branch without z.
                bytes = new byte[chars.length];
                for (int i2 = 0; i2 < chars.length; i2++) {
                    bytes[i2] = (byte) chars[i2];
                }
            }
        }
        return bytes;
    }

    /**
     * Method 3 marks an entry whose real compression method is kept in its AES extra data record;
     * every other method is returned as it is. A method-3 header without that record raises
     * ZipFormatException.
     */
    public static int compressionMethodOf(AbstractFileHeader header) throws ZipFormatException {
        int method = header.compressionMethod;
        if (method != 3) {
            return method;
        }
        AesExtraDataRecord aesRecord = header.aesExtraDataRecord;
        if (aesRecord == null) {
            throw new ZipFormatException("AesExtraDataRecord not present in local header for aes encrypted data");
        }
        return aesRecord.compressionMethod;
    }

    public static final Object configValue(SemanticsConfig config, SemanticsPropertyKey key) {
        Object value = config.props.get(key);
        return value == null ? null : value;
    }

    /**
     * True when some annotation of type ClickableAnnotation matches the range from 0 to the text length, checked
     * by RangeIntersections.intersects.
     */
    public static final boolean hasFullRangeAnnotation(AnnotatedString text) {
        int length = text.text.length();
        List list = text.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange range = (AnnotationRange) list.get(i);
                if ((range.item instanceof ClickableAnnotation) && RangeIntersections.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the 5-bit chunk of i starting at bit i2, a value from 0 to 31. For example, i = 100
     * with i2 = 5 gives 100 >> 5 = 3, and 3 & 31 = 3. The shift keeps the sign, so a negative i
     * brings in ones from the left.
     */
    public static final int hashSegment(int i, int i2) {
        return (i >> i2) & 31;
    }

    // ---- node updater: the compiled code's ComposeUiNode setters (Composer.set) ----

    /**
     * Applies a node setter to the node being emitted when inserting or when the value differs
     * from the one it last got (the value is kept in the composer's slot).
     */
    public static final void applyUpdate(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * applyUpdate, set, setNodeValue, update, updateNode and setNodeProperty all make the same
     * composer.set call. Any of the names may be used interchangeably.
     */
    public static final void set(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static final void setNodeValue(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static final void update(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static final void updateNode(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    public static final void setNodeProperty(Object setter, ComposerBase composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * The step between the key-hash setter and the modifier setter: gives the node being emitted
     * the composer's compound key hash.
     */
    public static final void provideEmptyState(ComposerBase composer) {
        composer.syncKeyHash();
    }

    /**
     * Like provideEmptyState, this and the six methods after it only call composer.syncKeyHash, so
     * they are interchangeable.
     */
    public static final void updateHashKey(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void applyKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void flush(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void finishNodeSetup(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void finishKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void finishHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    public static final void syncKeyHash(ComposerBase composer) {
        composer.syncKeyHash();
    }

    /** readRange under the name the page cache calls: reads length bytes at offset, or fewer at EOF. */
    public static int readFullyInRange(InputStream inputStream, byte[] buffer, int offset, int length) {
        return readRange(inputStream, buffer, offset, length);
    }

    /** A new mutable state holding value (structural equality decides what is a change). */
    public static final ObservableState stateOf(Object value) {
        return new ObservableState(value);
    }

    /** Reads the reader to its end; the caller closes it. */
    public static final String readAll(BufferedReader reader) throws IOException {
        return readText(reader);
    }

    /** Redraws the recent-reading home-screen widgets with the given ids. */
    public static void updateRecentReadingWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
        updateWidgets(context, manager, widgetIds);
    }

    /** ProvideTintedContent under the name the two-slot layouts call. */
    public static final void provideContentStyle(long color, MergeableTextStyle style, AnyFunction2 content, ComposerBase composer, int changed) {
        ProvideTintedContent(color, style, content, composer, changed);
    }

    /** After the key hash is set: lets the composer sync the node's composite key hash. */
    public static final void updateKeyHash(ComposerBase composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /**
     * Unlike updateIfChanged, this applies the key hash only while the node is being inserted. A
     * reused node keeps the hash it got at insertion, and no slot is read or written.
     */
    public static final void updateKeyHash(ComposerBase composer, Integer keyHash) {
        LayoutNodeSetter setter = LayoutPresets.SetCompositeKeyHash;
        if (composer.inserting) {
            composer.apply(setter, keyHash);
        }
    }

    /**
     * Checks the input before handing it to the subclass decoding, then returns whatever
     * decodeBuffer produces.
     */
    public DecodedMetadata decodeInput(MetadataInputBuffer input) {
        ByteBuffer data = input.data;
        // The buffer must be at position 0, backed by an array, and start at array offset 0. Under
        // these conditions the backing array and the buffer share index 0.
        CheckHelpers.require(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeBuffer(input, data);
    }

    /**
     * Receives the input together with its data buffer after decodeInput's checks have passed.
     */
    public abstract DecodedMetadata decodeBuffer(MetadataInputBuffer input, ByteBuffer data);

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers can then rethrow checked exceptions without declaring them.
        throw (T) thrown;
    }

    /**
     * One labelled cell of a row of them (the import sources: web download, album): an equal share
     * of the row's width on the background colour, with the title centred in the content colour; a
     * tap runs onClick.
     */
    public static void StatLabelRow(int changed, long background, long content, Action onClick, Composer composer, String title) {
        composer.startReplaceGroup(-1207339129);
        // Weight, background, click and padding are applied in that order. The background and tap
        // area therefore cover the padded cell, and each cell takes an equal share of the row.
        Modifier cell = ComposeRuntime.padding(ScreenKit.clickable(ModifierDraw.background(new RowColumnParentData(1.0f, true), background,
                CornerShapes.DEFAULT_SHAPE), onClick, true), 12.0f, 14.0f);
        ScreenKit.box(composer, cell, UiAlignment.CENTER);
        ScreenKit.text(composer, title, null, content, 14.0f, WeightValues.medium, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * The full reader's body for one open book (ReaderScreenHelper.BookReaderContent): while the
     * book is loading or no chapter is there yet, the loading screen (with the exit callback);
     * otherwise the paged reader (PagedReaderKt.PagedReader) on the chapter, its neighbours loaded
     * from the book's chapter cache, with the reader settings and config (as BookReaderContent
     * reads them); turning past a chapter's last or first page shows the next or previous chapter.
     * A tap in the middle toggles the page info (onToggle), which is the reader's menu state; back
     * flushes the progress and closes the reader with the position shown (onExit). The reader opens
     * on the page holding the saved offset (book.readPage). Each newly shown chapter is reported
     * (onChapterShown gets its index, the session is marked active: onSession true), and each page
     * shown: the position callback gets (chapter, the page's first offset, the text there,
     * progress) and the progress callback the percent. readOnly drops the position reports (back
     * then keeps the saved position); overlay, when a composable slot, draws last. The page's
     * chapter-list and side-bookmark requests open the catalogue sheet (ReaderPanels.NotesSheet)
     * on its chapters or bookmarks tab over the book's stored notes: a chapter or an entry tapped
     * there is shown (the entry at its offset), an entry's delete removes it; the page's add-bookmark
     * stores a bookmark (noteType 1) at the page shown.
     */
    public static void showReaderContent(PaddingValuesImpl padding, HomeBookUiModel book, BookSource source, TxtChapterContent chapter,
            boolean loading, boolean readOnly, SingleArgFunction onChapterShown, SingleArgFunction onProgress, SingleArgFunction onProgressFlush, ComposableLambdaBlock pageInfo,
            NoArgAction onToggle, SingleArgFunction onSession, Object overlay, IndexedItemContent onPosition, IndexedItemContent onExit, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1843105521);
        if (ScreenKit.shouldRun(composer, changed, padding, book, source, chapter, loading, readOnly, pageInfo, onToggle,
                onExit)) {
            // The loading and reader branches use distinct replace-group keys, so switching
            // between them discards one branch's slots instead of mixing them up.
            if (loading || chapter == null) {
                composer.startReplaceGroup(-1843105522);
                ReaderLoadingScreen.show(padding, book, false, onExit, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1843105523);
                AppColors colors = ScreenKit.colors(composer);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                // The reader's settings, layout config and chapter cache, read once per context as
                // BookReaderContent reads them for the page state; the settings again each time the
                // reader comes back to the front (ReaderActivity.resumeCount), so what 更多设置
                // changed applies to the open book.
                android.app.Activity host = ColorUtils.findActivity(context);
                // The changed check is true whenever the activity's resume count differs from the
                // last pass. That reloads the settings below without rebuilding the config state
                // or the chapter cache.
                boolean resumed = composer.changed(host instanceof com.dalbevex.readerzen.ui.reader.ReaderActivity
                        ? ((com.dalbevex.readerzen.ui.reader.ReaderActivity) host).resumeCount.getValue() : null);
                boolean contextChanged = composer.changed(context);
                Object prefs = composer.rememberedValue();
                // The remembered array holds the settings at 0, the config state at 1 and the
                // chapter cache at 2. On a resume only entry 0 is replaced in place, so the same
                // array stays in its slot.
                if (contextChanged || prefs == ComposerConstants.EMPTY) {
                    prefs = new Object[]{new ReaderPreferences2(context).readSettings(), stateOf(new ReaderPreferences(context).readConfig()),
                            new TxtChapterCache(new TxtBookParser(context.getFilesDir()).cacheDirFor(book.filePath))};
                    composer.updateRememberedValue(prefs);
                } else if (resumed) {
                    ((Object[]) prefs)[0] = new ReaderPreferences2(context).readSettings();
                }
                ReaderSettings settings = (ReaderSettings) ((Object[]) prefs)[0];
                // The config is a state: the reading settings panel publishes each change in it, and
                // the page is laid out again from it.
                ObservableState configState = (ObservableState) ((Object[]) prefs)[1];
                ReaderConfig config = (ReaderConfig) configState.getValue();
                // The chapter cache lives in the folder the book parser derives from the book's
                // file path. It is made once per context.
                TxtChapterCache cache = (TxtChapterCache) ((Object[]) prefs)[2];
                // 屏幕锁定: the first commit's orientation effect (SwitchAction 21: 竖向 portrait, 横向
                // landscape, else unspecified) on these settings; leaving gives the old one back.
                Effects.disposableEffect(settings, new SwitchAction(context, 21, stateOf(settings)), composer);
                // 阅读时禁止熄屏: the first commit's keep-screen-on effect (SwitchAction 20) on the host
                // view; leaving gives the view its old flag back.
                Effects.disposableEffect(settings, new SwitchAction(composer.consume(AndroidCompositionLocals_androidKt.f), 20, stateOf(settings)), composer);
                // The chapter on screen starts as the loaded one; turning past its last or first
                // page shows the next or previous chapter, entered at its first or last page.
                boolean loadedChanged = composer.changed(chapter);
                Object shownState = composer.rememberedValue();
                // The shown-chapter states are recreated whenever the loaded chapter changes. That
                // resets the chapter on screen to it and the read offset to the saved
                // book.readPage.
                if (loadedChanged || shownState == ComposerConstants.EMPTY) {
                    // Index 0 holds the chapter on screen, 1 the entry page (null lets the offset
                    // decide the page) and 2 the read offset.
                    shownState = new ObservableState[]{stateOf(chapter), stateOf(null), stateOf(Integer.valueOf(book.readPage))};
                    composer.updateRememberedValue(shownState);
                }
                ObservableState current = ((ObservableState[]) shownState)[0];
                ObservableState entryPage = ((ObservableState[]) shownState)[1];
                // The read offset in the chapter shown (the saved one first): the paged reader
                // opens on its page and moves it with the page shown.
                ObservableState readOffset = ((ObservableState[]) shownState)[2];
                // The chapter editor's answer (ReaderActivity.chapterEditResult): the saved chapter
                // is read again from the chapter cache and shown.
                Object edited = host instanceof com.dalbevex.readerzen.ui.reader.ReaderActivity
                        ? ((com.dalbevex.readerzen.ui.reader.ReaderActivity) host).chapterEditResult.getValue() : null;
                if (edited != null) {
                    ((com.dalbevex.readerzen.ui.reader.ReaderActivity) host).chapterEditResult.setValue(null);
                    // A missing extra gives -1. The edit result is cleared before it is checked,
                    // so it is handled only once even when the edited chapter is not on screen.
                    int editedIndex = ((Intent) edited).getIntExtra("chapter_index", -1);
                    // Only an edit of the chapter now on screen reloads it; an edit of any other
                    // chapter is picked up when that chapter is next loaded.
                    if (editedIndex == ((TxtChapterContent) current.getValue()).chapterIndex) {
                        current.setValue(cache.loadChapter(source, editedIndex));
                    }
                }
                // The place read aloud (ReaderListenFollow.LOCAL_HIGHLIGHT: chapter, offset) is shown
                // as it moves, and again on the chapter it loads; the page shown then saves it.
                ObservableState heardState = (ObservableState) composer.consume(ReaderListenFollow.LOCAL_HIGHLIGHT);
                CacheResult heard = heardState == null ? null : (CacheResult) heardState.getValue();
                // The | makes changed(heard) run on every pass. Its slot stays in step even when
                // the loaded chapter also changed.
                if ((composer.changed(heard) | loadedChanged) && heard != null) {
                    entryPage.setValue(null);
                    readOffset.setValue(heard.second);
                    // The offset is moved before the chapter is swapped, so the newly loaded
                    // chapter opens at the place being read aloud.
                    if ((Integer) heard.first != ((TxtChapterContent) current.getValue()).chapterIndex) {
                        current.setValue(cache.loadChapter(source, (Integer) heard.first));
                    }
                }
                TxtChapterContent shownChapter = (TxtChapterContent) current.getValue();
                int index = shownChapter.chapterIndex;
                boolean indexChanged = composer.changed(shownChapter) | composer.changed(source);
                Object near = composer.rememberedValue();
                if (indexChanged || near == ComposerConstants.EMPTY) {
                    // last is -1 without a source, so no neighbours are loaded then. For example,
                    // with 5 chapters and index 4, the previous is chapter 3 and the next is null.
                    int last = source == null ? -1 : source.chapters.size() - 1;
                    near = new TxtChapterContent[]{index > 0 && index <= last ? cache.loadChapter(source, index - 1) : null,
                            index < last ? cache.loadChapter(source, index + 1) : null};
                    composer.updateRememberedValue(near);
                }
                TxtChapterContent previous = ((TxtChapterContent[]) near)[0];
                TxtChapterContent next = ((TxtChapterContent[]) near)[1];
                // The position array holds the chapter index, the read offset, the text from that
                // offset and the progress percent, in that order.
                Object[] position = readPosition(source, shownChapter, (Integer) readOffset.getValue(), book.progressValue);
                float progress = (Float) position[3];
                boolean chapterChanged = composer.changed(index);
                Object shown = composer.rememberedValue();
                // The chapter report runs on the first pass and whenever the index changes. It
                // notifies onChapterShown and marks the session active.
                if (chapterChanged || shown == ComposerConstants.EMPTY) {
                    shown = Integer.valueOf(index);
                    composer.updateRememberedValue(shown);
                    if (onChapterShown != null) onChapterShown.invoke(shown);
                    if (onSession != null) onSession.invoke(Boolean.TRUE);
                }
                // Each page shown is reported: the position callback gets its place (chapter, first
                // offset, the text there, progress) and the progress callback the percent.
                boolean pageChanged = composer.changed(position[1]) | chapterChanged;
                if (pageChanged && !readOnly) {
                    if (onPosition != null) onPosition.d(position[0], position[1], position[2], position[3]);
                    if (onProgress != null) onProgress.invoke(position[3]);
                }
                // In read-only mode, back reports the book's saved position, so leaving does not
                // overwrite it with where the reader browsed.
                Action back = () -> {
                    Object[] at = readOnly ? new Object[]{book.readChapter, book.readPage, book.readText, book.progressValue}
                            : readPosition(source, (TxtChapterContent) current.getValue(), (Integer) readOffset.getValue(), book.progressValue);
                    if (onProgressFlush != null) onProgressFlush.invoke(at[3]);
                    if (onExit != null) onExit.d(at[0], at[1], at[2], at[3]);
                    return Unit.INSTANCE;
                };
                Action onNext = () -> {
                    // When there is a next chapter, it is entered at offset 0 with no entry page,
                    // which is its first page.
                    if (next != null) {
                        entryPage.setValue(null);
                        readOffset.setValue(Integer.valueOf(0));
                        current.setValue(next);
                    } else {
                        // Past the last chapter: the TXT reader's handleLastPageRequest, with no
                        // other book pending (its last-page view is in no file), says 已经是最后一页.
                        new LastPageRequestHandler(source, false, context, stateOf(source), stateOf(Boolean.FALSE)).invoke();
                    }
                    return Unit.INSTANCE;
                };
                // The reader clamps the entry page to the chapter's last page.
                Action onPrevious = () -> {
                    if (previous != null) {
                        entryPage.setValue(Integer.MAX_VALUE);
                        current.setValue(previous);
                    }
                    return Unit.INSTANCE;
                };
                KeyEventUtils.BackPressHandler(0, 0, back, composer, true);
                // The catalogue sheet (ReaderPanels.NotesSheet: chapters, bookmarks, notes) on the
                // tab the reader asks for (none while hidden), over the book's stored notes.
                Object sheet = composer.rememberedValue();
                // The sheet states are made once: index 0 is the open tab (null hides it) and
                // index 1 is this book's notes, loaded when first composed.
                if (sheet == ComposerConstants.EMPTY) {
                    sheet = new ObservableState[]{stateOf(null), stateOf(new BookDatabase(context).getNotesForFile(book.id))};
                    composer.updateRememberedValue(sheet);
                }
                ObservableState sheetTab = ((ObservableState[]) sheet)[0];
                ObservableState notes = ((ObservableState[]) sheet)[1];
                // The sheet's 复制到剪贴板 and CSV文件导出: the notes page's (MultiActionTask 2; 3 → SuspendTaskLambda2 19 → ReaderBackgroundTask 6).
                Object exportScope = ThemedContent.remember((Composer) composer, () -> EffectShortcuts.rememberCoroutineScope(composer));
                SingleArgFunction copyNotes = list -> new MultiActionTask(context, new ClipboardWriter(context), book.title, list, stateOf(Boolean.FALSE), 2).invoke();
                SingleArgFunction exportCsv = list -> new MultiActionTask(context, exportScope, book.title, list, stateOf(Boolean.FALSE), 3).invoke();
                ReaderTextSelection selection = ReaderTextSelection.remember(notes, composer);
                Action openChapters = () -> showTab(sheetTab, ReaderTab.Chapters);
                Action openBookmarks = () -> showTab(sheetTab, ReaderTab.Bookmarks);
                Action addBookmark = () -> {
                    TxtChapterContent at = (TxtChapterContent) current.getValue();
                    Object[] place = readPosition(source, at, (Integer) readOffset.getValue(), book.progressValue);
                    // The bookmark text is the page's text from the offset with surrounding
                    // whitespace trimmed.
                    String text = ((String) place[2]).trim();
                    BookDatabase database = new BookDatabase(context);
                    // A bookmark gets a random UUID id, the chapter's index and title, the current
                    // time, note type 1 and the page offset. Its preview is at most the first 50
                    // chars of the trimmed text, so 80 chars of page text keep 50. The notes state
                    // is reloaded after the save.
                    database.saveNote(new NoteEntity(java.util.UUID.randomUUID().toString(), at.chapterIndex, at.title, null, new Date(),
                            null, 0L, null, null, 1L, null, text.substring(0, Math.min(50, text.length())), (Integer) place[1], book.id, 0), false);
                    notes.setValue(database.getNotesForFile(book.id));
                    return Unit.INSTANCE;
                };
                // The reader menu's states: the page shown among the chapter's pages (the reader
                // reports it), the settings and more panels' flags, a chapter its arrows ask for,
                // the search panel's flag, the auto page turn's panel, running flag and seconds a
                // page, the top bar's more popup, where the top bar lies and the search's query.
                Object menu = composer.rememberedValue();
                if (menu == ComposerConstants.EMPTY) {
                    // The auto-turn seconds are taken once from the config and clamped to 5 to 30.
                    // For example, 2 becomes 5, 45 becomes 30 and 12 stays 12.
                    menu = new ObservableState[]{stateOf(null), stateOf(Boolean.FALSE), stateOf(Boolean.FALSE), stateOf(null),
                            stateOf(Boolean.FALSE), stateOf(Boolean.FALSE), stateOf(Boolean.FALSE), stateOf(Integer.valueOf(
                            Math.max(5, Math.min(30, config.autoFlipSeconds)))), stateOf(Boolean.FALSE), stateOf(null), stateOf("")};
                    composer.updateRememberedValue(menu);
                }
                ObservableState[] menuStates = (ObservableState[]) menu;
                // Entering the book, the first commit's ReaderMenuRender logs the menu's state (shown
                // on entering while 进入展示上下菜单 is on) and sets animationReady: at once without the
                // bars, else two frames on; the bottom bar's layout log reads it with the entry time.
                Object enteredAt = composer.rememberedValue();
                // The entry holder is made once: index 0 is the animation-ready flag, 1 the entry
                // time in milliseconds and 2 the loaded screen settings.
                if (enteredAt == ComposerConstants.EMPTY) {
                    enteredAt = new Object[]{stateOf(Boolean.FALSE), Long.valueOf(System.currentTimeMillis()),
                            stateOf(new ReaderPreferences2(context).loadSettings())};
                    composer.updateRememberedValue(enteredAt);
                }
                Object[] entered = (Object[]) enteredAt;
                // When onToggle is a ToggleAction with a MutableState2, its state is shared as the
                // menu flag. Otherwise a new state made on each pass stands in, holding whether
                // pageInfo was given.
                MutableState2 menuShown = onToggle instanceof ToggleAction && ((ToggleAction) onToggle).visible instanceof MutableState2
                        ? (MutableState2) ((ToggleAction) onToggle).visible : stateOf(Boolean.valueOf(pageInfo != null));
                // The middle tap's flag itself: a reader opened with no result (recreated) has no page info to give.
                boolean menuOn = Boolean.TRUE.equals(menuShown.getValue());
                // The effect is keyed on book.id, so it restarts only when another book opens, not
                // on each recomposition.
                Effects.launchedEffect((Function2) (scope, continuation) -> ReaderMenuRenderKt.ReaderMenuRender(new Book(book, null),
                        (Long) entered[1], (MutableState2) entered[2], menuShown, (MutableState2) entered[0], menuStates[1], current,
                        (kotlin.coroutines.Continuation) continuation), composer, book.id);
                ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.BOTTOM_START);
                // The paged reader draws the page; the page info (the page the reader opens on)
                // is its menu state, toggled by a tap in the middle (onToggle).
                // The page in the picked page style's colours (its page colour reaches the page's
                // background through LocalAppColors), else in the app theme's.
                AppColors page = ColorUtils.readerPageColors(context, colors, config);
                // The read offset, selection, page-progress state and page colours are provided
                // only for the paged reader. The endProviders call right after it must stay paired
                // with this call.
                composer.startProviders(new LocalValue[]{ReaderScreenLambda.LOCAL_READ_OFFSET.provides(readOffset),
                        ReaderTextSelection.LOCAL.provides(selection), ReaderScreenLambda.LOCAL_PAGE_PROGRESS.provides(menuStates[0]),
                        LocalAppColors.local.provides(page)});
                // The reader is given the chapter on screen, its neighbours, the config and the
                // screen settings. The entry page takes precedence over the offset while it is
                // non-null.
                PagedReaderKt.PagedReader(source, shownChapter, previous, next, config, "", page.primaryText, colors.secondaryText,
                        menuOn, progress, true, 0, shownChapter.title, 0, 0, 0, 0, 0, 0, (Integer) entryPage.getValue(), null,
                        (int) config.leftPadding, (int) config.bodyTopPadding, (int) config.bodyBottomPadding, book.title, book.author, null,
                        settings.volumeKeyPageTurn, !settings.disableTapPageTurn, settings.keepScreenOn, settings.immersiveReading,
                        settings.swipeLeftExitReading, false, settings.showStatusBar, null, false, settings.topLeftTitle, settings.titlePosition, false,
                        settings.chineseScript, settings.showBatteryAndTime, settings.progressTitle, settings.pullDownAddBookmark, settings.pullUpExitReading,
                        Collections.emptyList(), null, false, false, onProgress, null, onNext, onPrevious, onToggle, addBookmark, openBookmarks, false, back, 1,
                        (Callback1) tab -> openChapters.invoke(), openChapters, null, null, (UiComposer) composer, 0);
                composer.endProviders();
                // The reader menu over the page while the middle tap's flag is on; a
                // chapter its arrows ask for is shown from its start.
                if (menuOn) {
                    // The menu branch and the empty branch use different group keys, so the menu's
                    // remembered states are dropped when it hides.
                    composer.startReplaceGroup(-1843105527);
                    readerMenu(book, source, index, (Integer) readOffset.getValue(), progress, onToggle, menuStates, entryPage, sheetTab, config,
                            settings, colors, context, current, notes, addBookmark, back, entered, onSession, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1843105528);
                    composer.endReplaceGroup();
                }
                // A search result tapped (SearchResultItems: the entry, its index, the results, the
                // query) is shown at its match's start, and the search panel closes.
                Callback4 toResult = (entry, at, results, query) -> {
                    // A search result carries the chapter in id and the match's offset in order.
                    // Its own chapter is reused when it is the one on screen; otherwise it is
                    // loaded from the cache.
                    SortEntry result = (SortEntry) entry;
                    entryPage.setValue(null);
                    readOffset.setValue(result.order);
                    current.setValue(result.id == index ? shownChapter : cache.loadChapter(source, result.id));
                    menuStates[4].setValue(Boolean.FALSE);
                    menuStates[10].setValue("");
                    return Unit.INSTANCE;
                };
                // The tools and the settings panel are composed on every pass. Their own flags in
                // menuStates decide what they show.
                readerTools(source, cache, shownChapter, settings.chineseScript, (Integer) readOffset.getValue(), menuStates, entryPage, onNext, toResult, colors, composer);
                readerSettings(configState, menuStates[1], book, context, composer);
                // Shown once this pass is applied: written while composing, the page (read above) and
                // the ask itself would not be composed again.
                Integer asked = (Integer) menuStates[3].getValue();
                if (asked != null) {
                    // The side effect clears the requested chapter first, so the jump runs once
                    // per request. The chapter is then opened at offset 0.
                    Effects.sideEffect((Action) () -> {
                        menuStates[3].setValue(null);
                        entryPage.setValue(null);
                        readOffset.setValue(0);
                        current.setValue(cache.loadChapter(source, asked));
                        return Unit.INSTANCE;
                    }, composer);
                }
                ReaderTab tab = (ReaderTab) sheetTab.getValue();
                if (tab != null) {
                    composer.startReplaceGroup(-1843105524);
                    // A note tapped in the sheet opens its chapter at the note's start offset and
                    // then hides the sheet; showTab supplies the Unit result.
                    SingleArgFunction jump = entry -> {
                        NoteEntity note = (NoteEntity) entry;
                        TxtChapterContent target = note.chapterIndex == index ? shownChapter : cache.loadChapter(source, (int) note.chapterIndex);
                        entryPage.setValue(null);
                        readOffset.setValue((int) note.startIndex);
                        current.setValue(target);
                        return showTab(sheetTab, null);
                    };
                    // A chapter tapped in the sheet opens at its first page and closes the sheet.
                    SingleArgFunction toChapter = chapterIndex -> {
                        entryPage.setValue(null);
                        readOffset.setValue(0);
                        current.setValue(cache.loadChapter(source, (Integer) chapterIndex));
                        return showTab(sheetTab, null);
                    };
                    // Deleting removes the note by its object id and reloads the book's notes, so
                    // both the sheet and the bookmark marker update.
                    SingleArgFunction delete = entry -> {
                        BookDatabase database = new BookDatabase(context);
                        database.deleteNote(((NoteEntity) entry).objectId);
                        notes.setValue(database.getNotesForFile(book.id));
                        return Unit.INSTANCE;
                    };
                    // A note card's 分享 opens a share sheet that is not given (its copy DispatchTask2 22, its image NoteBitmapSaver):
                    // it does nothing.
                    ReaderPanels.NotesSheet(tab, book.title, new BookSnapshot(source, new ChapterPosition(index, 0)), (List) notes.getValue(),
                            colors.primaryText, colors.secondaryText, colors.accent, true, () -> showTab(sheetTab, null), toChapter, jump, entry -> Unit.INSTANCE,
                            jump, delete, ChapterRules.menu(composer), null, copyNotes, exportCsv, PaddingHelpers.rememberComposableLambda(-1843105526, (Function2) (c, f) -> Unit.INSTANCE, composer), EmptyModifierChain.EMPTY_CHAIN,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1843105525);
                    composer.endReplaceGroup();
                }
                // The long-press menu, the note menu and the note editor of the page's selection.
                ReaderTextSelection.Menu(selection, book, menuStates[10], menuStates[4], composer);
                // The rule sheet of 重新分章 (the chapter menu above).
                ChapterRules.Sheet(book, composer);
                // The overlay slot is placed after everything else in the box, so it draws over
                // the page, menu and sheets.
                ScreenKit.slot(overlay, composer);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block passes every argument again with the force bit set, so a recomposition
        // of this scope always reruns the body.
        ScreenKit.restart(composer, (c, f) -> {
            showReaderContent(padding, book, source, chapter, loading, readOnly, onChapterShown, onProgress, onProgressFlush,
                    pageInfo, onToggle, onSession, overlay, onPosition, onExit, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
    /**
     * The reader menu's bottom bar (the first commit's ReaderScreenContent) with the reader's
     * states: the menu's shown flag (the middle tap's, ToggleAction's), the loaded chapter at its
     * page (the reader reports the page, menuStates[0]), the reader config and screen settings;
     * 目录 and 笔记 open the catalogue sheet (sheetTab) on that tab, 设置 sets the settings flag
     * (menuStates[1]), 更多 the more flag (menuStates[2]), the chapter arrows ask for a chapter
     * (menuStates[3]), the slider jumps to a page of the chapter (entryPage); its layout log reads
     * the reader's entry (entered: ReaderMenuRender's animationReady and entry time).
     */
    private static void readerMenu(HomeBookUiModel book, BookSource source, int index, int offset, float progress, NoArgAction onToggle,
            ObservableState[] menuStates, ObservableState entryPage, ObservableState sheetTab, ReaderConfig config, ReaderSettings settings,
            AppColors colors, Context context, ObservableState current, ObservableState notes, Action addBookmark, Action back, Object[] entered,
            SingleArgFunction onSession, ComposerBase composer) {
        // Without a ToggleAction state, the bar's shown flag is a new state holding true.
        MutableState2 shown = onToggle instanceof ToggleAction && ((ToggleAction) onToggle).visible instanceof MutableState2
                ? (MutableState2) ((ToggleAction) onToggle).visible : stateOf(Boolean.TRUE);
        Object kept = composer.rememberedValue();
        // Kept once per menu lifetime: the loaded settings at 0, the preferences at 1, and five
        // further states at 2 through 6 for the bottom bar.
        if (kept == ComposerConstants.EMPTY) {
            kept = new Object[]{new ReaderPreferences2(context).loadSettings(), new ReaderPreferences(context), stateOf(Boolean.FALSE),
                    stateOf(""), stateOf(Boolean.FALSE), stateOf(Boolean.FALSE), stateOf("")};
            composer.updateRememberedValue(kept);
        }
        Object[] k = (Object[]) kept;
        // The page progress is null until the reader reports a page, and the current page then
        // counts as 0.
        ChapterProgress page = (ChapterProgress) menuStates[0].getValue();
        // The holder records the chapter at the read offset and the current page within it.
        LoadedChapterHolder loaded = new LoadedChapterHolder(new BookSnapshot(source, new ChapterPosition(index, offset)),
                new ChapterPosition(index, page == null ? 0 : page.currentPage));
        // Without a source, the chapter count given to the bar is 0 and its chapter list is empty.
        int chapters = source == null ? 0 : source.chapters.size();
        Callback1 dismiss = value -> {
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The bar's height is the bottom system inset in dp plus 158.
        float bar = ComparisonUtil.toDp(ThemeAccess.current(composer).bottomInsets, (UiComposer) composer).value() + 158.0f;
        new ReaderScreenContent(bar, (MutableState2) k[2], new ReaderScreenKt(book.id, book.removed, book.fileType, progress, book.title,
                book.status, book.tint), shown, (MutableState2) entered[0], stateOf(loaded), (Long) entered[1], (MutableState2) k[3], (MutableState2) k[4],
                (MutableState2) k[5], (MutableState2) k[6], colors.surfaceColor, stateOf(k[0]), stateOf(config), stateOf(null), menuStates[0],
                colors.primaryText, stateOf(0), menuStates[3], stateOf(0), stateOf(0), stateOf(chapters), stateOf(null), stateOf(null),
                stateOf(null), context, null, null, entryPage, stateOf(null), stateOf(null), stateOf(null), stateOf(null), stateOf(null),
                stateOf(null), Collections.emptyMap(), source == null ? Collections.emptyList() : source.chapters, stateOf(null), stateOf(null),
                null, false, stateOf(null), stateOf(null), (ReaderPreferences) k[1], stateOf(settings.keepScreenOn), stateOf(null), null, null,
                Collections.emptyMap(), 0.0f, 0.0f, shown, null, R.drawable.reader_more, StringResources.localize("更多"), stateOf(Boolean.FALSE),
                true, true, ThemeOrigin.FollowApp, dismiss, sheetTab, menuStates[1], menuStates[2]).invoke(ContentScope.INSTANCE, composer, 0);
        // The top bar (the first commit's ReaderTopBarContent: back, 自动翻页, 搜索, 书签, 更多) at the
        // top; its bookmark button is filled on a page that has a bookmark.
        boolean marked = false;
        // The notes are scanned on every pass, and marked becomes true when any bookmark matches.
        for (Object entry : (List) notes.getValue()) {
            NoteEntity note = (NoteEntity) entry;
            // Only a bookmark (type 1) at this chapter and at exactly this offset marks the page.
            // For example, one at offset 120 marks offset 120 but not offset 121.
            marked |= note.noteType == 1L && note.chapterIndex == index && note.startIndex == offset;
        }
        ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.TOP_START);
        // Its 更多 popup's 阅读统计 and 文件详情 are the first commit's OpenBookScreenAction on the reader's session
        // (BookReaderContent's SessionAction: its tracker, database and options).
        SessionAction session = (SessionAction) onSession;
        // onSession must be a SessionAction here. Its database, tracker and options feed the two
        // OpenBookScreenAction entries, variants 0 and 1.
        new ReaderTopBarContent(menuStates[9], new ReaderViewModel(addBookmark, book, source, current, (ReaderPreferences) k[1],
                new OpenBookScreenAction(context, book, session.database, session.tracker, session.options, 0),
                new OpenBookScreenAction(context, book, session.database, session.tracker, session.options, 1)), stateOf(null), stateOf(null), stateOf(null), stateOf(null),
                colors.divider, colors.surfaceColor, ComparisonUtil.toDp(ThemeAccess.current(composer).topInsets, (UiComposer) composer).value(),
                stateOf(Boolean.FALSE), context, null, menuStates[1], sheetTab, menuStates[4], menuStates[5], stateOf(null), stateOf(null),
                Collections.emptyMap(), Collections.emptyList(), null, menuStates[0], current, null, stateOf(progress), notes, stateOf(null),
                new BackCallback(stateOf(back), true), (ObservableState) shown, colors.primaryText, menuStates[6], menuStates[7],
                config.flipMode == FlipMode.Scroll, stateOf(null), stateOf(null), stateOf(null), stateOf(null), stateOf(null), stateOf(""),
                stateOf(null), stateOf(null), menuStates[4], stateOf(Boolean.FALSE), notes, null, stateOf(null), null, stateOf(Boolean.FALSE),
                stateOf(marked), menuStates[8], false, null, stateOf(Boolean.FALSE), null, false, null, false, null, colors.primaryText)
                .invoke(ContentScope.INSTANCE, composer, 0);
        // Closes the top-aligned box opened for the top bar.
        ScreenKit.end(composer);
    }

    /**
     * The reader's auto page turn, over the page: while it runs (the top bar's 自动翻页) the page turns every so many seconds (the
     * next page of the chapter, past its last the next chapter), under its panel
     * (TypefaceCompatBase.drawReaderPopupMenu: the seconds, 收起 hides the panel, 退出 stops).
     */
    private static void readerTools(BookSource source, TxtChapterCache cache, TxtChapterContent chapter, String script, int offset, ObservableState[] menuStates,
            ObservableState entryPage, Action onNext, Callback4 onResult, AppColors colors, ComposerBase composer) {
        // The auto turn runs only while menuStates[6] holds true. The seconds per page are in
        // menuStates[7].
        boolean running = Boolean.TRUE.equals(menuStates[6].getValue());
        int seconds = (Integer) menuStates[7].getValue();
        // The page progress reported by the reader, null until the first report.
        ChapterProgress page = (ChapterProgress) menuStates[0].getValue();
        // The effect is keyed on the page while running (null when stopped) and on the seconds. A
        // page change, a new interval, or a stop disposes the pending turn and schedules afresh.
        Effects.disposableEffect(running ? page : null, Integer.valueOf(seconds), (Function1) scope -> {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable turn = () -> {
                // page is non-null here, because the turn is posted only when page is not null.
                if (page.currentPage + 1 < page.pageCount) {
                    entryPage.setValue(Integer.valueOf(page.currentPage + 1));
                } else {
                    onNext.invoke();
                }
            };
            // Nothing is posted while stopped or before the first page report, so no turn happens
            // until both are present.
            if (running && page != null) {
                // For example, 12 seconds posts the turn after 12000 ms on the main looper.
                handler.postDelayed(turn, seconds * 1000L);
            }
            // Disposal removes the pending turn, so no page turns after a stop, a new key or
            // leaving the screen.
            return (Disposable) () -> handler.removeCallbacks(turn);
        }, composer);
        // The panel shows only while the auto turn runs and the panel flag is on. Hiding the panel
        // leaves the turning itself running.
        if (running && Boolean.TRUE.equals(menuStates[5].getValue())) {
            composer.startReplaceGroup(-1843105531);
            ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.BOTTOM_START);
            TypefaceCompatBase.drawReaderPopupMenu(seconds, colors.surfaceColor, colors.primaryText, value -> {
                menuStates[7].setValue(value);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                // Hiding clears only the panel flag. The next callback also clears the running
                // flag, which stops the turns through the effect above.
                menuStates[5].setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                menuStates[5].setValue(Boolean.FALSE);
                menuStates[6].setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, (Composer) composer, 0);
            ScreenKit.end(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1843105532);
            composer.endReplaceGroup();
        }
        // The top bar's 搜索 (showSearch, menuStates[4]) opens the book's search over the page, in
        // the page's 简/繁体 script; a result tapped there is shown (onResult), its header's 清除
        // empties the query.
        if (Boolean.TRUE.equals(menuStates[4].getValue())) {
            composer.startReplaceGroup(-1843105533);
            // The search gets the current chapter and offset as its starting place, the query from
            // menuStates[10] and the page's script.
            ThemeJson.SearchResults(source, cache, chapter.chapterIndex, offset, (String) menuStates[10].getValue(), script,
                    colors.surfaceColor, true, () -> {
                menuStates[4].setValue(Boolean.FALSE);
                menuStates[10].setValue("");
                return Unit.INSTANCE;
            }, query -> Unit.INSTANCE, onResult, Modifier2.EMPTY, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1843105534);
            composer.endReplaceGroup();
        }
    }

    /**
     * The reading settings panel (the first commit's SelectionOverlayContent, its card
     * MathUtils.ReaderPreviewCard) at the bottom over the page while the bottom bar's 设置 flag
     * (menuStates[1], SettingsAction) is on, on the config state the page is laid out from: font
     * size, spacing, page style and brightness are stored and published there. Its entries go to
     * ReaderSettingsHandler with the panel's flag in its font-entry slot, the layout tray's flag,
     * the font page's flag and the settings page (shown, type) in the slots that handler and
     * ColorUtils.openCustomSettings set; 更多自定义 starts the more settings, 阅读排版 the layout tray
     * (PointerBoxContent), 字体 the font pages (ReaderFontDialog.FontPages), whose 文件导入 picks a
     * font file (ReaderActivity.pickFile) for the font import (DispatchLambda4's font branch). A tap
     * beside the card or tray, or back, closes it.
     */
    private static void readerSettings(ObservableState configState, ObservableState panel, HomeBookUiModel book, Context context, ComposerBase composer) {
        // Kept once for the panel's lifetime, so the states keep their values while the panel
        // opens and closes.
        Object kept = composer.rememberedValue();
        if (kept == ComposerConstants.EMPTY) {
            ThemePreferences theme = new ThemePreferences(context);
            ReaderPreferences preferences = new ReaderPreferences(context);
            ObservableState fonts = stateOf(new ArrayList());
            ValueCallback3 importFont = new DispatchLambda4(context, Delay.rememberScope((Composer) composer), preferences, fonts, stateOf(null), 18);
            // Index 0 holds the preferences, 1 the settings state, 2 the font-page flag, 3 and 4
            // the font states, 5 the system brightness, 6 the panel brightness, 7 the theme store,
            // 8 the theme saver, 9 an activity starter, 10 the layout tray flag, 11 the font list
            // and 12 the font-file picker.
            kept = new Object[]{preferences, stateOf(new ReaderPreferences2(context).loadSettings()), stateOf(Boolean.FALSE),
                    stateOf(Boolean.FALSE), stateOf(FontType.Font), stateOf(AppUtils.readScreenBrightness(context)), stateOf(null), theme,
                    (ValueCallback3) mode -> {
                        theme.save((ThemeMode) mode);
                        return Unit.INSTANCE;
                    }, (ActionHandler2) intent -> context.startActivity((Intent) intent), stateOf(Boolean.FALSE), fonts,
                    (ActionHandler2) type -> {
                        // The picker works only when the host activity is a ReaderActivity;
                        // anywhere else the request does nothing.
                        if (ColorUtils.findActivity(context) instanceof com.dalbevex.readerzen.ui.reader.ReaderActivity) {
                            ((com.dalbevex.readerzen.ui.reader.ReaderActivity) ColorUtils.findActivity(context)).pickFile((String) type, importFont);
                        }
                    }};
            composer.updateRememberedValue(kept);
        }
        Object[] k = (Object[]) kept;
        // The preferences and the two flags are read from the kept array on every pass, so the
        // same state holders are used each time.
        ReaderPreferences preferences = (ReaderPreferences) k[0];
        ObservableState fontPage = (ObservableState) k[2];
        ObservableState tray = (ObservableState) k[10];
        // While the reader is shown the system brightness is watched (BrightnessController 0) and the window takes the
        // panel's brightness (1), given back when the reader goes.
        EffectShortcuts.disposableEffect(context, null, new BrightnessController(context, (ObservableState) k[5], (ObservableState) k[6], configState, 0), composer);
        // The second brightness effect is keyed on the panel brightness and the config, so it runs
        // again when either changes.
        EffectShortcuts.disposableEffect(((ObservableState) k[6]).getValue(), configState.getValue(),
                new BrightnessController(context, (ObservableState) k[1], (ObservableState) k[6], configState, 1), composer);
        // The panel flag comes from menuStates[1], which the bottom bar's settings entry sets.
        boolean shown = Boolean.TRUE.equals(panel.getValue());
        Action close = () -> {
            panel.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Back closes the panel only while it is shown; otherwise this handler is disabled.
        KeyEventUtils.BackPressHandler(0, 0, close, composer, shown);
        if (shown) {
            composer.startReplaceGroup(-1843105535);
            ReaderConfig config = (ReaderConfig) configState.getValue();
            PointerState colors = config.getThemeColors();
            // Night mode is read from the system UI mode, not from the app's theme setting.
            boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // A full-screen clickable box lies behind the card, so a tap outside the card closes
            // the panel.
            ScreenKit.box(composer, ScreenKit.clickable(SizeModifiers.fillMaxSize(ScreenKit.BASE), close, true), UiAlignment.BOTTOM_START);
            new SelectionOverlayContent(colors, colors.menuColor, colors.tintColor, preferences.screenMetrics, configState, preferences, context,
                    stateOf(null), night, ((ThemePreferences) k[7]).getThemeMode(), (ValueCallback3) k[8], stateOf(null), Collections.emptyMap(),
                    Collections.emptyList(), stateOf(null), stateOf(null), null, stateOf(null), stateOf(null), false, stateOf(null), stateOf(null),
                    stateOf(null), stateOf(null), stateOf(null), stateOf(null), panel, tray, fontPage,
                    (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView), night, (ObservableState) k[3], (ObservableState) k[4],
                    stateOf(null), stateOf(null), configState, stateOf(null), stateOf(null), null, null, book, stateOf(null), stateOf(null),
                    stateOf(null), stateOf(null), (ActionHandler2) k[9], (ObservableState) k[1], (ObservableState) k[6], (ObservableState) k[5],
                    stateOf(null)).invoke(new ContentDrawScope(null, null), composer, 0);
            ScreenKit.end(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1843105536);
            composer.endReplaceGroup();
        }
        // The layout tray has its own flag and back handler, separate from the panel's.
        boolean trayShown = Boolean.TRUE.equals(tray.getValue());
        KeyEventUtils.BackPressHandler(0, 0, (Action) () -> {
            tray.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, trayShown);
        if (trayShown) {
            composer.startReplaceGroup(-1843105537);
            PointerState colors = ((ReaderConfig) configState.getValue()).getThemeColors();
            ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.BOTTOM_START);
            // The tray edits the same config state, so its changes reach the page layout just as
            // the panel's do.
            new PointerBoxContent(tray, colors, colors.textColor, preferences, configState).invoke(new ContentDrawScope(null, null), composer, 0);
            ScreenKit.end(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1843105538);
            composer.endReplaceGroup();
        }
        // The font pages are composed on every pass, whether the panel is shown or not. The
        // font-page flag and font states passed in are the ones kept above.
        ReaderFontDialog.FontPages(context, (ActionHandler2) k[12], preferences, new ProEntitlementChecker(context).hasProAccess(), configState,
                fontPage, (ObservableState) k[3], (ObservableState) k[4], (ObservableState) k[11], (Composer) composer, 0);
    }

    /** Shows the reader's catalogue sheet on the tab, or hides it (null). */
    private static Object showTab(ObservableState sheetTab, ReaderTab tab) {
        // Always returns Unit, so callers can use it directly as a lambda result.
        sheetTab.setValue(tab);
        return Unit.INSTANCE;
    }

    /**
     * The reader's place in a chapter at a read offset of its paged text (the chapter's text with
     * its title line, as the paged reader lays it out): chapter index, offset, the text from there
     * and the book's progress percent (the given one without the book's chapters).
     */
    private static Object[] readPosition(BookSource source, TxtChapterContent chapter, int offset, float progress) {
        // When the chapter text is blank, its paragraphs are joined with newlines instead. The
        // title is then added as the paged reader does, so offsets match the page.
        String body = ChapterTextUtils.prepareBody(StringUtils.isBlank(chapter.text)
                ? CollectionUtils.joinToString(chapter.paragraphs, "\n", null, null, null, 62) : chapter.text, chapter.title, true);
        // The progress fraction is offset over body length. For example, offset 500 in a 2000-char
        // body gives 0.25 for calculateProgressPercent. The max with 1 keeps an empty body from
        // dividing by zero.
        return new Object[]{Integer.valueOf(chapter.chapterIndex), Integer.valueOf(offset), ReaderUtils.textFrom(offset, body),
                Float.valueOf(source == null ? progress : PagedReaderKt.calculateProgressPercent(source, chapter.chapterIndex,
                        offset / (float) Math.max(1, body.length())))};
    }

    /**
     * Value of an innermost right or bottom ruler (RulerExpression's FloatScaleFunction): the
     * smallest value any of the rulers holds in the placement scope, else the default. vertical
     * tells the rulers' axis; each ruler converts its own value along it.
     */
    public static float findExtremeValue(TextLayoutDrawer scope, boolean vertical, MeasureKey[] rulers, float defaultValue) {
        float result = Float.NaN;
        for (MeasureKey ruler : rulers) {
            // A ruler on the other axis counts as NaN and is skipped, just like a ruler with no
            // value in the scope.
            float value = ruler.vertical == vertical ? scope.currentValue(ruler) : Float.NaN;
            // The smallest value wins. For example, 40, NaN and 25 give 25, and an empty array or
            // all-NaN values give the default.
            if (!Float.isNaN(value) && (Float.isNaN(result) || value < result)) {
                result = value;
            }
        }
        return Float.isNaN(result) ? defaultValue : result;
    }

    /**
     * A hosted dialog (ComposableInvoker case 21): the content, given the view owner, on a rounded
     * card of the colour; a dismiss request (back, outside tap) runs onDismiss. The animatable is
     * the host's entry offset in dp, applied to the card.
     */
    public static void ComposeViewHost(Action onDismiss, long color, ViewOwner owner, ProviderConfig offset, ComposableLambda3 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1651208335);
        if (ScreenKit.shouldRun(composer, changed, onDismiss, color, owner, offset, content)) {
            Function2 body = (c, f) -> {
                ComposerBase inner = (ComposerBase) c;
                // A null offset places the card at 0. Otherwise the animatable's current value is
                // read on each pass of the body.
                float dy = offset == null ? 0.0f : ((Number) offset.value()).floatValue();
                // The card carries the colour at 16, shifted down by dy. The content is drawn
                // inside it and given the owner.
                ScreenKit.box(inner, ScreenKit.card(ComposeUtils.offset(ScreenKit.BASE, 0.0f, dy, 0), color, 16.0f), null);
                content.invoke(owner, inner, 0);
                ScreenKit.end(inner);
                return Unit.INSTANCE;
            };
            // The dialog hosts body, and a dismiss request from the dialog runs onDismiss.
            Images.dialog(onDismiss, null, body, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart uses ComposableInvoker with the original flags and arguments, so a
        // recomposition calls ComposeViewHost again with them.
        ScreenKit.restart(composer, new ComposableInvoker(onDismiss, color, owner, offset, content, changed));
    }
}
