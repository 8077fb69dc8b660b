/*
 * Static helpers for the media code. They cover precondition throwers, clamping and rounding
 * arithmetic, and microsecond and millisecond conversion that leaves the two smallest longs
 * unchanged. They also include floor and ceiling searches over sorted arrays that handle runs of
 * equal elements, PCM encoding tables, and helpers for handlers, bundles and the display. Nothing
 * keeps state apart from the constants.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;
import android.content.Context;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Argument and state checks and the small utilities of the media playback code (time unit
 * conversion, binary searches over sorted arrays, PCM encoding facts, bundles, handlers). Another
 * name for EqualityUtils (areEqual, equal), which it extends.
 */
public abstract class Checks extends EqualityUtils {
    public static final String TAG = "Util";
    public static final String tag = TAG;
    public static final String LABEL = TAG;
    public static final String TEXT = "";
    public static final String DEFAULT_TEXT = TEXT;
    public static final String EMPTY = TEXT;
    public static final String namespace = "androidx.media3";
    /**
     * Built once when the class loads, from device, model, manufacturer and SDK level in that
     * order.
     */
    public static final String DEVICE_DESCRIPTION =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final String DEBUG_INFO = DEVICE_DESCRIPTION;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final long[] EMPTY_LONGS = new long[0];

    public static boolean equal(Object a, Object b) { return areEqual(a, b); }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void checkState(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    /**
     * Returns the value so it can be checked inline, as in this.x = checkNotNull(x, "x").
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** Window (or chunk) size and step must both be positive. */
    public static void checkWindowSize(int size, int step) {
        if (size <= 0 || step <= 0) {
            // When size and step are equal, for example both 0, the message names the value once;
            // otherwise it names both, for example size 3 and step -1.
            throw new IllegalArgumentException(size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }

    public static void error(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void failArgument(String message) { throw new IllegalArgumentException(message); }
    public static void failInput(String message) { throw new IllegalArgumentException(message); }

    /**
     * Assumes min <= max; when min is larger, the result is always min.
     */
    public static long clamp(long value, long min, long max) { return Math.max(min, Math.min(value, max)); }
    public static int constrain(int value, int min, int max) { return Math.max(min, Math.min(value, max)); }
    public static long constrain(long value, long min, long max) { return clamp(value, min, max); }
    /**
     * Rounds up for positive a and b, for example 7 and 3 give 3. a + b - 1 can overflow near
     * Integer.MAX_VALUE, and b = 0 throws.
     */
    public static int ceilDivide(int a, int b) { return (a + b - 1) / b; }
    public static int divideRoundingUp(int a, int b) { return ceilDivide(a, b); }

    /**
     * Long.MIN_VALUE and Long.MIN_VALUE + 1 are returned unchanged. Any other value is multiplied
     * by 1000 without an overflow check.
     */
    public static long msToUs(long ms) { return ms == Long.MIN_VALUE + 1 || ms == Long.MIN_VALUE ? ms : ms * 1000; }
    /**
     * Other values are divided toward zero, for example 1999 µs gives 1 ms and -1999 gives -1.
     */
    public static long usToMs(long us) { return us == Long.MIN_VALUE + 1 || us == Long.MIN_VALUE ? us : us / 1000; }
    public static long toMillis(long us) { return usToMs(us); }
    /**
     * Multiplies before dividing to keep precision, so frame counts above about 9.2e12 overflow; a
     * sampleRate of 0 throws.
     */
    public static long framesToUs(long frames, int sampleRate) { return frames * 1_000_000L / sampleRate; }

    /** Media time for a playout time elapsed at the given speed. */
    public static long scaleUs(float speed, long elapsedUs) {
        // Speed 1 skips the double rounding so exact values stay exact. For example, speed 1.5
        // with 1000 µs gives 1500.
        return speed == 1f ? elapsedUs : Math.round(elapsedUs * (double) speed);
    }

    /** The duration in microseconds of frameCount frames at sampleRate (media3's sampleCountToDurationUs). */
    public static long framesToDurationUs(long frameCount, int sampleRate) {
        // Truncates; for example, 1 frame at 44100 Hz gives 22 µs, from 22.67.
        return scaleValue(frameCount, 1_000_000L, sampleRate, RoundingMode.DOWN);
    }

    /** value * multiplier / divisor without overflow, rounded as given. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode rounding) {
        // BigDecimal avoids intermediate overflow. longValueExact throws ArithmeticException if
        // the quotient does not fit a long, and a zero divisor also throws.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, rounding).longValueExact();
    }

    /**
     * Index of the largest element below value (or equal, if inclusive); -1 if none, or 0 when
     * stayInBounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, and -(index + 2) turns that into the index of
            // the last element below value. For example, {1,3,5} with 4 gives 1.
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) index++;
            if (!inclusive) {
                while (index >= 0 && array[index] == value) index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearch(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** Index of the largest element below value (or equal, if inclusive); -1 if none. */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        // Follows the same steps as binarySearchFloor, without the stayInBounds clamp.
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) return -(index + 2);
        while (index + 1 < array.length && array[index + 1] == value) index++;
        if (!inclusive) while (index >= 0 && array[index] == value) index--;
        return index;
    }

    /** Index of the smallest element above value (or equal, if inclusive); array.length if none. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        // ~index is the insertion point, the first element above value; for example, {1,3,5} with
        // 4 gives 2.
        if (index < 0) return ~index;
        while (index > 0 && array[index - 1] == value) index--;
        if (!inclusive) while (index < array.length && array[index] == value) index++;
        return index;
    }

    /** Whether the AudioFormat encoding is linear PCM. */
    public static boolean isEncodingPcm(int encoding) {
        switch (encoding) {
            case 2: case 3: case 4: case 21: case 22: case 0x10000000: case 0x50000000: case 0x60000000:
                return true;
            default:
                return false;
        }
    }

    public static boolean isPcmEncoding(int encoding) { return isEncodingPcm(encoding); }

    /** Bytes per sample of a PCM encoding. */
    public static int bytesPerSample(int encoding) {
        // Covers exactly the encodings isEncodingPcm accepts, so call it only after that check
        // holds.
        switch (encoding) {
            case 3: return 1;
            case 2: case 0x10000000: return 2;
            case 21: case 0x50000000: return 3;
            case 4: case 22: case 0x60000000: return 4;
            default: throw new IllegalArgumentException("encoding " + encoding);
        }
    }

    /** The AudioFormat channel mask for a channel count; 0 (invalid) when there is none. */
    public static int channelMaskFor(int channelCount) {
        // Counts of 9, 11, above 12, 0 or negative have no mask here and give 0.
        switch (channelCount) {
            case 1: return 4;
            case 2: return 12;
            case 3: return 28;
            case 4: return 204;
            case 5: return 220;
            case 6: return 252;
            case 7: return 1276;
            case 8: return 6396;
            case 10: return 0xb08fc;
            case 12: return 0xb0cfc;
            default: return 0;
        }
    }

    /** A four-character code as text, e.g. 0x6d6f6f76 gives "moov". */
    public static String typeName(int type) {
        // Takes the four bytes from the most significant down, each masked to 8 bits and cast to a
        // char.
        return "" + (char) (type >>> 24 & 0xff) + (char) (type >> 16 & 0xff) + (char) (type >> 8 & 0xff) + (char) (type & 0xff);
    }

    /** A handler on the current thread's looper, or the main looper if the thread has none. */
    /** Runs the task now when already on the handler's thread, else posts it; false if it could not be posted. */
    public static boolean post(Handler handler, Runnable task) {
        // A dead looper thread cannot run the task, so the method returns false instead of
        // posting.
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        // On the handler's own thread the task runs before post returns, so callers see its
        // effects at once.
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }

    public static Handler createHandler(Handler.Callback callback) {
        // On a thread without a looper, the callback runs on the main thread.
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Sets the app's class loader on a received bundle so its parcelables can be read. */
    public static Bundle prepareBundle(Bundle bundle) {
        // Returns the same bundle so the call can be chained; null passes through.
        if (bundle != null) bundle.setClassLoader(Checks.class.getClassLoader());
        return bundle;
    }

    /** The bundle, unparcelled; null if it is missing or cannot be read. */
    public static Bundle checkBundle(Bundle bundle) {
        if (bundle == null) return null;
        try {
            // size() makes the bundle unparcel, so a malformed parcel fails inside the try and
            // yields null instead of failing later.
            prepareBundle(bundle).size();
            return bundle;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The real size of the default display, in pixels. */
    public static Point screenSize(Context context) {
        // The real size includes areas such as system bars, which the app-usable size leaves out.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }
}
