/*
 * A lambda implements invoke, and onFontImported wraps it and discards its result.
 */
package unnamed;

import java.io.File;

/** Told about each font file the font upload server saved. */
public interface UploadHandler {
    Object invoke(Object fontFile);

    /** Typed form of invoke for a saved font file. */
    default void onFontImported(File file) {
        invoke(file);
    }
}
