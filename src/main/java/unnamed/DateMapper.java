/*
 * Converts book and file records into ContentValues rows, with dates as epoch milliseconds, and
 * gathers a set of static helpers for the reader. Besides these, there are Compose helpers that
 * keep objects in the composer's remembered slots until their keys change, a JSON import-task
 * parser, an XMP motion-photo parser, hex formatting, long-array concatenation, two lazily built
 * vector icons, and Android compatibility shims for handlers, unhandled key events, accessibility
 * ids and a system property. BackPressHandler, ContentWrapper, ObserveCurrentState and
 * ItemListContent share one pattern: fill each parameter's change slot, skip the body when nothing
 * differs, rebuild remembered objects only on key changes, then register a restart lambda with the
 * caller's original arguments. Shared state sits in static fields here (the icon caches) and in
 * ReflectionCache (looked-up classes and methods), each filled on first use and reused after.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class DateMapper {

    public static final float[] arcTable = new float[91];

    /** Whether a popup's shown flag is kept by hand (ScreenStateTask) rather than read from the popup; off. */
    public static boolean manualVisibility;

    /**
     * The types isBundleSafe accepts, tried in this order with Class.isInstance, so subclasses and
     * implementers (any Serializable, any Parcelable) pass as well.
     */
    public static final Class[] bundleSafeTypes;

    static {
        bundleSafeTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    }

    /**
     * Indexed by a nibble from 0 to 15 in writeHexByte, which writes the entry as one raw byte.
     */
    public static final byte[] hexBytes = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    /**
     * Indexed by a nibble from 0 to 15 in toHexChars, one entry per hex digit.
     */
    public static final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final ColorRole surfaceColor = ColorRole.OnSurface;
    /**
     * disabledAlpha, alphaLevel and highlightAlpha all hold the same 0.38 and each pairs with the
     * OnSurface role through the aliases below.
     */
    public static final float disabledAlpha = 0.38f;
    /**
     * surfaceTint, tintColor and outlineColor each copy the field above them, so all three resolve
     * to ColorRole.OnSurface; static fields initialise in textual order, so each alias has to stay
     * below the field it copies.
     */
    public static final ColorRole surfaceTint = surfaceColor;

    public static final float alphaLevel = 0.38f;
    public static final ColorRole tintColor = surfaceTint;

    public static final float highlightAlpha = 0.38f;
    public static final ColorRole outlineColor = tintColor;

    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    /**
     * variantTint copies OnSurfaceVariant in the same way.
     */
    public static final ColorRole variantTint = onSurfaceVariantColor;

    public static boolean cursorBlinkEnabled = true;

    public static final ColorRole inverseSurfaceColor = ColorRole.InverseSurface;

    public static final CornerSize cornerExtraSmall = CornerSize.CornerExtraSmall;

    public static final ColorRole inverseOnSurfaceColor = ColorRole.InverseOnSurface;

    public static final TextStyleType bodySmallType = TextStyleType.BodySmall;

    public static final ValueMapper defaultFactory;

    static {
        defaultFactory = new ValueMapper(21);
    }

    public static Method cachedMethod;
    public static boolean isEnabled;

    /**
     * Both composable lambdas are built once when the class loads, each wrapping its factory with
     * a fixed key and false as the second argument, so every reader of these fields shares the
     * same instances.
     */
    public static final ComposableLambda3 intCache;
    public static final ComposableLambda3 stringCache;

    static {
        DispatchLambda3 intFactory = new DispatchLambda3(19);
        intCache = new ComposableLambda3(-1131826196, false, intFactory);

        PdfToolbarContent stringFactory = new PdfToolbarContent(20);
        stringCache = new ComposableLambda3(1857779689, false, stringFactory);
    }

    public static SharedCache sharedInstance;
    public static ImageVector closeIcon;
    public static ImageVector folderOpenIcon;

    /**
     * The attributes parseXmpMotionPhoto tries on an rdf:Description element, in this order; only
     * the first one present is read.
     */
    public static final String[] motionPhotoKeys = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    /**
     * Tried in order for the presentation timestamp; the first present attribute decides, even
     * when its value is -1.
     */
    public static final String[] motionPhotoTimestampKeys = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Tried in order for the video offset; a match produces an image track and a video track.
     */
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    public static boolean initialized;

    /**
     * Each key has to match the column name exactly as written, spelling included. Dates go
     * through dateToLong, so a null Date is stored as a null column, not as 0. readMinutes and
     * readWordCount are boxed so that the Double and Long overloads of put are chosen.
     */
    public static final ContentValues toBookContentValues(StatisticsEntity n) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("objectID", n.objectId);
        contentValues.put("extraJSON", n.extraJson);
        contentValues.put("createDayStr", n.createDayStr);
        contentValues.put("fileDate", DateMapper.dateToLong(n.fileDate));
        contentValues.put("isDisplay", n.isDisplay);
        contentValues.put("name", n.name);
        contentValues.put("progress", n.progress);
        contentValues.put("readMinutes", Double.valueOf(n.readMinutes));
        contentValues.put("readWordCount", Long.valueOf(n.readWordCount));
        contentValues.put("fileStastics", n.fileStastics);
        contentValues.put("updatedAt", DateMapper.dateToLong(n.updatedAt));
        return contentValues;
    }

    /**
     * Same scheme for the file record: the four date columns become epoch milliseconds or null,
     * and the numeric flags and counters (isLock, isReadOver, isRemove, isTop, picModel,
     * readChapter, readPage, score) are boxed as Long and written with the Long overload of put.
     */
    public static final ContentValues toRecordContentValues(BookRecord n) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("objectID", n.objectId);
        contentValues.put("extraJSON", n.extraJson);
        contentValues.put("author", n.author);
        contentValues.put("cover", n.cover);
        contentValues.put("createDate", DateMapper.dateToLong(n.createDate));
        contentValues.put("deleteDate", DateMapper.dateToLong(n.deleteDate));
        contentValues.put("displayName", n.displayName);
        contentValues.put("filePath", n.filePath);
        contentValues.put("fileSize", n.fileSize);
        contentValues.put("fileSort", n.fileSort);
        contentValues.put("fileType", n.fileType);
        contentValues.put("fromType", n.fromType);
        contentValues.put("isLock", Long.valueOf(n.isLock));
        contentValues.put("isReadOver", Long.valueOf(n.isReadOver));
        contentValues.put("isRemove", Long.valueOf(n.isRemove));
        contentValues.put("isTop", Long.valueOf(n.isTop));
        contentValues.put("lastOpenDate", DateMapper.dateToLong(n.lastOpenDate));
        contentValues.put("netCover", n.netCover);
        contentValues.put("parentId", n.parentId);
        contentValues.put("picModel", Long.valueOf(n.picModel));
        contentValues.put("pinYinName", n.pinYinName);
        contentValues.put("progress", n.progress);
        contentValues.put("readChapter", Long.valueOf(n.readChapter));
        contentValues.put("readPage", Long.valueOf(n.readPage));
        contentValues.put("readText", n.readText);
        contentValues.put("remark", n.remark);
        contentValues.put("score", Long.valueOf(n.score));
        contentValues.put("tags", n.tags);
        contentValues.put("updatedAt", DateMapper.dateToLong(n.updatedAt));
        return contentValues;
    }

    /**
     * A null column maps back to a null Date, never to the epoch; 0L gives the epoch instant
     * itself.
     */
    public static final Date longToDate(Long epochMs) {
        return epochMs != null ? new Date(epochMs.longValue()) : null;
    }

    public static final Long dateToLong(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    /**
     * The date converter as one function (ComposeCheckFunctions kind 11): a Date becomes its epoch
     * milliseconds, epoch milliseconds (Long) become a Date; null stays null.
     */
    public static final Object map(Object value) {
        // Anything that is not a Date is cast to Long, so null falls through to longToDate and
        // returns null, while any other type throws ClassCastException.
        return value instanceof Date ? dateToLong((Date) value) : longToDate((Long) value);
    }

    /** longToDate and dateToLong under the database code's names. */
    public static final Date toDate(Long epochMs) {
        return longToDate(epochMs);
    }

    public static final Long toMillis(Date date) {
        return dateToLong(date);
    }

    public static final Long toColumnValue(Date date) {
        return dateToLong(date);
    }

    /** The Statistics row's column values (toBookContentValues). */
    public static final ContentValues statisticsToValues(StatisticsEntity entity) {
        return toBookContentValues(entity);
    }

    /** The File row's column values (toRecordContentValues). */
    public static final ContentValues fileToValues(BookRecord record) {
        return toRecordContentValues(record);
    }

    /** Set to false by the application at start; nothing in the app reads it back. */
    public static boolean enabled = true;

    /** The close icon (buildCloseIcon, cached in the closeIcon field). */
    public static final ImageVector closeIcon() {
        return buildCloseIcon();
    }

    /** rememberScrollState(initial) as compiled: the flow state that rememberFlowState keeps. */
    public static final ProgressState rememberScroll(int changed, int defaults, Composer composer) {
        return rememberFlowState(changed, defaults, composer);
    }

    /**
     * The cover image at path as a painter, remembered for the path: null when the path is empty
     * or names no decodable image (ImageLoader.decode).
     */
    public static final CoverPainter loadCover(String path, Composer composer) {
        // changed must run before rememberedValue because the composer compares path with the
        // value it stored in this slot last time; decoding then happens only on the first
        // composition or when path differs, not on every recomposition.
        boolean changed = composer.changed(path);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerCompanion.Empty) {
            android.graphics.Bitmap bitmap = ImageLoader.decode(path);
            // A failed decode is remembered as null too, so the same unusable path is not decoded
            // again until it changes.
            value = bitmap == null ? null : new CoverPainter(bitmap);
            composer.updateRememberedValue(value);
        }
        return (CoverPainter) value;
    }

    /** ObserveCurrentState, as its restart block calls it. */
    public static final void render(Object content, Composer composer, int changed) {
        ObserveCurrentState((ValueCallback3) content, composer, changed);
    }

    /** A canvas: an empty box that draws with onDraw (ContentWrapper). */
    public static final void canvas(Modifier2 modifier, ValueCallback3 onDraw, Composer composer, int changed) {
        ContentWrapper(modifier, onDraw, composer, changed);
    }

    /**
     * Splits v into its high nibble ((v & 240) >> 4) and its low nibble (v & 15) and writes the
     * table byte for each, high first; for (byte) 0xC3 the indexes are 12 then 3. The masks also
     * drop the sign bits a negative byte gets when it is promoted to int.
     */
    public static void writeHexByte(byte v, OutputStream out) throws IOException {
        byte[] hexBytes = DateMapper.hexBytes;
        out.write(hexBytes[(v & 240) >> 4]);
        out.write(hexBytes[v & 15]);
    }

    /**
     * Bit 2 of i marks f2 as omitted, and the velocity then starts at 0; the value is f either
     * way. Both frame times start at Long.MIN_VALUE and the state starts as not running.
     */
    public static AnimationState createInitialState(float f, float f2, int i) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        return new AnimationState(Dispatchers2.FLOAT_CONVERTER, Float.valueOf(f), new OffsetValue(f2), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Builds one BackCallback per composition, rebuilds a BackListener effect whenever enabled or
     * the callback changes, finds the back dispatcher owner, and passes dispatcher, lifecycle
     * owner and callback to a lifecycle effect.
     */
    public static final void BackPressHandler(int changed, int defaults, Action onBack, ComposerBase composer, boolean enabled) {
        int bits;
        composer.startRestartGroup(-361453782);
        // Bit 1 of defaults means enabled was omitted: its slot is then marked 6 and enabled is
        // set to true further down. Otherwise, when the caller left bits 1 to 3 at 0, the composer
        // is asked, and the slot gets 4 if enabled changed or 2 if not.
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            bits = changed | 6;
        } else if ((changed & 14) == 0) {
            bits = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }

        // The same for onBack in bits 4 to 6: 32 when it changed, 16 when not.
        int value = changed & 112;
        if (value == 0) {
            bits |= (composer.changed(onBack) ? 32 : 16);
        }
        // 91 keeps the force bit and parts of both slots; a result of 18 (2 + 16) means both
        // parameters were unchanged and nothing forces a run, so the body may be skipped if the
        // composer is skipping. Any other value, such as 4 + 16 after enabled changed, runs the
        // body.
        int mask = bits & 91;
        if (mask != 18 || !composer.getSkipping()) {
            if (enabledDefault != 0) {
                enabled = true;
            }

            // The callback below is created once and is given this state rather than onBack
            // itself.
            MutableState latest = ColorUtils.rememberLatest(onBack, composer);

            composer.startReplaceableGroup(-3687241);
            Object value2 = composer.rememberedValue();
            Object EMPTY = ComposerCompanion.Empty;
            if (value2 == EMPTY) {
                // Created only on the first composition and kept afterwards; it is not recreated
                // when enabled changes. Instead, the BackListener below is rebuilt with the new
                // value and passed to runEffect.
                value2 = new BackCallback(latest, enabled);
                composer.updateRememberedValue(value2);
            }
            composer.end(false);
            BackCallback callback = (BackCallback) value2;
            Boolean enabledKey = enabled;

            composer.startReplaceableGroup(-3686552);
            boolean callbackChanged = composer.changed(callback);

            boolean keysChanged = composer.changed(enabledKey) | callbackChanged;

            Object value3 = composer.rememberedValue();
            if (keysChanged || value3 == EMPTY) {
                value3 = new BackListener(callback, enabled);
                composer.updateRememberedValue(value3);
            }
            composer.end(false);

            FlingCalculator.runEffect((Action) value3, composer);

            ProviderWrapper localProvider = BackPressLocals.OwnerLocal;
            composer.startReplaceableGroup(-2068013981);
            // The owner is looked up in up to three steps, each only when the one before found
            // nothing: the composition local, then a search that starts from the hosting View,
            // then the Context chain.
            SessionProvider owner = (SessionProvider) composer.consume(BackPressLocals.OwnerLocal);
            composer.startReplaceableGroup(1680121597);
            if (owner == null) {
                View androidView = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                androidView.getClass();

                LookupStep first = LookupStep.FIRST;
                // The view-based search is built from nested ViewOwnerLookup steps inside a
                // LookupCache, resolved once by OwnerLookup.resolve and cast to SessionProvider.
                ViewOwnerLookup lookup1 = new ViewOwnerLookup(new TaskAction(15, androidView), 2, first);

                LookupStep second = LookupStep.SECOND;
                ViewOwnerLookup lookup2 = new ViewOwnerLookup(lookup1, 3, second);

                ValueMapper mapper = new ValueMapper(10);
                LookupCache cache = new LookupCache(lookup2, false, mapper);

                owner = (SessionProvider) OwnerLookup.resolve(cache);
            }
            composer.end(false);
            if (owner == null) {
                Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                // Unwrap the context until an owner is found
                while (true) {
                    // Only a ContextWrapper that is itself a SessionProvider is accepted; reaching
                    // a Context that is not a wrapper ends the search with null, even if that
                    // Context implements SessionProvider.
                    if (ctx instanceof ContextWrapper) {
                        if (ctx instanceof SessionProvider) {
                            break;
                        }
                        ctx = ((ContextWrapper) ctx).getBaseContext();
                    } else {
                        ctx = null;
                        break;
                    }
                }
                owner = (SessionProvider) ctx;
            }
            composer.end(false);
            // With no owner from any of the three sources, Logger.fail gets the message and the
            // method returns at once, so no restart lambda is registered on this path.
            if (owner == null) {
                Logger.fail("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            SessionStore dispatcher = owner.getSessionStore();

            // The lifecycle owner comes from its composition local; BackObserver ties dispatcher,
            // lifecycle owner and callback together for the lifecycle effect.
            BaseProvider lifecycleOwner = (BaseProvider) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            BackObserver observer = new BackObserver(dispatcher, lifecycleOwner, callback, 1);
            FlingCalculator.runLifecycleEffect(lifecycleOwner, dispatcher, observer, composer);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rememberRestartGroup = composer.endRestartGroup();
        if (rememberRestartGroup == null) {
            return;
        }
        // The restart lambda keeps the caller's original changed and defaults, so a restart works
        // the slots out again; enabled is passed as it stands after the default was applied.
        rememberRestartGroup.listener = new BackPressEffect(enabled, onBack, changed, defaults);
    }

    /**
     * The drawing lives only in the modifier: when both slots report unchanged the group is
     * skipped, otherwise block is folded into modifier and an empty box is laid out with the
     * result.
     */
    public static final void ContentWrapper(Modifier2 modifier, ValueCallback3 block, Composer composer, int i) {
        composer.startRestartGroup(-932836462);
        int i2 = (i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(block) ? 32 : 16;
        }

        // 19 picks the force bit and the low bits of both slots; 18 means modifier reported 2 and
        // block reported 16, so both are unchanged. block is compared with changedInstance, which
        // compares by identity, so a new lambda instance counts as changed.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 wrapped = ModifierUtils.wrapModifier(modifier, block);
            LayoutBuilder.showEmptyBox(composer, wrapped);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rememberRestartGroup = composer.endRestartGroup();
        if (rememberRestartGroup != null) {
            // The restart lambda re-enters with the caller's original i, so the slots are derived
            // afresh.
            rememberRestartGroup.listener = new ContentLambda6(modifier, block, i, 2);
        }
    }

    /**
     * Reads the current snapshot from SharedState and hands its timestamp, entries, the snapshot
     * and content to a SnapshotEffect, which runs keyed on the timestamp.
     */
    public static final void ObserveCurrentState(ValueCallback3 content, Composer composer, int i) {
        content.getClass();
        SnapshotValue current;
        List list;
        composer.startRestartGroup(904665467);
        int i2 = (composer.changedInstance(content) ? 4 : 2) | i;
        boolean shouldExecute = composer.shouldExecute(i2 & 1, (i2 & 3) != 2);
        if (shouldExecute) {
            // A missing snapshot becomes timestamp 0 and the shared empty list, so the effect
            // still gets defined keys; before any snapshot exists it is keyed on 0L.
            current = (SnapshotValue) SharedState.state.getValue();

            long ts = current != null ? current.timestamp : 0L;
            if (current != null) list = current.entries;
            else list = null;
            if (list == null) list = EmptyListHolder.EMPTY;
            boolean changedA = composer.changed(ts);
            boolean changedB = composer.changedInstance(list);
            boolean changedC = composer.changedInstance(current);
            // True only when the content slot reads exactly 4, that is, content differs.
            boolean changedD = (i2 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            // Any of the four changes, or a first composition, builds a new SnapshotEffect;
            // runEffectKeyed then receives it with the timestamp as its key.
            if ((changedA | changedB | changedC | changedD) || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new SnapshotEffect(ts, list, current, content, null);
                composer.updateRememberedValue(rememberedValue);
            }
            FlingCalculator.runEffectKeyed((Function2) rememberedValue, composer, Long.valueOf(ts));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope rememberRestartGroup = composer.endRestartGroup();
        if (rememberRestartGroup != null) {
            rememberRestartGroup.listener = new ComposableContent(i, 0, content);
        }
    }

    /**
     * Lays out a scrollable item list. It fills change slots for its parameters, then remembers
     * derived item state, a scroll entry, a coroutine scope and an item layout factory, each
     * rebuilt only when its own keys change, and finally builds the modifier chain and renders the
     * items. i and i2 hold three-bit change slots per parameter, and i3 flags parameters left to
     * their defaults.
     */
    public static final void ItemListContent(Modifier2 modifier, ItemMap itemMap, Theme theme, boolean z, ScrollBehavior scrollState, boolean z1, OverscrollController overscrollController, ItemSpacing itemSpacing, ItemArrangement itemArrangement, ItemPadding itemPadding, ScaleDispatcher scaleDispatcher, ValueCallback3 valueCallback3, Composer composer, int i, int i2, int i3) {
        int changedBits2;
        int changedBits;
        composer.startRestartGroup(924924659);
        // Each line asks the composer only when the caller left that slot at 0; a changed
        // parameter gets the higher value of its slot (32 for itemMap) and an unchanged one the
        // lower (16).
        if ((i & 6) == 0) {
            changedBits = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            changedBits = i;
        }
        if ((i & 48) == 0) changedBits |= composer.changed(itemMap) ? 32 : 16;
        if ((i & 384) == 0) changedBits |= composer.changed(theme) ? 256 : 128;
        // The slot in bits 10 to 12 tracks the constant false, not a passed parameter.
        if ((i & 3072) == 0) changedBits |= composer.changed(false) ? 2048 : 1024;
        if ((i & 24576) == 0) changedBits |= composer.changed(z) ? 16384 : 8192;
        if ((196608 & i) == 0) changedBits |= composer.changed(scrollState) ? 131072 : 65536;
        if ((1572864 & i) == 0) changedBits |= composer.changed(z1) ? 1048576 : 524288;
        if ((12582912 & i) == 0) changedBits |= composer.changed(overscrollController) ? 8388608 : 4194304;
        // Bits 25 to 27 are filled with 33554432 without asking the composer and are cleared again
        // once defaults are settled.
        if ((100663296 & i) == 0) changedBits |= 33554432;
        // Bits 9 to 12 of i3 (512, 1024, 2048, 4096) mark itemSpacing, itemArrangement,
        // itemPadding and scaleDispatcher as omitted; an omitted parameter gets its slot filled
        // (805306368 for itemSpacing, 6 for itemArrangement) so the composer is not asked about
        // it.
        if ((i3 & 512) != 0) {
            changedBits |= 805306368;
        } else if ((805306368 & i) == 0) {
            changedBits |= composer.changed(itemSpacing) ? 536870912 : 268435456;
        }
        if ((i3 & 1024) != 0) {
            changedBits2 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            changedBits2 = i2 | (composer.changed(itemArrangement) ? 4 : 2);
        } else {
            changedBits2 = i2;
        }
        if ((i3 & 2048) != 0) {
            changedBits2 |= 48;
        } else if ((i2 & 48) == 0) {
            changedBits2 |= composer.changed(itemPadding) ? 32 : 16;
        }
        if ((i3 & 4096) != 0) {
            changedBits2 |= 384;
        } else if ((i2 & 384) == 0) {
            changedBits2 |= composer.changed(scaleDispatcher) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            changedBits2 |= composer.changedInstance(valueCallback3) ? 2048 : 1024;
        }

        int changed = changedBits;
        // 306783379 keeps the force bit and the unchanged bit of each slot in the first int, and
        // 306783378 is that pattern with every slot unchanged and the force bit clear; 1171 and
        // 1170 do the same for the second int. A mismatch in either, or a set force bit, runs the
        // body.
        boolean shouldExecute2 = composer.shouldExecute(changed & 1, (306783379 & changed) != 306783378 || (changedBits2 & 1171) != 1170);
        if (shouldExecute2) {
            // Inside the defaults group, omitted parameters become null. When the force bit is set
            // and defaults are still valid, the group is skipped instead and the values passed in
            // stand.
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                // -234881025 is ~234881024 and clears bits 25 to 27, the slot that was filled
                // without asking the composer.
                changed &= -234881025;
                if ((i3 & 512) != 0) {
                    itemSpacing = null;
                }
                if ((i3 & 1024) != 0) {
                    itemArrangement = null;
                }
                if ((i3 & 2048) != 0) {
                    itemPadding = null;
                }
                if ((i3 & 4096) != 0) {
                    scaleDispatcher = null;
                }
            } else {
                composer.skipToGroupEnd();
                changed &= -234881025;
            }
            composer.endDefaults();

            // mask puts itemMap's slot (changed >> 3) in bits 1 to 3 and valueCallback3's slot
            // (changedBits2 >> 6) in bits 4 to 6.
            int shifted3 = changed >> 3;
            int itemMapBits = shifted3 & 14;
            int mask = ((changedBits2 >> 6) & 112) | itemMapBits;
            MutableState latest = ColorUtils.rememberLatest(valueCallback3, composer);

            Object EMPTY = ComposerCompanion.Empty;
            // The slot test used throughout: a slot of 0 (unknown) gives 0 ^ 6 = 6 > 4, so the
            // composer is asked; 2 (unchanged) gives 4, which is not above 4, and fails the == 4
            // test, so no rebuild; 4 (changed) fails the first test but passes the second, so it
            // rebuilds.
            boolean rebuild = (((mask & 14) ^ 6) > 4 && composer.changed(itemMap)) || (mask & 6) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (rebuild || rememberedValue == EMPTY) {
                // Both limits start at Integer.MAX_VALUE, and a new Scope is made whenever this
                // block reruns, so earlier limit values are not carried over after itemMap
                // changes.
                Scope scope = new Scope();
                MutableIntState limitState = new MutableIntState(Integer.MAX_VALUE);
                scope.firstState = limitState;

                limitState = new MutableIntState(Integer.MAX_VALUE);
                scope.secondState = limitState;

                // The first derived state is built from latest, not from valueCallback3, and only
                // itemMap is checked as a key here; the second derives from the first together
                // with itemMap and the scope.
                DerivedHolder derived1 = ColorUtils.deriveState(new StateMapper(latest, 24), PdfRenderUtil.KIND_11);
                DispatchTask2 task = new DispatchTask2(derived1, itemMap, scope, 15);
                DerivedHolder derived2 = ColorUtils.deriveState(task, PdfRenderUtil.KIND_11);

                rememberedValue = new StateDelegate(0, 2, StatsHolder.class, derived2, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedValue);
            }

            StateAccessor stateAccessor = (StateAccessor) rememberedValue;

            // entryMask pairs itemMap's slot with z's slot (changed >> 9 moves bits 13 to 15 down
            // to 4 to 6), so the scroll entry is rebuilt when either the item map or the
            // orientation flag changes.
            int shifted9 = changed >> 9;
            int entryMask = itemMapBits | (shifted9 & 112);
            boolean t1 = (((entryMask & 14) ^ 6) > 4 && composer.changed(itemMap)) || (entryMask & 6) == 4;
            boolean t2 = (((entryMask & 112) ^ 48) > 32 && composer.changed(z)) || (entryMask & 48) == 32;

            rememberedValue = composer.rememberedValue();
            if ((t2 | t1) || rememberedValue == EMPTY) {
                rememberedValue = new ItemScrollEntry(itemMap, z);
                composer.updateRememberedValue(rememberedValue);
            }
            ScrollEntryHolder scrollMetrics = (ScrollEntryHolder) rememberedValue;

            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is remembered once with no key and kept for as long as this
            // composition lives.
            if (scopeValue == EMPTY) {
                scopeValue = FlingCalculator.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope2 = (CoroutineScope2) scopeValue;

            ConfigState sizeObserver = (ConfigState) composer.consume(ComposeLocals.LocalConfig);
            boolean reduceMotion = ((Boolean) composer.consume(ComposeLocals.LocalReduceMotion)).booleanValue();

            // NoOpLocks.INSTANCE when reduced motion is off, null when it is on; either way the
            // result is one of the layout factory's keys.
            KeyedLocks scrollLocks = !reduceMotion ? NoOpLocks.INSTANCE : null;

            int itemMapChangedBits = changed & 112;
            int shifted18 = changedBits2 << 18;
            // Pack the relevant change bits for the layout factory keys
            int bits = (changed & 65520)
                    | (shifted9 & 3670016)
                    | (shifted18 & 29360128)
                    | (shifted18 & 234881024)
                    | ((changedBits2 << 27) & 1879048192);

            // bits realigns the slots the factory keys need: bits 4 to 15 stay as in changed
            // (itemMap, theme, the false constant, z), itemSpacing moves from bits 28 to 30 down
            // to 19 to 21, and itemPadding, scaleDispatcher and itemArrangement move from the
            // second int into 22 to 24, 25 to 27 and 28 to 30.
            boolean dirty = (((bits & 112) ^ 48) > 32 && composer.changed(itemMap)) || (bits & 48) == 32;
            dirty = ((((bits & 896) ^ 384) > 256 && composer.changed(theme)) || (bits & 384) == 256) | dirty;
            dirty = dirty | ((((bits & 7168) ^ 3072) > 2048 && composer.changed(false)) || (bits & 3072) == 2048);
            dirty = dirty | ((((bits & 57344) ^ 24576) > 16384 && composer.changed(z)) || (bits & 24576) == 16384);
            // changed(0), sizeObserver and scrollLocks have no slot to short-cut them, so the
            // composer is always asked.
            dirty = dirty | composer.changed(0);
            dirty = dirty | ((((bits & 3670016) ^ 1572864) > 1048576 && composer.changed(itemSpacing)) || (bits & 1572864) == 1048576);
            dirty = dirty | ((((bits & 29360128) ^ 12582912) > 8388608 && composer.changed(itemPadding)) || (bits & 12582912) == 8388608);
            dirty = dirty | ((((bits & 234881024) ^ 100663296) > 67108864 && composer.changed(scaleDispatcher)) || (bits & 100663296) == 67108864);
            dirty = dirty | ((((bits & 1879048192) ^ 805306368) > 536870912 && composer.changed(itemArrangement)) || (bits & 805306368) == 536870912);
            dirty = dirty | composer.changed(sizeObserver) | composer.changed(scrollLocks);

            Object itemLayoutState = composer.rememberedValue();
            if (dirty || itemLayoutState == EMPTY) {
                // Every key above feeds the factory; it is rebuilt whenever any of them differs
                // and is reused as the ItemLayoutState otherwise.
                ItemLayoutFactory factory = new ItemLayoutFactory(itemMap, z, theme, stateAccessor, itemArrangement, scaleDispatcher, scope2, sizeObserver, scrollLocks, itemSpacing, itemPadding);
                itemLayoutState = factory;
                composer.updateRememberedValue(factory);
            }

            ItemLayoutState layout = (ItemLayoutState) itemLayoutState;
            // z true gives a vertical list and false a horizontal one; the same orientation goes
            // to semantics, the scrollable and the scroll effect.
            Orientation orientation = z ? Orientation.Vertical : Orientation.Horizontal;

            Modifier2 scrollable;
            // The two branches use different replace-group keys, so switching z1 does not reuse
            // the other branch's remembered slots.
            if (z1) {
                composer.startReplaceGroup(-2077147368);

                // The same slot test on itemMap as above, plus changed(0); the remembered
                // PagerMetrics follows itemMap.
                boolean changedA = ((((shifted3 & 14) ^ 6) > 4 && composer.changed(itemMap)) || (shifted3 & 6) == 4)
                        | composer.changed(0);
                Object itemMapRef = composer.rememberedValue();
                if (changedA || itemMapRef == EMPTY) {
                    itemMapRef = new PagerMetrics(itemMap);
                    composer.updateRememberedValue(itemMapRef);
                }

                scrollable = ListScrollEffect.createScrollable((PagerMetrics) itemMapRef, itemMap.listState, orientation);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                // With z1 false, scrollable is IdentityModifier.Instance and this group holds
                // nothing.
                scrollable = IdentityModifier.Instance;
            }

            // Only a slot value of exactly 32 rebuilds the header lambda here; an unknown or
            // unchanged itemMap slot keeps the one made first.
            boolean headerChanged = itemMapChangedBits == 32;
            Object overscrollEffect = composer.rememberedValue();
            if (headerChanged || overscrollEffect == EMPTY) {
                overscrollEffect = new ItemHeaderLambda(itemMap, 1);
                composer.updateRememberedValue(overscrollEffect);
            }

            ListScrollEffect scrollEffect = ListScrollEffect.remember(z, (Action) overscrollEffect, composer);

            // Chain order: the caller's modifier, itemMap's width and height, item semantics, the
            // scrollable from above, layout info, then scrolling with the overscroll controller
            // and effect; renderItems receives the finished chain.
            Modifier2 chain1 = modifier.then(itemMap.width).then(itemMap.height);
            Modifier2 semanticsModifier = LayoutModifiers.applyItemSemantics(chain1, stateAccessor, scrollMetrics, orientation, z1).then(scrollable);
            Modifier2 preScrollModifier = ModifierExtensions.applyLayoutInfo(semanticsModifier, itemMap.layoutInfo);

            Modifier2 postOffsetModifier = ListScrollEffect.scrollableWithEffect(preScrollModifier, itemMap, orientation, overscrollController, z1, scrollState, itemMap.itemCount, scrollEffect);

            StateFlows.renderItems(stateAccessor, postOffsetModifier, itemMap.itemKeys, layout, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rememberRestartGroup = composer.endRestartGroup();
        if (rememberRestartGroup != null) {
            // The restart lambda gets the caller's i, i2 and i3, not the computed bits, together
            // with the parameters after defaulting.
            rememberRestartGroup.listener = new ItemListContentLambda(modifier, itemMap, theme, z, scrollState, z1, overscrollController, itemSpacing, itemArrangement, itemPadding, scaleDispatcher, valueCallback3, i, i2, i3);
        }
    }

    /**
     * Missing fields take org.json's opt defaults (empty string, 0), so a bare {} yields an empty
     * id and name, zero times and counts, no errors and status Interrupted.
     */
    public static final ImportStep parseTaskStatus(JSONObject n) {
        JSONArray errorsArray = n.optJSONArray("errors");
        // optJSONArray gives null for a missing or non-array field, which is read as an empty
        // array.
        if (errorsArray == null) {
            errorsArray = new JSONArray();
        }

        EntityList errorList = CollectionUtils2.createEntityList();
        int count = errorsArray.length();
        for (int index = 0; index < count; index++) {
            // Entries that are not objects are skipped instead of failing the whole parse.
            JSONObject json = errorsArray.optJSONObject(index);
            if (json != null) {
                String path = json.optString("path");
                // getClass throws NullPointerException on a null string; optString gives an empty
                // string for a missing key.
                path.getClass();
                String stage = json.optString("stage");
                stage.getClass();
                String reason = json.optString("reason");
                reason.getClass();
                long timestamp = json.optLong("timestamp");
                errorList.add(new TaskError(timestamp, path, stage, reason));
            }
        }

        // The error list is made immutable before it goes into the ImportStep.
        EntityList errors = CollectionUtils2.toImmutable(errorList);

        String id = n.optString("id");
        id.getClass();
        String sourceName = n.optString("sourceName");
        sourceName.getClass();

        long createdAt = n.optLong("createdAt");
        long updatedAt = n.optLong("updatedAt");

        Object statusResult;
        TaskStatus taskStatus;

        try {
            String statusName = n.optString("status");
            statusName.getClass();
            // valueOf needs the exact constant name, case included; an unknown or empty name
            // throws, and the throwable is kept as a Failure.
            statusResult = TaskStatus.valueOf(statusName);
        } catch (Throwable thrown) {
            statusResult = new Failure(thrown);
        }

        // Unknown status values fall back to Interrupted
        taskStatus = (TaskStatus) (statusResult instanceof Failure ? TaskStatus.Interrupted : statusResult);

        String stageText = n.optString("stageText");
        stageText.getClass();

        int totalCount = n.optInt("totalCount");
        int processedCount = n.optInt("processedCount");
        int successCount = n.optInt("successCount");
        int failureCount = n.optInt("failureCount");
        int skippedCount = n.optInt("skippedCount");

        return new ImportStep(id, sourceName, createdAt, updatedAt, taskStatus, stageText, totalCount, processedCount, successCount, failureCount, skippedCount, errors);
    }

    /**
     * Creates one DragNode on the first composition, builds an update effect that is rebuilt when
     * start or dragState changes, and attaches a second effect keyed on state; the node is
     * returned.
     */
    public static final DragNode rememberDragState(ObservedVisibilityState state, float v, float value, DragState dragState, Composer composer, int n, int i) {
        Float start = v;
        Float end = value;
        // bits keeps the caller's slots for the first three parameters (n & 1022), sets bit 15,
        // and moves n's bits 13 to 15 up to 16 to 18; only the slot in bits 4 to 6 is read below.
        int bits = (n & 1022) | 32768 | ((n << 3) & 458752);

        Object rememberedDragNode = composer.rememberedValue();
        Object EMPTY = ComposerCompanion.Empty;
        if (rememberedDragNode == EMPTY) {
            // The node is created with the first values and never recreated; later start, end and
            // dragState values go to the ActionDispatcher2 effect instead.
            rememberedDragNode = new DragNode(state, start, end, dragState);
            composer.updateRememberedValue(rememberedDragNode);
        }
        DragNode dragNode = (DragNode) rememberedDragNode;

        // start is checked through its slot (the composer is asked only when the slot is 0) and
        // dragState by identity.
        boolean changed = ((((bits & 112) ^ 48) > 32 && composer.changedInstance(start)) || (bits & 48) == 32)
                | composer.changedInstance(dragState);
        Object updateEffect = composer.rememberedValue();
        if (changed || updateEffect == EMPTY) {
            ActionDispatcher2 dispatcher = new ActionDispatcher2(start, dragNode, end, dragState, 6);
            composer.updateRememberedValue(dispatcher);
            updateEffect = dispatcher;
        }

        FlingCalculator.runEffect((Action) updateEffect, composer);

        // The second effect is rebuilt when state is a different instance and runs for dragNode
        // through runAnimationEffect.
        boolean stateChanged = composer.changedInstance(state);
        Object disposeEffect = composer.rememberedValue();
        if (stateChanged || disposeEffect == EMPTY) {
            disposeEffect = new SwitchLambda(state, 24, dragNode);
            composer.updateRememberedValue(disposeEffect);
        }

        FlingCalculator.runAnimationEffect(dragNode, (ValueCallback3) disposeEffect, composer);

        return dragNode;
    }

    /**
     * A StateValue passes only for the three listed kinds and then only if its nested value passes
     * (a null nested value passes). A SlotFunction that is also Serializable fails before the type
     * list could accept it as Serializable. Anything else must be an instance of a bundleSafeTypes
     * entry, and null matches none and fails.
     */
    public static final boolean isBundleSafe(Object obj) {
        if (obj instanceof StateValue) {
            StateValue argValue = (StateValue) obj;
            if (argValue.kind() != PdfRenderUtil.KIND_2
                    && argValue.kind() != PdfRenderUtil.KIND_18
                    && argValue.kind() != PdfRenderUtil.KIND_11) {
                return false;
            }
            Object nestedValue = argValue.getValue();
            if (nestedValue != null) {
                return isBundleSafe(nestedValue);
            }
            return true;
        }

        if (obj instanceof SlotFunction && (obj instanceof Serializable)) {
            return false;
        }

        for (int i = 0; i < bundleSafeTypes.length; ++i) {
            if (bundleSafeTypes[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Summing in a long lets a total above Integer.MAX_VALUE be caught by comparing it with
        // its int cast instead of wrapping; two arrays of 2^30 + 1 elements sum to 2^31 + 2, whose
        // cast differs. No arguments give an empty array; a null element throws
        // NullPointerException here.
        long totalLength = 0L;
        for (long[] a : arrays) {
            totalLength += a.length;
        }

        int total = (int) totalLength;
        ArrayChecks.require(totalLength == total, "the total number of elements (%s) in the arrays must fit in an int", totalLength);

        long[] result = new long[total];

        // position is where the next array starts; arrays are copied in argument order.
        int position = 0;

        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }

        return result;
    }

    /**
     * Bits 1 and 2 of n mark v and value as omitted, and those are taken from state's current
     * value and velocity; n = 3 copies both. The type converter, both frame times and the running
     * flag carry over unchanged.
     */
    public static AnimationState copyState(AnimationState state, float v, float value, int n) {

        if ((n & 1) != 0) {
            v = ((Number)state.valueState.getValue()).floatValue();
        }

        if ((n & 2) != 0) {
            value = ((OffsetValue)state.velocityVector).value;
        }

        long lastFrameTimeNanos = state.lastFrameTimeNanos;
        long finishedTimeNanos = state.finishedTimeNanos;
        boolean isRunning = state.isRunning;

        return new AnimationState(state.typeConverter, Float.valueOf(v), new OffsetValue(value), lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }

    /**
     * From API 28 the platform factory is used. Before that, the Handler(Looper, Callback,
     * boolean) constructor is called by reflection with TRUE as the third argument; if it cannot
     * be found or called, a warning is logged and a plain Handler for the looper is returned.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerFactory28.create(looper);
        }

        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, boolean.class});
            return constructor.newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignorable) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignorable);
            return new Handler(looper);
        } catch (InvocationTargetException invocation) {
            // An exception thrown by the constructor itself is rethrown unwrapped when it is a
            // RuntimeException or an Error; any other cause goes to
            // ThrowableUtils.handleUnchecked, and null is returned after it.
            Throwable cause = invocation.getCause();

            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            if (cause instanceof Error) {
                throw (Error)cause;
            }
            ThrowableUtils.handleUnchecked(cause);
            return null;
        }
    }

    /**
     * Works only below API 28; from 28 on it returns false at once. One UnhandledKeyManager is
     * kept per view in a view tag and is created on first use.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int compatState = UnhandledKeyCompat.STATE;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ArrayList captureTargets = UnhandledKeyManager.pendingListeners;

            UnhandledKeyManager manager = (UnhandledKeyManager)view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference weakRef = null;

            if (manager == null) {
                manager = new UnhandledKeyManager();
                manager.targetView = null;
                manager.keyTargets = null;
                manager.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }

            // The last event is held weakly and compared by identity, so the same KeyEvent seen
            // twice is processed only once; the repeat returns false.
            Reference lastEventRef = manager.lastEvent;
            if (lastEventRef == null || lastEventRef.get() != keyEvent) {
                WeakReference<KeyEvent> newRef = new WeakReference<>(keyEvent);
                manager.lastEvent = newRef;

                if (manager.keyTargets == null) {
                    manager.keyTargets = new SparseArray<>();
                }

                SparseArray targets = manager.keyTargets;

                // On key up, the recorded target for that key code
                // is taken out, so it is used once. For other actions, the target stays in place.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // Remove target if key up
                    int position = targets.indexOfKey(keyEvent.getKeyCode());
                    if (position >= 0) {
                        weakRef = (WeakReference)targets.valueAt(position);
                        targets.removeAt(position);
                    }
                }
                // If the key-up branch found no target, or the action is not key up, the target
                // recorded for the key code is looked up without removing it.
                if (weakRef == null) {
                    weakRef = (WeakReference)targets.get(keyEvent.getKeyCode());
                }

                // A recorded target that is gone or detached from its window still returns true.
                // When an attached target has listeners in its tag, the last one is null-checked,
                // UnhandledKeyErrors.raise is called and false is returned.
                if (weakRef != null) {
                    View targetView = (View)weakRef.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList)targetView.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                UnhandledKeyErrors.raise();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Below API 29 the view's accessibility id is read by reflection and the tree is searched
     * depth first, the view before its children and children in index order; the first match is
     * returned. From API 29 the result is null.
     */
    public static View findViewByAccessibilityId(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Method method = ReflectionCache.accessibilityViewIdMethod;
            // The Method is looked up once and cached in ReflectionCache; setAccessible lets the
            // reflective call go through regardless of the method's access.
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
                ReflectionCache.accessibilityViewIdMethod = method;
                method.setAccessible(true);
            }
            // The id comes back as an object, so i is boxed for the comparison.
            if (EqualityUtils.objectsEqual(method.invoke(view, new Object[0]), i)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup)view;
                int j = 0;
                int k = vg.getChildCount();

                while (j < k) {
                    View view2 = DateMapper.findViewByAccessibilityId(vg.getChildAt(j), i);
                    if (view2 != null) {
                        return view2;
                    }
                    ++j;
                }
            }
        }
        return null;
    }

    /**
     * Formats s as four hex digits, most significant first; the & 15 after each shift drops the
     * sign bits, so (short) -1 gives F, F, F, F and 0x1A2F gives 1, A, 2, F.
     */
    public static char[] toHexChars(short s) {
        char[] hexChars = DateMapper.hexChars;
        char a = hexChars[s >> 12 & 15];
        char b = hexChars[s >> 8 & 15];
        char c = hexChars[s >> 4 & 15];
        char d = hexChars[s & 15];
        return new char[]{a, b, c, d};
    }

    /**
     * Built on the first call and cached in closeIcon, so later calls return the same ImageVector.
     * The 24 by 24 path traces an X of two crossing bars in absolute coordinates and is painted
     * with a solid black brush.
     */
    public static final ImageVector buildCloseIcon() {
        ImageVector preview = closeIcon;
        if (preview != null) {
            return preview;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultColor = ColorConstants.DEFAULT;
        SolidColor brush = new SolidColor(Color3.BLACK);

        // Build path manually as ImageVector PathBuilder
        PathBuilder pb = new PathBuilder((byte)0, 2);
        pb.addMoveTo(19.0f, 6.41f);
        pb.addLineTo(17.59f, 5.0f);
        pb.addLineTo(12.0f, 10.59f);
        pb.addLineTo(6.41f, 5.0f);
        pb.addLineTo(5.0f, 6.41f);
        pb.addLineTo(10.59f, 12.0f);
        pb.addLineTo(5.0f, 17.59f);
        pb.addLineTo(6.41f, 19.0f);
        pb.addLineTo(12.0f, 13.41f);
        pb.addLineTo(17.59f, 19.0f);
        pb.addLineTo(19.0f, 17.59f);
        pb.addLineTo(13.41f, 12.0f);
        pb.addLineTo(19.0f, 6.41f);
        pb.addClose();

        List nodes = pb.items;
        ImageVectorBuilder.addPath(builder, nodes, 0, brush);

        preview = builder.build();
        closeIcon = preview;
        return preview;
    }

    /**
     * Same caching as buildCloseIcon, kept in folderOpenIcon. The path has two closed subpaths,
     * and relative commands take offsets from the current point: after moveTo(20, 6), a relative
     * horizontal -8 reaches (12, 6) and a relative line (-2, -2) reaches (10, 4).
     */
    public static final ImageVector buildFolderOpenIcon() {
        ImageVector imageVector = folderOpenIcon;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultColor = ColorConstants.DEFAULT;
        SolidColor brush = new SolidColor(Color3.BLACK);

        // Build path manually as ImageVector PathBuilder
        PathBuilder pb = new PathBuilder((byte)0, 2);
        pb.addMoveTo(20.0f, 6.0f);
        pb.addRelativeHorizontalTo(-8.0f);
        pb.addRelativeLineTo(-2.0f, -2.0f);
        pb.addLineTo(4.0f, 4.0f);
        pb.addRelativeCubicTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pb.addLineTo(2.0f, 18.0f);
        pb.addRelativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb.addRelativeHorizontalTo(16.0f);
        pb.addRelativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pb.addLineTo(22.0f, 8.0f);
        pb.addRelativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pb.addClose();

        pb.addMoveTo(20.0f, 18.0f);
        pb.addLineTo(4.0f, 18.0f);
        pb.addLineTo(4.0f, 8.0f);
        pb.addRelativeHorizontalTo(16.0f);
        pb.addVerticalTo(10.0f);
        pb.addClose();

        List nodes = pb.items;
        ImageVectorBuilder.addPath(builder, nodes, 0, brush);

        imageVector = builder.build();
        folderOpenIcon = imageVector;
        return imageVector;
    }

    /**
     * Reads the system property debug.layout through reflection on
     * android.os.SystemProperties.getBoolean, with false as the default; the class and method are
     * cached in ReflectionCache after the first lookup. Any exception, or a result that is not a
     * Boolean, yields false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method m = ReflectionCache.getBooleanMethod;
            if (m == null) {
                Class spClass = ReflectionCache.systemPropertiesClass;
                ReflectionCache.getBooleanMethod = spClass != null ? spClass.getDeclaredMethod("getBoolean", new Class[]{String.class, boolean.class}) : null;
            }
            Method getBoolean = ReflectionCache.getBooleanMethod;
            Object result = null;
            if (getBoolean != null) {
                result = getBoolean.invoke(null, new Object[]{"debug.layout", Boolean.FALSE});
            }
            Boolean castedResult = result instanceof Boolean ? (Boolean) result : null;
            return EqualityUtils.objectsEqual(castedResult, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when the node has content and either has no parent with content or is itself
     * visible; a child with content under a parent with content counts only while its visibility
     * flag is set.
     */
    public static final boolean hasVisibleContent(ContentNode node) {
        if (node.content != null) {
            ContentNode p = node.getParent();
            if ((p != null ? p.content : null) == null || node.visibility.visible) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first element must be x:xmpmeta, otherwise the exception from XmpErrors is thrown;
     * elements are then read until the matching end tag. Tracks come from a micro-video offset on
     * rdf:Description or from a Container or GContainer directory, and an empty track list gives
     * null.
     */
    public static MotionPhotoInfo parseXmpMotionPhoto(String xml) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.next();
        if (!CharUtils.isStartTagNamed(parser, "x:xmpmeta")) {
            throw XmpErrors.create((Throwable)null, "Couldn't find xmp metadata");
        } else {
            IndexedListView emptyView = ImmutableList.EMPTY_VIEW;
            AbstractCollection items = ImmutableList.EMPTY;
            // This value marks an unset timestamp and is also the result when no timestamp
            // attribute is found.
            long presentationTimestampUs = -9223372036854775807L;

            do {
                parser.next();
                String key;
                String value;
                int i;
                // Each rdf:Description repeats these checks. Of motionPhotoKeys, the first present
                // attribute must parse to exactly 1, or null is returned; if none of the four is
                // present, null is returned too. A non-numeric value throws NumberFormatException.
                if (CharUtils.isStartTagNamed(parser, "rdf:Description")) {
                    i = 0;

                    while(true) {
                        if (i >= 4) {
                            return null;
                        }

                        key = motionPhotoKeys[i];
                        value = CharUtils.getAttributeValue(parser, key);
                        if (value != null) {
                            if (!(Integer.parseInt(value) == 1)) {
                                return null;
                            }
                            break;
                        }

                        ++i;
                    }

                    // Unset unless a valid timestamp attribute is present
                    presentationTimestampUs = -9223372036854775807L;
                    for(i = 0; i < 4; ++i) {
                        key = motionPhotoTimestampKeys[i];
                        value = CharUtils.getAttributeValue(parser, key);
                        // Only the first present timestamp key is read; -1 is turned back into the
                        // unset marker, and either way the search stops there.
                        if (value != null) {
                            presentationTimestampUs = Long.parseLong(value);
                            if (presentationTimestampUs != -1L) {
                                break;
                            }

                            presentationTimestampUs = -9223372036854775807L;
                            break;
                        }
                    }

                    // A present offset attribute gives an image track of length 0 and a video
                    // track whose first MediaTrack argument is the offset; each absent key resets
                    // the list to empty first, so a Description with neither key discards tracks
                    // found before it.
                    for(i = 0; i < 2; ++i) {
                        key = microVideoOffsetKeys[i];
                        value = CharUtils.getAttributeValue(parser, key);
                        if (value != null) {
                            long offset = Long.parseLong(value);
                            MediaTrack imageTrack = new MediaTrack(0L, 0L, "image/jpeg");
                            MediaTrack videoTrack = new MediaTrack(offset, 0L, "video/mp4");
                            items = ImmutableList.of(imageTrack, videoTrack);
                            break;
                        }

                        emptyView = ImmutableList.EMPTY_VIEW;
                        items = ImmutableList.EMPTY;
                    }
                } else if (CharUtils.isStartTagNamed(parser, "Container:Directory")) {
                    items = parseContainerItems(parser, "Container", "Item");
                } else if (CharUtils.isStartTagNamed(parser, "GContainer:Directory")) {
                    items = parseContainerItems(parser, "GContainer", "GContainerItem");
                }
            } while(!CharUtils.isEndTagNamed(parser, "x:xmpmeta"));

            // A non-empty track list is enough for a result, even with the timestamp still unset.
            if (!items.isEmpty()) {
                    return new MotionPhotoInfo(presentationTimestampUs, items, 3);
            } else {
                    return null;
            }
        }
    }

    /**
     * Reads item elements until the directory's end tag. attrPrefix names the elements and itemTag
     * the attributes: ("GContainer", "GContainerItem") matches GContainer:Item and reads
     * GContainerItem:Mime, :Semantic, :Length and :Padding.
     */
    public static ImmutableList parseContainerItems(XmlPullParser parser, String attrPrefix, String itemTag) throws IOException, XmlPullParserException {
        ImmutableListBuilder builder = ImmutableList.builder();
        String itemTagName = attrPrefix.concat(":Item");
        String directoryTagName = attrPrefix.concat(":Directory");

        while(true) {
            parser.next();
            if (CharUtils.isStartTagNamed(parser, itemTagName)) {
                String mime = CharUtils.getAttributeValue(parser, itemTag.concat(":Mime"));
                String semantic = CharUtils.getAttributeValue(parser, itemTag.concat(":Semantic"));
                String length = CharUtils.getAttributeValue(parser, itemTag.concat(":Length"));
                String padding = CharUtils.getAttributeValue(parser, itemTag.concat(":Padding"));
                // An item lacking Mime or Semantic stops the scan, and the whole directory then
                // yields the empty list, dropping items already collected.
                if (mime == null || semantic == null) {
                    break;
                }

                // Length and Padding default to 0 when absent and throw NumberFormatException when
                // not numeric.
                long lengthValue = length != null ? Long.parseLong(length) : 0L;
                long paddingValue = padding != null ? Long.parseLong(padding) : 0L;
                MediaTrack item = new MediaTrack(lengthValue, paddingValue, mime);
                builder.add(item);
            }

            if (CharUtils.isEndTagNamed(parser, directoryTagName)) {
                return builder.build();
            }
        }

        return ImmutableList.EMPTY;
    }

    /**
     * Returns the current value of a result state, which is null until something writes to it; a
     * null key throws NullPointerException here.
     */
    public static final ProgressBarState rememberLoadedValue(String key, Composer composer) {
        key.getClass();

        boolean changed1 = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed1 || (value == ComposerCompanion.Empty)) {
            // The task is recreated whenever key changes.
            value = new SuspendTaskLambda2(key, null, 16);
            composer.updateRememberedValue(value);
        }

        Function2 function2 = (Function2)value;
        value = composer.rememberedValue();
        if (value == ComposerCompanion.Empty) {
            // The result state is created once and is not reset when key changes; it keeps its
            // last value until written again.
            value = ColorUtils.mutableStateOf(null);
            composer.updateRememberedValue(value);
        }

        MutableState mutableState = (MutableState)value;

        boolean changed2 = composer.changedInstance(function2);
        value = composer.rememberedValue();
        if (changed2 || (value == ComposerCompanion.Empty)) {
            // The loader is a Function2; ScopedInvokeLambda takes it as a TwoArgFunction.
            final Function2 loader = function2;
            // A loader that already implements TwoArgFunction is passed as it is; otherwise a
            // lambda forwards both arguments to its invoke.
            TwoArgFunction block = loader instanceof TwoArgFunction ? (TwoArgFunction) loader : (p1, p2) -> loader.invoke(p1, p2);
            value = new ScopedInvokeLambda(block, (MutableState2) mutableState, null, 1);
            composer.updateRememberedValue(value);
        }

        // The effect is keyed on key, and ScopedInvokeLambda holds both the loader and the result
        // state.
        FlingCalculator.runEffectKeyed((Function2)value, composer, key);

        return (ProgressBarState)mutableState.getValue();
    }

    public static final ObservedVisibilityState rememberVisibilityState(int i, Composer composer) {
        Object value = composer.rememberedValue();
        // The state is created on the first composition only, and observe is called on it in every
        // composition.
        if ((value == ComposerCompanion.Empty)) {
            value = new ObservedVisibilityState();
            composer.updateRememberedValue(value);
        }

        ObservedVisibilityState state = (ObservedVisibilityState)value;

        state.observe(0, composer);

        return state;
    }

    public static final ProgressState rememberFlowState(int i, int n, Composer composer) {
        // Bit 1 of n selects the initial value: set gives 0, clear gives Integer.MAX_VALUE.
        int n2 = ((n & 1) != 0) ? 0 : Integer.MAX_VALUE;
        Object[] inputs = new Object[0];
        // The factory is keyed on that initial value through the slot in bits 1 to 3 of i, and the
        // state is saved and restored with ProgressState.SAVER.
        boolean keyChanged = (((i & 14) ^ 6) > 4 && composer.changed(n2)) || (i & 6) == 4;
        Object cachedValue = composer.rememberedValue();

        Object factoryObj = cachedValue;
        if (keyChanged || (cachedValue == ComposerCompanion.Empty)) {
            factoryObj = new StateFlowFactory(n2, 2);
            composer.updateRememberedValue(factoryObj);
        }
        ProgressState result = (ProgressState)MathUtils.rememberSaveableArrayWith(inputs, ProgressState.SAVER, (Action)factoryObj, composer, 0);
        return result;
    }

    public static final void logFallback(String message) {
        // Writes to standard error with the SLF4J: prefix, so "no binder" prints as SLF4J: no
        // binder.
        System.err.println("SLF4J: ".concat(message));
    }

    /**
     * z picks vertical or horizontal. The chain runs: the caller's modifier, an alignment modifier
     * for that orientation, the draggable element fed by progressState's event channel, then
     * DragBehavior. The three nulls and two true flags go to DraggableElement as given.
     */
    public static Modifier2 applyDraggableModifier(Modifier2 modifier, ProgressState progressState, boolean z) {
        Orientation vertical = Orientation.Vertical;
        Orientation orientation = z ? vertical : Orientation.Horizontal;
        EventChannelHolder eventChannel = progressState.events;
        IdentityModifier base = IdentityModifier.Instance;
        Modifier2 selectableModifier = modifier
                .then(orientation == vertical ? LayoutModifiers.applyAlignment(base, ScrollAlignment.VERTICAL_ALIGN) : LayoutModifiers.applyAlignment(base, ScrollAlignment.HORIZONTAL_ALIGN))
                .then(new DraggableElement(null, null, null, eventChannel, orientation, progressState, true, true))
                .then(new DragBehavior(progressState, z));
        return selectableModifier;
    }
}
