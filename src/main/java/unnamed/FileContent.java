/*
 * Supplies a request body whose type is given by the caller and whose bytes are read from a file
 * at send time.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An HTTP request body streamed from a file. */
public final class FileContent extends RequestContent {
    public final ContentType type;
    public final File file;

    public FileContent(ContentType type, File file) {
        this.type = type;
        this.file = file;
    }

    @Override
    public ContentType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        // The size is read when this is called, so a file changed before writeTo may send a
        // different number of bytes. File.length gives 0 for a missing file.
        return file.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Copies in 8 KB chunks and always closes the input, even when a write throws. The output
        // stream is left open for the caller.
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }
}
