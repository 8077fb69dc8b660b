package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.models.PageMatchBounds;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Shared reader helpers (a merged static class): the status clock format, window bar
 * diagnostics, PDF page checks and search highlighting, search snippets and small runtime
 * guards.
 */
public abstract class ReaderUiHelpers {
    /** Clock shown in the reader's status line. */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * ScrollableState.scrollBy without animation: the delta goes to the state at once (its
     * dispatchDelta) and the part it used comes back, boxed; it never suspends. A null state (a
     * resumed continuation with nothing left to scroll) used nothing.
     */
    public static Object awaitFloatValue(DragHandler state, float delta, Continuation continuation) {
        if (state == null) {
            return Float.valueOf(0f);
        }
        return Float.valueOf(state.dispatchDelta(delta));
    }

    /** Status and navigation bar state of a window, for the reader's log lines. */
    public static String describeSystemBars(Window window) {
        return "statusBarColor=#" + Integer.toHexString(window.getStatusBarColor())
                + ", navigationBarColor=#" + Integer.toHexString(window.getNavigationBarColor())
                + ", systemUiVisibility=0x" + Integer.toHexString(window.getDecorView().getSystemUiVisibility())
                + ", flags=0x" + Integer.toHexString(window.getAttributes().flags);
    }

    /** A read-only snapshot cannot have nested snapshots activated in it. */
    public static void preventInstantiation() {
        throw new IllegalStateException("Cannot nest a snapshot inside a read-only snapshot");
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static String getDarkModeLabel(ThemeMode mode) {
        if (mode == ThemeMode.Light) {
            return StringResources.localize("浅色");
        }
        if (mode == ThemeMode.Dark) {
            return StringResources.localize("深色");
        }
        return StringResources.localize("跟随系统");
    }

    public static RequestPayload createRequestBody(String text, ContentType type) {
        return RequestBodyFactory.create(text, type);
    }

    /**
     * True when a rendered page shows nothing: every sampled pixel (a grid of up to 64 x 64) is
     * transparent or the same colour as the top-left pixel.
     */
    public static boolean isBlankBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return true;
        }
        int first = bitmap.getPixel(0, 0);
        int stepX = Math.max(1, width / 64);
        int stepY = Math.max(1, height / 64);
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel != first && (pixel >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Paints a translucent yellow box over every match of query on a rendered PDF page. */
    public static void highlightSearchMatches(PdfRenderer.Page page, Bitmap bitmap, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        List<PageMatchBounds> matches = page.searchText(query);
        if (matches.isEmpty()) {
            return;
        }
        Matrix scale = new Matrix();
        scale.setScale(bitmap.getWidth() / (float) page.getWidth(), bitmap.getHeight() / (float) page.getHeight());
        Paint paint = new Paint();
        paint.setColor(0x66FFD400);
        Canvas canvas = new Canvas(bitmap);
        for (PageMatchBounds match : matches) {
            for (RectF bounds : match.getBounds()) {
                RectF mapped = new RectF(bounds);
                scale.mapRect(mapped);
                canvas.drawRect(mapped, paint);
            }
        }
    }

    /**
     * The text around the first case-insensitive match of query: up to 20 characters before and
     * 60 after, whitespace collapsed, with "…" where the page text was cut.
     */
    public static String buildSnippet(String text, CharSequence query) {
        String flat = text.replaceAll("\\s+", " ").trim();
        int at = flat.toLowerCase(Locale.getDefault()).indexOf(query.toString().toLowerCase(Locale.getDefault()));
        if (at < 0) {
            return flat.length() > 80 ? flat.substring(0, 80) + "…" : flat;
        }
        int start = Math.max(0, at - 20);
        int end = Math.min(flat.length(), at + query.length() + 60);
        return (start > 0 ? "…" : "") + flat.substring(start, end) + (end < flat.length() ? "…" : "");
    }
}
