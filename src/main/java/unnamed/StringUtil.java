/*
 * Forwards blank, trim and split to StringUtils and adds pooled builders. join borrows a builder
 * and fills it, then releaseBuilder takes the text before clearing the builder and pooling it
 * again. The pool is per thread, so no locking is needed, and a released builder joins the pool of
 * the releasing thread.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * String helpers of the HTML parser and the shelf: blank/trim/split are StringUtils' (which it
 * extends); builders are borrowed from and returned to a small per-thread pool; whitespace runs
 * are collapsed to one space when text is normalised.
 */
public abstract class StringUtil extends StringUtils {
    /**
     * Each thread keeps at most eight idle builders, and extra ones are not pooled.
     */
    private static final int MAX_POOLED = 8;
    private static final int MAX_BUILDER = 8192;
    private static final ThreadLocal<ArrayDeque<StringBuilder>> POOL = ThreadLocal.withInitial(ArrayDeque::new);

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringUtils.trim(s);
    }

    public static java.util.List split(CharSequence s, String[] delimiters, int mask) {
        return StringUtils.split(s, delimiters, mask);
    }

    public static StringBuilder borrowBuilder() {
        StringBuilder sb = POOL.get().pollFirst();
        return sb != null ? sb : new StringBuilder(MAX_BUILDER);
    }

    /** Returns the builder's text and gives the builder back to the pool. */
    public static String releaseBuilder(StringBuilder sb) {
        String text = sb.toString();
        // A builder grown past 8192 chars is not pooled. The caller must not touch a builder after
        // release, because the next borrow may hand it out.
        if (sb.length() <= MAX_BUILDER) {
            sb.setLength(0);
            ArrayDeque<StringBuilder> pool = POOL.get();
            if (pool.size() < MAX_POOLED) pool.push(sb);
        }
        return text;
    }

    private static boolean isActuallyWhitespace(int c) {
        // Only these six code points count here, and other Unicode spaces are copied as ordinary
        // characters.
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160;
    }

    /** Appends text with each whitespace run as one space; leading space dropped when stripLeading. */
    public static void appendNormalisedWhitespace(StringBuilder sb, String text, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        int len = text.length();
        for (int i = 0; i < len; ) {
            int c = text.codePointAt(i);
            if (isActuallyWhitespace(c)) {
                // "  a \t b " gives "a b " with stripLeading and " a b " without. A trailing run
                // still becomes one space.
                if (!(stripLeading && !reachedNonWhite) && !lastWasWhite) {
                    sb.append(' ');
                    lastWasWhite = true;
                }
            } else if (c != 8203 && c != 173) {
                sb.appendCodePoint(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
            i += Character.charCount(c);
        }
    }

    public static String join(String separator, Iterable items) {
        StringBuilder sb = borrowBuilder();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            // The separator goes only between items, and no items give an empty string.
            if (it.hasNext()) sb.append(separator);
        }
        return releaseBuilder(sb);
    }
}
