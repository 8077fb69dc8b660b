/*
 * Coroutine body that renders a reader note to a bitmap, writes it as a PNG and returns the
 * outcome wrapped in Result. Variant 0 saves into the shared image collection through MediaStore
 * and yields the new content Uri. Any other variant writes into a cache subdirectory and yields
 * the File. invoke runs invokeSuspend once on a fresh copy built by create, which carries over the
 * variant and captured scope. Errors in rendering, inserting and writing become a ResultFailure
 * rather than being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class NoteBitmapSaver extends SuspendBlock implements TwoArgFunction {

    /**
     * Scope handed to create; it is set on the copy, not on the instance create is called on.
     */
    public Object capturedScope;
    /**
     * 0 for the MediaStore save and any other value for the cache-file save. It is fixed at
     * construction and passed on by create.
     */
    public final int variant;
    public final Context context;
    public final ReaderNoteSharePayload payload;
    /**
     * Passed unchanged to renderNoteBitmap in both variants.
     */
    public final boolean renderFlag;

    public NoteBitmapSaver(Context context, ReaderNoteSharePayload readerNoteSharePayload, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.payload = readerNoteSharePayload;
        this.renderFlag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The two branches build identical copies apart from the variant, so a copy always runs
        // the same save path as its source.
        switch (this.variant) {
            case 0: {
                NoteBitmapSaver noteBitmapSaver = new NoteBitmapSaver(this.context, this.payload, this.renderFlag, continuation, 0);
                noteBitmapSaver.capturedScope = obj;
                return noteBitmapSaver;
            }
            default: {
                NoteBitmapSaver noteBitmapSaver = new NoteBitmapSaver(this.context, this.payload, this.renderFlag, continuation, 1);
                noteBitmapSaver.capturedScope = obj;
                return noteBitmapSaver;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // Each call works on a new instance, so this object's own capturedScope stays as
                // it was.
                return ((NoteBitmapSaver) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((NoteBitmapSaver) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean renderFlag = this.renderFlag;
        ReaderNoteSharePayload readerNoteSharePayload = this.payload;
        Context context = this.context;
        switch (this.variant) {
            case 0: {
                CoroutineScope2 scope = (CoroutineScope2) this.capturedScope;
                // A failure passed in is rethrown here before any work starts. Unlike the errors
                // below, it is not folded into the returned Result.
                WindowInsetsHelper.throwOnFailure(obj);
                Object outcome;
                // The labeled blocks stand in for try/finally. break saved keeps outcome as the
                // Uri, while break failed wraps the caught Throwable in a ResultFailure.
                saved: {
                    Throwable error;
                    failed: {
                        Bitmap bitmap;
                        ContentResolver contentResolver;
                        ContentValues values;
                        int sdkInt;
                        OutputStream stream;
                        Uri uri;
                        try {
                            bitmap = ReaderHelpers.renderNoteBitmap(context, readerNoteSharePayload, renderFlag);
                            // The name embeds the local time to the second, so two saves within
                            // the same second request the same display name.
                            String displayName = "reader_note_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                                    .format(new Date()) + ".png";
                            contentResolver = context.getContentResolver();
                            values = new ContentValues();
                            values.put("_display_name", displayName);
                            values.put("mime_type", "image/png");
                            sdkInt = Build.VERSION.SDK_INT;
                            // relative_path and is_pending are set only on API 29 (Q) and above,
                            // where MediaStore supports them. Older versions get just the name and
                            // the MIME type.
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                values.put("relative_path", "Pictures/ReaderZen");
                                // Keep the entry hidden until the image has been written.
                                values.put("is_pending", new Integer(1));
                            }
                            // insert returns null when the provider cannot create the row. Both
                            // that case and a null stream raise IllegalStateException with the
                            // Messages.of text, which the catch turns into a failure result.
                            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            // From here on outcome holds the Uri, which becomes the success value
                            // if the later steps complete.
                            outcome = uri;
                            if (outcome == null) {
                                throw new IllegalStateException(Messages.of("\u4fdd\u5b58\u5931\u8d25").toString());
                            }
                            stream = contentResolver.openOutputStream(uri);
                            if (stream == null) {
                                throw new IllegalStateException(Messages.of("\u4fdd\u5b58\u5931\u8d25").toString());
                            }
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        try {
                            // Quality 100 is passed, but PNG is lossless, so the value has no
                            // effect on the output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable e1) {
                            // On a compress failure, closeFinally closes the stream with the
                            // original error attached. Whatever is thrown from there ends up in
                            // error.
                            try {
                                throw e1;
                            } catch (Throwable e2) {
                                try {
                                    CloseUtils.closeFinally(stream, e1);
                                    throw e2;
                                } catch (Throwable e3) {
                                    error = e3;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // The stream is closed before is_pending is cleared, so the entry
                            // becomes visible only after the bytes have been written out.
                            stream.close();
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                values.clear();
                                values.put("is_pending", new Integer(0));
                                // Clearing values first means the update changes only is_pending,
                                // leaving name, type and path as they were inserted.
                                contentResolver.update(uri, values, null, null);
                            }
                            break saved;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Reached only through break failed.
                    outcome = new ResultFailure(error);
                }
                // Success and failure both leave here: outcome is the Uri on success, or a
                // ResultFailure holding the caught Throwable.
                return new Result(outcome);
            }
            default: {
                CoroutineScope2 scope = (CoroutineScope2) this.capturedScope;
                WindowInsetsHelper.throwOnFailure(obj);
                Object outcome;
                saved: {
                    Throwable error;
                    failed: {
                        Bitmap bitmap;
                        FileOutputStream stream;
                        try {
                            bitmap = ReaderHelpers.renderNoteBitmap(context, readerNoteSharePayload, renderFlag);
                            // Files go into a reader_note_share folder under the app cache
                            // directory. If mkdirs cannot create it, opening the stream below
                            // fails, and that becomes a failure result.
                            File dir = new File(context.getCacheDir(), "reader_note_share");
                            dir.mkdirs();
                            // The millisecond timestamp keeps names distinct, except for saves
                            // that fall within the same millisecond.
                            File file = new File(dir, "note_share_" + System.currentTimeMillis() + ".png");
                            // outcome is the File before anything is written, but it survives as
                            // the result only if compress and close succeed.
                            outcome = file;
                            stream = new FileOutputStream(file);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        try {
                            // Same compress and close handling as variant 0, but with no
                            // MediaStore update afterwards.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } catch (Throwable e2) {
                                try {
                                    CloseUtils.closeFinally(stream, e1);
                                    throw e2;
                                } catch (Throwable e3) {
                                    error = e3;
                                    break failed;
                                }
                            }
                        }
                        try {
                            stream.close();
                            break saved;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    outcome = new ResultFailure(error);
                }
                // The caller receives the File on success, or a ResultFailure carrying the first
                // error that was caught.
                return new Result(outcome);
            }
        }
    }
}
