/*
 * Writes the captured bitmap as a full-quality PNG and then either shares it or saves it to the
 * shared image collection, reporting the outcome by toast. Sharing writes a fixed-name file under
 * the cache's share folder, exposes it through FileProvider and opens a chooser with a send
 * intent. Saving inserts a MediaStore row and streams the PNG into it. Each branch runs inside a
 * catch-all that turns any Throwable into a FailureResult, and Results.exceptionOrNull pulls the
 * error back out to show its message. invoke always returns Unit, so failures never reach the
 * caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

// Variants: 0 shares the book stats image, 1 saves it to the gallery,
// 2 shares the overall stats image, any other value saves that one to the gallery.
public final class BitmapExportAction implements Action
{

    public final int variant;
    public final Context context;
    public final Bitmap bitmap;

    public BitmapExportAction(final Context context, final Bitmap bitmap, final int variant)
    {
        this.variant = variant;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        Context context = this.context;
        // Cases 0 and 2 differ only in the cache file name, and case 1 and default differ only in
        // the display name prefix, so a change to one path usually needs the same change in its
        // twin.
        switch (this.variant) {
            case 0: {
                Object result;
                try {
                    // mkdirs returns false when the folder already exists, and that result is
                    // ignored; if the folder really could not be created, the FileOutputStream
                    // constructor throws and the error ends up in the toast.
                    File shareDir = new File(context.getCacheDir(), "share");
                    shareDir.mkdirs();
                    // The fixed name means each share overwrites the previous image instead of
                    // leaving a new file in the cache.
                    File file = new File(shareDir, "readerzen_book_stats_share.png");
                    FileOutputStream stream = new FileOutputStream(file);
                    // If compress throws, the stream goes to CloseUtils.closeSuppressed together
                    // with the error, and the error is rethrown to the outer catch. On the normal
                    // path the stream is closed right after, before the URI is built.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable t) {
                        CloseUtils.closeSuppressed(stream, t);
                        throw t;
                    }
                    stream.close();
                    // The authority must match the FileProvider declared as the package name plus
                    // ".fileprovider". getUriForFile throws IllegalArgumentException when the file
                    // lies outside that provider's configured paths, and that shows up as the
                    // failure toast.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(intent, ImportApplier.getString("\u5206\u4eab\u56fe\u7247")));
                    result = unit;
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                // exceptionOrNull yields null for the Unit result, so the toast only shows on
                // failure; when the error has no message, a fixed fallback text is shown instead.
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    ToastUtils.showStyledToast(context, message == null ? ImportApplier.getString("\u5206\u4eab\u5931\u8d25") : message, Toast.LENGTH_SHORT);
                }
                return unit;
            }
            case 1: {
                Object result;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    // Appending System.currentTimeMillis keeps repeated saves from colliding: a
                    // save at millis 12345 gets a name ending in _12345.png.
                    values.put("_display_name", "readerzen_book_stats_" + System.currentTimeMillis() + ".png");
                    values.put("mime_type", "image/png");
                    // From API 29 the row gets a relative path and is_pending=1, which keeps the
                    // entry hidden from other apps until the write finishes. Older versions set
                    // neither and use the collection's default location.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.Q) {
                        values.put("relative_path", ImportApplier.getString("Pictures/\u6781\u7b80\u9605\u8bfb"));
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    // insert and openOutputStream can both return null; each case becomes an
                    // IllegalStateException so it shares the catch and toast path with real
                    // exceptions.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        throw new IllegalStateException(ImportApplier.getString("\u65e0\u6cd5\u521b\u5efa\u56fe\u7247").toString());
                    }
                    OutputStream stream = contentResolver.openOutputStream(uri);
                    if (stream == null) {
                        throw new IllegalStateException(ImportApplier.getString("\u65e0\u6cd5\u5199\u5165\u56fe\u7247").toString());
                    }
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable t) {
                        CloseUtils.closeSuppressed(stream, t);
                        throw t;
                    }
                    stream.close();
                    // values is cleared first so the update sends only is_pending=0, publishing
                    // the finished image without rewriting its name, type or path. If compress or
                    // close throws, this step is skipped and the row stays pending.
                    if (sdk >= Build.VERSION_CODES.Q) {
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        contentResolver.update(uri, values, null, null);
                    }
                    // The success toast runs inside the try, so an exception thrown by the toast
                    // itself would be reported through the failure toast.
                    ToastUtils.showStyledToast(context, ImportApplier.getString("\u56fe\u7247\u5df2\u4e0b\u8f7d\u5230\u76f8\u518c"), Toast.LENGTH_SHORT);
                    result = unit;
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    ToastUtils.showStyledToast(context, message == null ? ImportApplier.getString("\u4fdd\u5b58\u5931\u8d25") : message, Toast.LENGTH_SHORT);
                }
                return unit;
            }
            case 2: {
                Object result;
                try {
                    File shareDir = new File(context.getCacheDir(), "share");
                    shareDir.mkdirs();
                    File file = new File(shareDir, "readerzen_stats_share.png");
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable t) {
                        CloseUtils.closeSuppressed(stream, t);
                        throw t;
                    }
                    stream.close();
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(intent, ImportApplier.getString("\u5206\u4eab\u56fe\u7247")));
                    result = unit;
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    ToastUtils.showStyledToast(context, message == null ? ImportApplier.getString("\u5206\u4eab\u5931\u8d25") : message, Toast.LENGTH_SHORT);
                }
                return unit;
            }
            // Every variant other than 0, 1 and 2, including negative values, takes this save
            // path.
            default: {
                Object result;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    String displayName = "readerzen_stats_" + System.currentTimeMillis() + ".png";
                    ContentValues values = new ContentValues();
                    values.put("_display_name", displayName);
                    values.put("mime_type", "image/png");
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.Q) {
                        values.put("relative_path", ImportApplier.getString("Pictures/\u6781\u7b80\u9605\u8bfb"));
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        throw new IllegalStateException(ImportApplier.getString("\u65e0\u6cd5\u521b\u5efa\u56fe\u7247").toString());
                    }
                    OutputStream stream = contentResolver.openOutputStream(uri);
                    if (stream == null) {
                        throw new IllegalStateException(ImportApplier.getString("\u65e0\u6cd5\u5199\u5165\u56fe\u7247").toString());
                    }
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable t) {
                        CloseUtils.closeSuppressed(stream, t);
                        throw t;
                    }
                    stream.close();
                    if (sdk >= Build.VERSION_CODES.Q) {
                        values.clear();
                        values.put("is_pending", Integer.valueOf(0));
                        contentResolver.update(uri, values, null, null);
                    }
                    ToastUtils.showStyledToast(context, ImportApplier.getString("\u56fe\u7247\u5df2\u4e0b\u8f7d\u5230\u76f8\u518c"), Toast.LENGTH_SHORT);
                    result = unit;
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    ToastUtils.showStyledToast(context, message == null ? ImportApplier.getString("\u4fdd\u5b58\u5931\u8d25") : message, Toast.LENGTH_SHORT);
                }
                return unit;
            }
        }
    }
}
