/*
 * Gives subclasses one abstract method, nanoTime, and groups static helpers that share no state
 * with each other or with instances. Bundle building walks the pairs in order, and the constraint
 * packer clamps each minimum before packing. The cover download screen is a restartable
 * composable: it opens a restart group, runs its body only when shouldRun allows, and registers a
 * lambda that calls it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Serializable;

/**
 * A clock that reads nanoseconds (MonotonicClock is one; ResultCallback receives one). Its statics
 * are helpers that callers reach under this name: bundleOf (create), the row/column constraint
 * packing that keeps min within max, an already completed future, turning a captured layer into a
 * bitmap, and the order the shelf's file list is kept in.
 */
public abstract class BaseClock {
    /** Files by their sort key, then by their shown name. */
    public static final SortComparator comparator = new SortComparator(1, new SingleArgFunction[]{
            record -> ((BookRecord) record).fileSort,
            record -> ((BookRecord) record).displayName});

    public abstract long nanoTime();

    /**
     * Reports a session command's result that no controller is left to receive (ActionRunner4
     * kind 3, after the controller was let go): a failure is logged with its code.
     */
    public static void dispatch(PlayerErrorInfo result) {
        // Only negative codes count as failures; zero and positive codes pass silently.
        if (result.resultCode < 0) {
            CloseUtils.warn("MediaSessionLegacyStub", "Command failed with result code " + result.resultCode);
        }
    }

    /** A Bundle holding each pair's second under its first (bundleOf). */
    public static Bundle create(CacheResult[] pairs) {
        // The capacity hint is the pair count. A later pair with the same key overwrites an
        // earlier one.
        Bundle bundle = new Bundle(pairs.length);
        for (CacheResult pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String, so the key exists but reads back null.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                // Bundle is tested before Parcelable, which Bundle also implements, so nested
                // bundles go through putBundle. Serializable comes last, so a value that is both
                // Parcelable and Serializable is stored as Parcelable.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, fails the whole call, and the key
                // appears in the message.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /**
     * Constraints for a prioritized row or column child: each minimum is held within its maximum
     * before packing, so the packed constraints are always satisfiable.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Example: minWidth 300 with maxWidth 200 becomes 200..200, while minHeight 0 with
        // maxHeight 500 stays 0..500.
        return LayoutNodes.constraints(Math.min(minWidth, maxWidth), maxWidth, Math.min(minHeight, maxHeight), maxHeight);
    }

    public static ExecutingFuture completedFuture(Object value) {
        return new CompletedResults(value);
    }

    /** The captured image as a bitmap: a bitmap as it is, a recorded picture drawn into a new one. */
    public static Bitmap decode(Object image) {
        if (image instanceof Bitmap) {
            return (Bitmap) image;
        }
        Picture picture = (Picture) image;
        // Math.max(1, ...) is needed because createBitmap rejects a zero width or height, so an
        // empty 0x0 picture gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, picture.getWidth()), Math.max(1, picture.getHeight()),
                Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPicture(picture);
        return bitmap;
    }

    /**
     * The cover download screen's body (inferred from its call: the book's id and title and the
     * close action): a title bar with the book's title whose back runs onClose, over the web view
     * (WebViewAction 6 and 7 as an Android view) of the image search for the title, at the address
     * in the "cover_search_url" setting (the search service's). A long press on an image fetches it
     * and saves it as the book's cover (CoverPicker, JsonUrlCallback).
     */
    public static void showCoverDownloadDialog(String bookId, String title, Action onClose, UiComposer composer, int changed) {
        // ScreenKit.restart runs on both branches below, after the body or after the skip.
        composer.startRestartGroup(-1643932270);
        // When shouldRun is false, the else branch skips the whole group and composes nothing new.
        if (ScreenKit.shouldRun(composer, changed, bookId, title, onClose)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.background,
                    CornerShapes.DEFAULT_SHAPE), 12.0f);
            UiHelpers.titleBar(title, colors.primaryText, colors.accent, onClose, null, null, null, composer, 0, 16 | 32 | 64);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is kept in the composition's remembered slot, so the same scope
            // is reused across recompositions of this screen.
            Object scope = composer.rememberedValue();
            if (scope == RememberDefaults.EMPTY) {
                scope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scope);
            }
            // The setting overrides the default search address. The title is URI-encoded before it
            // is appended, so a title such as "A & B" cannot break the query.
            String url = SettingsStore.Companion.getInstance(context).prefs.getString("cover_search_url",
                    "https://cn.bing.com/images/search?q=") + Uri.encode(title);
            Object picker = composer.rememberedValue();
            // The picker is rebuilt only when the URL changes, that is, when the title or the
            // setting changes. A change to bookId or onClose alone keeps the old picker.
            if (composer.changed(url) || picker == RememberDefaults.EMPTY) {
                picker = new CoverPicker(0, context, url, bookId, onClose, (CoroutineScopeHandle) scope);
                composer.updateRememberedValue(picker);
            }
            ComparisonUtil.renderHeaderDefault((CoverPicker) picker, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f),
                    new WebViewAction(url, 7), composer, 0, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The lambda calls this method again with the same arguments. changed | 1 marks the
            // call as forced, so the body runs.
            showCoverDownloadDialog(bookId, title, onClose, (UiComposer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
