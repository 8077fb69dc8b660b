/*
 * Reads a whole file into one string in one call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Reads a whole file as text in the given charset.
 */
public final class FileReading {
    private FileReading() {
    }

    public static String readText(File file, Charset charset) throws IOException {
        // The whole file is loaded into memory before decoding, so its size is bounded by heap.
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
