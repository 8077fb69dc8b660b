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
}
