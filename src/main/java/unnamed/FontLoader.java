/*
 * Loads typefaces for a list of font descriptors through a shared cache. getFontSync first checks
 * typefaceCache under the caller's key. On a miss it fetches the font families and maps the fetch
 * outcome to a status code. It builds a Typeface only when the status is 0, and only successful
 * builds are cached. Static fields also hold a single-thread executor, a lock and a
 * pending-request table.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final PendingRequests pendingRequests;
    public static final LruCache2 typefaceCache;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // At most one worker thread and an unbounded queue, so queued tasks run one after another;
        // an idle thread is released after 10 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                10000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory
        );
        executor.allowCoreThreadTimeOut(true);

        typefaceCache = new LruCache2(16);
        fontExecutor = executor;
        lock = new Object();
        pendingRequests = new PendingRequests();
    }

    /**
     * Joins each font id plus the suffix "-0", separated by ";" with no trailing separator; for
     * example, ids a and b give "a-0;b-0".
     */
    public static String encodeFontInfos(List fontInfos) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fontInfos.size(); i++) {
            builder.append(((FontInfo) fontInfos.get(i)).fontId);
            builder.append("-0");
            if (i < fontInfos.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public static TypefaceResult getFontSync(String cacheKey, Context context, List fontInfos) {
        LruCache2 cache = typefaceCache;
        String tag = "getFontSync";
        // Every beginSection below is paired with a Trace.endSection in a finally block, so trace
        // sections stay balanced on every return and every exception.
        LayoutBuilder.beginSection(tag);
        try {
            Typeface cached = (Typeface) cache.get(cacheKey);
            if (cached != null) {
                return new TypefaceResult(cached);
            }

            FontFetchResult fetchResult;
            try {
                fetchResult = FontFamilyFetcher.fetch(context, fontInfos);
            } catch (PackageManager.NameNotFoundException exception) {
                return new TypefaceResult(-1);
            }

            List families = fetchResult.items;
            int fetchCode = fetchResult.kind;
            int status;
            // Status mapping: NameNotFoundException gives -1, fetch kind 1 gives -2, and any other
            // nonzero kind gives -3. For kind 0 the first family decides: a null or empty family
            // gives 1, and the first font with a nonzero code gives that code, or -3 if the code
            // is negative. For example, codes [0, 2, -5] give 2 and [0, -5] give -3.
            if (fetchCode != 0) {
                if (fetchCode == 1) {
                    status = -2;
                } else {
                    status = -3;
                }
            } else {
                int result = 0;
                FontFileInfo[] firstFont = (FontFileInfo[]) families.get(0);
                if (firstFont != null && firstFont.length != 0) {
                    for (FontFileInfo fontInfo : firstFont) {
                        int errorCode = fontInfo.code;
                        if (errorCode != 0) {
                            result = errorCode < 0 ? -3 : errorCode;
                            break;
                        }
                    }
                } else {
                    result = 1;
                }
                status = result;
            }

            if (status != 0) {
                return new TypefaceResult(status);
            }

            Typeface typeface;
            // With a single family, or below Android Q, only the first family is used; otherwise
            // the whole family list goes to createFromFontFamilies.
            if (families.size() <= 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                FontFileInfo[] firstFont = (FontFileInfo[]) families.get(0);
                TypefaceCompat compat = TypefaceCompat.IMPL;
                String compatTag = "TypefaceCompat.createFromFontInfo";
                LayoutBuilder.beginSection(compatTag);
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontInfo(context, firstFont);
                } finally {
                    Trace.endSection();
                }
            } else {
                TypefaceCompat compat = TypefaceCompat.IMPL;
                String compatTag = "TypefaceCompat.createFromFontInfoWithFallback";
                LayoutBuilder.beginSection(compatTag);
                try {
                    typeface = TypefaceCompat.IMPL.createFromFontFamilies(context, families);
                } finally {
                    Trace.endSection();
                }
            }

            // A null build result becomes status -3 and is not cached, so the next call with this
            // key fetches again.
            if (typeface != null) {
                cache.put(cacheKey, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
