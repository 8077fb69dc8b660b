/*
 * String helpers for book files: resolving a canonical path, splitting a trailing copy number off
 * a name, and reading a record's progress as a percentage.
 */
package unnamed;

import java.io.File;
import java.text.Normalizer;
import java.util.regex.Matcher;

public abstract class FileNameUtils {
    /**
     * Matches a name that ends in "(n)" or "-n", where n is a positive number with no leading
     * zero. The suffix must end the string, so "a-1-2" splits into "a-1" and 2.
     */
    public static final ParagraphRegex BOOK_COPY_PATTERN = new ParagraphRegex("^(.+?)(?:\\(([1-9][0-9]*)\\)|-([1-9][0-9]*))$");

    public static final String canonicalPathOrSelf(String str) {
        Object obj;
        try {
            obj = new File(str).getCanonicalPath();
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        // Any failure, IOException included, returns the input unchanged.
        if (Result.exceptionOrNull(obj) != null) {
            obj = str;
        }
        return (String) obj;
    }

    public static final CacheResult splitCopySuffix(String str) {
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFC);
        normalize.getClass();
        ParagraphRegex paragraphRegex = BOOK_COPY_PATTERN;
        paragraphRegex.getClass();
        Matcher matcher = paragraphRegex.nativePattern.matcher(normalize);
        matcher.getClass();
        RegexMatch match = !matcher.matches() ? null : new RegexMatch(matcher, normalize);
        // With no copy suffix, as in "Book(0)", the NFC-normalized name comes back with a null
        // number.
        if (match == null) {
            return new CacheResult(normalize, null);
        }
        Object baseName = ((MatchGroupList) match.groupValues()).get(1);

        CharSequence group2 = (CharSequence) ((MatchGroupList) match.groupValues()).get(2);
        // Only one of the two number groups takes part in a match, so the other is blank.
        if (StringUtils.isBlank(group2)) {
            group2 = (String) ((MatchGroupList) match.groupValues()).get(3);
        }
        String str3 = (String) group2;
        return new CacheResult(baseName, TextReplacer.toIntOrNull(str3));
    }

    public static final double parseProgress(BookRecord bookRecord) {
        Double value;
        String str = bookRecord.progress;
        // Progress that is missing, unparseable, NaN or infinite gives 0. Other values are clamped
        // to 0..100, so "150" gives 100.0.
        return (str == null || (value = DoubleParsing.toDoubleOrNull(str)) == null || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) ? 0.0d : MathUtils.coerceIn(value, 0.0d, 100.0d);
    }
}
