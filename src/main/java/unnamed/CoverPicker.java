/*
 * Drives the cover download screen from one class, with the kind field choosing what invoke does:
 * build the search web view, save a fetched bitmap, or show an error text. The kind 0 instance
 * listens to its own web view and records each touch-down point, so a later long press can ask the
 * page which image lies there. Each long press builds fresh kind 1 and kind 2 instances with the
 * same context, book, close action and scope. It hands them to JsonUrlCallback as the success and
 * failure paths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The cover download screen's picking (BaseClock.showCoverDownloadDialog), one class for its three
 * lambdas, chosen by kind: 0 makes the image search page's web view (WebViewAction 6), on which a
 * long press asks the page for the image under the finger and hands the answer to JsonUrlCallback,
 * which fetches it (SuspendTaskLambda2 variant 17); 1 takes the fetched bitmap and saves it as the
 * book's cover (as BookCoverSaveLambda saves a picked one: a JPEG in book_covers, the old file
 * deleted, the record's cover path set), then closes the screen; 2 shows the failure text.
 */
public final class CoverPicker implements SingleArgFunction, Func1, View.OnTouchListener, View.OnLongClickListener {
    /** The page's image under a point (CSS pixels): its current source, a data: URI or an address. */
    static final String IMAGE_AT = "(function(x,y){var e=document.elementFromPoint(x,y);"
            + "while(e&&e.tagName!='IMG')e=e.parentElement;return e?(e.currentSrc||e.src):'';})(%f,%f)";

    public final int kind;
    public final Context context;
    public final String url;
    public final String bookId;
    public final Action onClose;
    public final CoroutineScopeHandle scope;
    /**
     * Last touch-down position in view pixels; onLongClick receives no coordinates, so it reads
     * these.
     */
    private float touchX;
    private float touchY;

    public CoverPicker(int kind, Context context, String url, String bookId, Action onClose, CoroutineScopeHandle scope) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.bookId = bookId;
        this.onClose = onClose;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Only this kind 0 instance registers as the listener, so only it ever fills
                // touchX and touchY.
                WebView webView = (WebView) new WebViewAction(url, 6).invoke(value);
                webView.setOnTouchListener(this);
                webView.setOnLongClickListener(this);
                return webView;
            }
            case 1: {
                try {
                    File coverDir = new File(context.getFilesDir(), "book_covers");
                    // If the folder cannot be made, opening the stream below throws
                    // FileNotFoundException, which the catch turns into a toast.
                    coverDir.mkdirs();
                    // Locale.US keeps the timestamp digits ASCII, and millisecond precision
                    // separates two saves made in the same second.
                    File coverFile = new File(coverDir, new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg");
                    try (FileOutputStream stream = new FileOutputStream(coverFile)) {
                        ((Bitmap) value).compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    }
                    BookRepository repository = new BookRepository(context);
                    BookRecord entity = repository.findBook(bookId);
                    // When no record matches bookId, the new JPEG stays on disk, but no record
                    // changes, no toast shows and the screen stays open.
                    if (entity != null) {
                        // The old cover file is deleted first, then the record is rewritten to
                        // carry the new file's absolute path.
                        LibraryActions.deleteFile(entity.coverPath);
                        BookRepository.saveFile(repository,
                            BookRecord.copy(entity, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                            null, coverFile.getAbsolutePath(), null, null, 0L, 0L, null, null, 0L, null, null,
                            536739839), false, 6);
                        Toasts.show(context, TextLocalizer.localize("\u66ff\u6362\u6210\u529f"), Toast.LENGTH_SHORT);
                        onClose.invoke();
                    }
                } catch (java.io.IOException e) {
                    Toasts.show(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            default:
                Toasts.show(context, (String) value, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the down event is stored. Returning false lets the web view still scroll and detect
        // the long press.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return false;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Dividing by density turns view pixels into the CSS pixels the script's elementFromPoint
        // takes. Locale.ROOT keeps the decimal separator a dot, so the formatted script parses.
        float density = view.getResources().getDisplayMetrics().density;
        ((WebView) view).evaluateJavascript(String.format(Locale.ROOT, IMAGE_AT, touchX / density, touchY / density),
            new JsonUrlCallback(scope, new CoverPicker(1, context, url, bookId, onClose, scope),
                new CoverPicker(2, context, url, bookId, onClose, scope)));
        // Returning true consumes the long press, so the web view's own long-press handling does
        // not run.
        return true;
    }
}
