/*
 * Turns one batch item into a list of book records. It branches twice: on the item's kind (Uri or
 * File) and on whether its name marks an archive. Archives go whole to importer.importArchive;
 * other names must pass the supported-extension check before being copied into a new library file
 * and registered. Checked exceptions leave invoke undeclared and unwrapped through sneaky.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Imports one item of a batch for ArchiveImporter.importBatch and returns the books it added.
 * variant 0: the item is a content Uri (its name comes from the provider); variant 1: the item
 * is a File (named by its .original-name sidecar where WiFi传书 left one). Archives (zip, rar, 7z)
 * are unpacked through importArchive; single books are copied into the library; anything else
 * fails with ValidationException.
 */
public final class FileImportAction implements ValueCallback3 {
    public final ArchiveImporter importer;
    public final String fileSource;
    public final String password;
    public final ImportListener listener;
    public final int variant;

    public FileImportAction(ArchiveImporter importer, String fileSource, String password,
                            ImportListener listener, int variant) {
        this.importer = importer;
        this.fileSource = fileSource;
        this.password = password;
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        try {
            switch (variant) {
                case 0: {
                    Uri uri = (Uri) item;
                    String name = importer.queryDisplayName(uri);
                    // A provider with no usable display name falls back to the Uri's last path
                    // segment. A null segment becomes the text "null".
                    if (name == null || name.trim().isEmpty()) name = String.valueOf(uri.getLastPathSegment());
                    ContentResolver resolver = importer.context.getContentResolver();
                    if (isArchive(name)) {
                        // nanoTime makes the cache file name unique enough for imports run one
                        // after another.
                        File temp = new File(importer.context.getCacheDir(), "import_archive_" + System.nanoTime());
                        try {
                            InputStream in = resolver.openInputStream(uri);
                            if (in == null) throw new IOException("Cannot open " + uri);
                            copy(in, temp);
                            // The archive is imported from the local copy, because a content Uri
                            // cannot be opened as a File.
                            return importer.importArchive(temp, name, null, fileSource, password, listener);
                        } finally {
                            // The cached copy is deleted whether importArchive returns or throws,
                            // so no archive copies stay in the cache.
                            temp.delete();
                        }
                    }
                    // Non-archives are streamed straight into importSingle, which owns and closes
                    // this stream.
                    InputStream in = resolver.openInputStream(uri);
                    if (in == null) throw new IOException("Cannot open " + uri);
                    return importSingle(name, in);
                }
                default: {
                    File file = (File) item;
                    // Names come from the sidecar-aware reader, so the extension test uses the
                    // original name and not the stored file name.
                    String name = ArchiveImporter.readOriginalName(file);
                    if (isArchive(name)) {
                        return importer.importArchive(file, name, null, fileSource, password, listener);
                    }
                    return importSingle(name, new FileInputStream(file));
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Rethrows the checked exception unchanged. Callers see, for example, the IOException
            // itself, not a wrapper.
            throw sneaky(e);
        }
    }

    /**
     * Only these three lower-case extensions count as archives, so "Book.ZIP" qualifies through
     * getLowerExtension.
     */
    static boolean isArchive(String name) {
        String ext = ArchiveImporter.getLowerExtension(name);
        return ext.equals("zip") || ext.equals("rar") || ext.equals("7z");
    }

    private List importSingle(String name, InputStream in) throws Exception {
        try {
            // An unsupported name fails before any folder, draft or target file is created. The
            // input is still closed in the finally block.
            if (!ArchiveImporter.isSupportedExtension(name)) {
                throw new ValidationException(name);
            }
            ReaderOptions options = importer.settingsStore.loadReaderOptions();
            String folder = importer.resolveImportFolder(options, null);
            // A null import folder is passed on as the empty string.
            ImportDraft draft = importer.prepareImportTarget(name, options, folder == null ? "" : folder);
            File target = importer.createTargetFile(ArchiveImporter.fileNameOrDefault(name));
            try {
                // A failed copy deletes the half-written target so no partial book is left in the
                // library.
                copy(in, target);
            } catch (IOException e) {
                target.delete();
                throw e;
            }
            BookRecord record = importer.buildDownloadFile(draft, target, fileSource);
            // The listener is told only after the record exists, once per single import.
            if (listener != null) listener.onImported();
            ArrayList result = new ArrayList<>();
            result.add(record);
            return result;
        } finally {
            in.close();
        }
    }

    /**
     * Closes the input even when opening the output fails, so callers never close it themselves.
     */
    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } finally {
            in.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
