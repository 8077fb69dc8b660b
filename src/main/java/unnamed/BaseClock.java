package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A clock that reads nanoseconds (MonotonicClock is one; ResultCallback receives one). Its statics
 * are helpers that callers reach under this name: bundleOf (create), the row/column constraint
 * packing that keeps min within max, an already completed future, turning a captured layer into a
 * bitmap, and the order the shelf's file list is kept in.
 */
public abstract class BaseClock {
    /** Files by their sort key, then by their shown name. */
    public static final SortComparator comparator = new SortComparator(1, new kd1[]{
            record -> ((BookRecord) record).fileSort,
            record -> ((BookRecord) record).displayName});

    public abstract long nanoTime();

    /**
     * Reports a session command's result that no controller is left to receive (ActionRunner4
     * kind 3, after the controller was let go): a failure is logged with its code.
     */
    public static void dispatch(PlayerErrorInfo result) {
        if (result.resultCode < 0) {
            CloseUtils.warn("MediaSessionLegacyStub", "Command failed with result code " + result.resultCode);
        }
    }

    /** A Bundle holding each pair's second under its first (bundleOf). */
    public static Bundle create(CacheResult[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (CacheResult pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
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
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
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
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, picture.getWidth()), Math.max(1, picture.getHeight()),
                Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPicture(picture);
        return bitmap;
    }

    /**
     * The cover download screen's body (inferred from its call: the book's id and title and the
     * close action): a title bar with the book's title whose back runs onClose, over the book's
     * placeholder cover (its title on a plain background) on the screen background. The book id
     * keys the screen; no cover source is reachable from the tree, so none is offered.
     */
    public static void showCoverDownloadDialog(String bookId, String title, Action onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-1643932270);
        if (ScreenKit.shouldRun(composer, changed, bookId, title, onClose)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.background,
                    CornerShapes.DEFAULT_SHAPE), 12.0f);
            UiHelpers.titleBar(title, colors.primaryText, colors.accent, onClose, null, null, null, composer, 0, 16 | 32 | 64);
            ScreenKit.box(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 20.0f, 0.0f), UiAlignment.CENTER);
            BookListItemKt.CoverPlaceholder(title, SizeModifiers.height(SizeModifiers.width(ScreenKit.BASE, 120.0f), 168.0f), false, composer, 0, 4);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showCoverDownloadDialog(bookId, title, onClose, (UiComposer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
