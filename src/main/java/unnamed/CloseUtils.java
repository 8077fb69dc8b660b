/*
 * Gathers static helpers that the rest of the program calls by many names. Every two-argument
 * close variant delegates to closeFinally, the logging methods map onto android.util.Log levels,
 * and the key event methods share keyEventType. The only state is the constant fields. The
 * one-argument closeQuietly is the only close path that swallows a failing close.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Closing after use (Kotlin's use/closeFinally): the resource is closed; if the block failed with
 * cause, an exception from close is added to it as suppressed, otherwise it is thrown. The
 * callers' several names are this one operation. Also the media code's log calls (tag, optional
 * exception, message), the key event reading of the UI code (type 2 down, 1 up, 0 other; the key
 * as its key code in the high 32 bits), a not-empty check, and reading what another app shared
 * with a view or send intent.
 */
public abstract class CloseUtils {
    /** The Azure speech settings' field labels (SpeechKeySettingsContent): 订阅 Key and 区域，例如 eastasia. */
    public static final ComposableLambda keyFieldLabel = new ComposableLambda(-1943943023, false, new PdfToolbarContent(23));
    public static final ComposableLambda regionFieldLabel = new ComposableLambda(-1943943022, false, new PdfToolbarContent(22));

    /** A font family of one font (a FontResource, e.g. FontResources.font(id)). */
    public static FontFamily fontFamilyOf(Object font) {
        // The cast fails with a ClassCastException when font is not a FontResource.
        return FontFamilies.of((FontResource) font);
    }

    /**
     * A shared empty array, so callers that need an empty stack trace need not allocate one.
     */
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    /** A pager layout's page size with the gap after it (pageSizeWithSpacing), in px. */
    public static int pageSize(PagerState state) {
        // Example: pages 300 px wide with a 16 px gap give 316.
        return state.pageSize + state.pageSpacing;
    }

    /**
     * With no cause, a failing close is passed to Logger.sneakyThrow. Only Exception is caught, so
     * an Error from close propagates as it is.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) return;
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                Logger.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        // With a cause, any Throwable from close is attached to cause and swallowed here, so
        // rethrowing cause is left to the caller.
        try {
            resource.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeQuietly(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }

    /** Closes the resource, ignoring a failure of the close itself. */
    public static void closeQuietly(AutoCloseable resource) {
        // Null is ignored, so CloseableRegistry can pass an absent previous entry straight
        // through.
        if (resource == null) return;
        try {
            resource.close();
        } catch (Exception ignored) {
            // the resource is released as far as it can be
        }
    }
    public static void closeSuppressed(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
    public static void closeWithCause(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
    public static void closeAndSuppress(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
    public static void closeSafely(AutoCloseable resource, Throwable cause) { closeFinally(resource, cause); }
    /**
     * Passing no cause means a failing close goes to sneakyThrow, unlike the one-argument
     * closeQuietly.
     */
    public static void closeSafely(AutoCloseable resource) { closeFinally(resource, null); }

    /**
     * Writes at debug level.
     */
    public static void log(String tag, String message) { Log.d(tag, message); }
    /**
     * Despite its name, this writes at error level.
     */
    public static void logMessage(String tag, String message) { Log.e(tag, message); }
    public static void warn(String tag, String message) { Log.w(tag, message); }
    public static void logWarning(String tag, String message) { Log.w(tag, message); }
    /**
     * These take the error before the message, but Log takes the message first; the same swap
     * holds for the three overloads below, and logError and logFailure write at error level.
     */
    public static void warn(String tag, Throwable error, String message) { Log.w(tag, message, error); }
    public static void logWarning(String tag, Throwable error, String message) { Log.w(tag, message, error); }
    public static void logError(String tag, Throwable error, String message) { Log.e(tag, message, error); }
    public static void logFailure(String tag, Throwable error, String message) { Log.e(tag, message, error); }

    /**
     * ACTION_MULTIPLE and any other action map to 0.
     */
    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    public static int typeOf(KeyEvent event) { return keyEventType(event); }
    public static int getEventType(KeyEvent event) { return keyEventType(event); }

    public static long keyOf(KeyEvent event) {
        // The key code fills the high 32 bits and the low 32 bits stay zero; key code 66 gives 66
        // × 2^32 = 283467841536.
        return (long) event.getKeyCode() << 32;
    }

    public static String checkNotEmpty(String text) {
        // Only null and "" fail; a whitespace string such as " " passes.
        if (text == null || text.isEmpty()) throw new IllegalArgumentException("String must not be empty");
        return text;
    }

    /**
     * The content URIs that a view, send or send-multiple intent carries (its data, its
     * EXTRA_STREAM URI or URIs, and the URIs of its ClipData), each once and in that order; null
     * for other intents or when there is none.
     */
    /** A font family of one loaded typeface (FontFamilyFactory.familyOf). */
    public static FontFamily createFamily(android.graphics.Typeface typeface) {
        return FontFamilyFactory.familyOf(typeface);
    }

    /**
     * An intent with no action, or with any other action, returns null before its ClipData is
     * read.
     */
    public static SharedContent extractShared(Intent intent) {
        String action = intent.getAction();
        // A LinkedHashSet keeps first-seen order and drops repeats, so a URI given both as
        // EXTRA_STREAM and in the ClipData is returned once.
        LinkedHashSet<Uri> uris = new LinkedHashSet<>();
        if (Intent.ACTION_VIEW.equals(action)) {
            if (intent.getData() != null) uris.add(intent.getData());
        } else if (Intent.ACTION_SEND.equals(action)) {
            Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (stream != null) uris.add(stream);
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Null items inside the list are skipped.
            if (streams != null) for (Uri uri : streams) if (uri != null) uris.add(uri);
        } else {
            return null;
        }
        // For the three accepted actions, the ClipData URIs are always added after the
        // action-specific ones.
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        // An accepted intent that carries no URI still yields null, never an empty SharedContent.
        return uris.isEmpty() ? null : new SharedContent(new ArrayList<>(uris));
    }

    /**
     * The entries a cursor has passed (EntryPage building, DispatchTask2 variant 19): those of its
     * list from the anchor from (null: the first entry) up to index end, each mapped by transform
     * (null: kept as they are).
     */
    public static java.util.List collect(EntryCursor cursor, EntryAnchor from, int end, Function1 transform) {
        // A negative index from indexOf is clamped to 0, so the copy then starts at the first
        // entry.
        int start = from != null ? Math.max(0, cursor.indexOf(from)) : 0;
        // stop is held between start and the list size. With 10 entries, the anchor at 3 and end
        // 20, indices 3 to 9 are copied. With end 2, an empty list is returned instead of an
        // error.
        int stop = Math.max(start, Math.min(end, cursor.entries.size()));
        ArrayList out = new ArrayList(stop - start);
        for (int i = start; i < stop; i++) {
            Object entry = cursor.entries.get(i);
            out.add(transform != null ? transform.invoke(entry) : entry);
        }
        return out;
    }
}
