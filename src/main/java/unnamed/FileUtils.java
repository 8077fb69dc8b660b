/*
 * Static file helpers on java.io streams, most of them aliases. The name helpers split
 * File.getName at its last dot, readText and writeText go through readBytes and writeBytes, copyTo
 * streams in 8192-byte chunks, and deleteRecursively works depth first. Every IOException passes
 * through rethrow, which throws the checked exception itself without declaring it, so callers see
 * the IOException and not a wrapper. The RuntimeException return type only lets callers write
 * throw rethrow(e).
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * File helpers (Kotlin's kotlin.io file extensions): names and extensions, whole-file reads and
 * writes, copies and recursive deletes. FileHelpers, FileNames and FileIo are other names for
 * this class (they extend it). I/O failures are rethrown unchanged, undeclared, as Kotlin does.
 */
public class FileUtils {
    protected FileUtils() {
    }

    /** The text after the last '.', or "" when there is none. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: "archive.tar.gz" gives "gz", ".hidden" gives "hidden" because the dot is at
        // index 0, and "notes" gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String extensionOf(File file) {
        return extension(file);
    }

    public static String getExtension(File file) {
        return extension(file);
    }

    /** The name up to the last '.', or the whole name when there is none. */
    public static String nameWithoutExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Mirrors extension: "archive.tar.gz" gives "archive.tar", and ".hidden" gives the empty
        // string.
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String baseName(File file) {
        return nameWithoutExtension(file);
    }

    public static String displayName(File file) {
        return nameWithoutExtension(file);
    }

    public static String titleFromFile(File file) {
        return nameWithoutExtension(file);
    }

    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The length only sizes the first buffer; reading goes on to end of stream, so a file
            // whose size changes meanwhile is still read fully. A zero length, or one at
            // Integer.MAX_VALUE or above, falls back to 8192.
            long length = file.length();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(
                    length > 0 && length < Integer.MAX_VALUE ? (int) length : 8192);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static String readText(File file, Charset charset) {
        return new String(readBytes(file), charset);
    }

    public static String readText(File file) {
        return readText(file, StandardCharsets.UTF_8);
    }

    public static void writeBytes(File file, byte[] data) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static void writeText(File file, String text, Charset charset) {
        writeBytes(file, text.getBytes(charset));
    }

    /** Writes the text to an open stream; the stream stays open. */
    public static void writeText(OutputStream out, String text, Charset charset) {
        try {
            out.write(text.getBytes(charset));
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Copies source over target (replacing it), creating target's folders; returns target. */
    public static File copyTo(File source, File target) {
        File parent = target.getParentFile();
        // The result of mkdirs is not checked; if the folder is still missing, opening the output
        // stream fails and that exception is thrown through rethrow.
        if (parent != null) parent.mkdirs();
        // Both streams are closed even on failure, but a failure partway through leaves target
        // partly written.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw rethrow(e);
        }
        return target;
    }

    public static File copyFile(File source, File target) {
        return copyTo(source, target);
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    /** Deletes the file or the folder with everything in it; true when all of it is gone. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        // Only folders are listed; listFiles can still return null for a folder it can't read, and
        // then only the folder itself is tried.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        // A path that never existed counts as deleted: delete returns false, but exists is also
        // false, so the result is ok. Every child is tried even after one fails.
        return (file.delete() || !file.exists()) && ok;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
