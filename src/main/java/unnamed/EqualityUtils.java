package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Null-safe equality, comparisons and small shared helpers (the Kotlin Intrinsics kind). Equality,
 * ObjectsCompat and CommonUtils are other names for it and extend it. areEqual, equal, equals,
 * isEqual, objectsEqual and f are one test. It is also the base of some holder classes: one
 * that holds interval content (SlotHost) gives its slot table through getSlots(); the others
 * hold no slots and give null. Also the stream copy and the name of a packed colour model.
 */
public abstract class EqualityUtils {

    public Object getSlots() {
        return null;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) { return areEqual(a, b); }
    public static boolean equals(Object a, Object b) { return areEqual(a, b); }
    public static boolean isEqual(Object a, Object b) { return areEqual(a, b); }
    public static boolean objectsEqual(Object a, Object b) { return areEqual(a, b); }
    public static boolean f(Object a, Object b) { return areEqual(a, b); }

    public static boolean modelEquals(long a, long b) { return a == b; }

    /** The name of a packed colour model (component count in the high half, kind in the low). */
    public static String describe(long model) {
        if (model == (3L << 32)) return "Rgb";
        if (model == (3L << 32 | 1)) return "Xyz";
        if (model == (3L << 32 | 2)) return "Lab";
        if (model == (4L << 32 | 3)) return "Cmyk";
        return "Unknown";
    }

    public static int compare(char a, char b) { return a - b; }
    public static int compareInts(int a, int b) { return Integer.compare(a, b); }
    public static int compareLongs(long a, long b) { return Long.compare(a, b); }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Reached code that the compiler proved unreachable. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Copies all bytes of in to out; returns the count. Neither stream is closed. */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) >= 0; total += n) out.write(buffer, 0, n);
        return total;
    }

    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        return copyStream(in, out);
    }
}
