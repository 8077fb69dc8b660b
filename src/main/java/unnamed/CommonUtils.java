/*
 * Static helpers added on top of EqualityUtils. readBytes drains a stream into memory with
 * copyStream, and listOf returns a shared empty list or a fixed-size array view. contentHash
 * hashes array contents, newBackgroundExecutor starts one daemon worker, and restoreToCount
 * forwards to SuffixAndDrawHelpers.restore.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Another name for EqualityUtils (equality, stream copies; statics inherited), with a few more
 * shared helpers: reading a stream fully, list of, joining, content hash, background executor.
 */
public abstract class CommonUtils extends EqualityUtils {

    public static byte[] readBytes(InputStream in) throws IOException {
        // The capacity is only a hint. available() may report 0, so at least 32 bytes are
        // reserved, and the buffer grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(32, in.available()));
        copyStream(in, out);
        return out.toByteArray();
    }

    public static List listOf(Object... items) {
        // Arrays.asList is backed by the given array and cannot grow. A call with no items returns
        // EmptyList.INSTANCE instead.
        return items.length == 0 ? EmptyList.INSTANCE : Arrays.asList(items);
    }

    public static String joinParts(String a, String b, String c) {
        return a + b + c;
    }

    public static int contentHash(byte[] bytes) {
        // Equal contents give equal hashes, and a null array hashes to 0.
        return Arrays.hashCode(bytes);
    }

    /** A single background thread, for work that must not run on the main thread. */
    public static ExecutorService newBackgroundExecutor() {
        return Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "background");
            // A daemon thread never keeps the JVM alive. Every task submitted runs in turn on this
            // single thread.
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * Ends a transformed draw (the finally of withTransform): SuffixAndDrawHelpers.restore under the name the clipping
     * draw code calls it by.
     */
    public static void restoreToCount(DrawState state, long savedSize) {
        SuffixAndDrawHelpers.restore(state, savedSize);
    }
}
