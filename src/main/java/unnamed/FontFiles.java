/*
 * Loads a typeface from a user font file. A null, missing or non-regular file, and any
 * RuntimeException from createFromFile, give null.
 */
package unnamed;

import java.io.File;

/** Loads font files the user imported. */
public final class FontFiles {
    private FontFiles() {
    }

    /** The typeface in a font file, or null when the file is missing or not a font. */
    public static android.graphics.Typeface load(File file) {
        if (file == null || !file.isFile()) return null;
        try {
            return android.graphics.Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
