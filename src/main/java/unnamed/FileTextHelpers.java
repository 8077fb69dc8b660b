/*
 * Thin wrappers over java.io and java.nio.file for deleting, splitting names, and reading or
 * writing whole files. readText builds on readBytes. I/O failures come out as
 * UncheckedIOException, which carries the original IOException.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * File helpers (Kotlin's FilesKt): deleteRecursively deletes a file or directory tree,
 * nameWithoutExtension the name without extension, readBytes reads all bytes, readText reads the
 * text, writeText writes the text.
 */
public final class FileTextHelpers {
    private FileTextHelpers() {
    }

    /** Deletes the file, or the directory with everything in it; true when all is gone. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        // listFiles returns null for a plain file or for a folder it can't read, so the loop is
        // skipped and only the path itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        // A path that is already gone counts as success. ok keeps any child failure, but deletion
        // goes on past it, so a false result may leave part of the tree behind.
        return (file.delete() || !file.exists()) && ok;
    }

    /** The file name up to its last dot ("book.txt" gives "book"). */
    public static String nameWithoutExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Cuts at the last dot only: "book.tar.gz" gives "book.tar", and ".hidden" gives the empty
        // string.
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readText(File file, Charset charset) {
        return new String(readBytes(file), charset);
    }

    /** Writes the text, replacing what the file held. */
    public static void writeText(File file, String text, Charset charset) {
        // FileOutputStream empties an existing file or creates a missing one, and the whole text
        // is encoded before the single write.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(charset));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
