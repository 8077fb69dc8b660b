/*
 * Works on CharSequence, with a few shared primitives under everything else. isSpace is the
 * whitespace test for the blank and trim helpers. regionMatches is the comparison under indexOf,
 * lastIndexOf, startsWith, endsWith and the string-delimiter split. indexOfAny serves the char
 * searches. Masked overloads turn the mask into defaults and delegate, region tests give false or
 * -1 on out-of-range input instead of throwing, and the OrNull parsers give null on bad input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The string helpers of the Kotlin standard library (isBlank, trim, substringAfter, split, take,
 * startsWith, replace, toIntOrNull, ...) as static methods. The fullest of the string helper
 * names: StringExt, StringPredicatesKt and TextReplacer extend it. Whitespace is Kotlin's
 * (Character.isWhitespace or a space char). Where a caller passes a defaults mask last, its bits
 * follow the parameters after the string (bit 1 start index, bit 2 ignoreCase): a defaulted start
 * is 0 and a defaulted ignoreCase is false. Counts passed first (take(n, s)) are overloads.
 */
public abstract class StringUtils {
    /** The five parts joined in order (an outlined string template). */
    public static String joinFiveParts(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }


    static boolean isSpace(char c) {
        // isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the
        // non-breaking spaces.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isBlank(CharSequence s) {
        // Empty text is blank because the loop never runs. A possibly null value goes through
        // isNullOrBlank instead.
        for (int i = 0; i < s.length(); i++) if (!isSpace(s.charAt(i))) return false;
        return true;
    }

    /**
     * Tests only the length, so " " is not empty even though it is blank.
     */
    public static boolean isEmpty(CharSequence s) { return s.length() == 0; }
    public static boolean isNullOrBlank(CharSequence s) { return s == null || isBlank(s); }
    public static boolean isNullOrEmpty(CharSequence s) { return s == null || s.length() == 0; }
    public static boolean isBlankOrNull(CharSequence s) { return isNullOrBlank(s); }

    public static CharSequence trim(CharSequence s) {
        // Two scans, the second stopping at start, so all-space text gives an empty sequence: "
        // ab " gives start 2, end 4, "ab".
        int start = 0, end = s.length();
        while (start < end && isSpace(s.charAt(start))) start++;
        while (end > start && isSpace(s.charAt(end - 1))) end--;
        return s.subSequence(start, end);
    }

    public static CharSequence trimWhitespace(CharSequence s) { return trim(s); }

    public static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && isSpace(s.charAt(end - 1))) end--;
        return s.subSequence(0, end);
    }

    public static CharSequence trimStart(CharSequence s) {
        int start = 0;
        while (start < s.length() && isSpace(s.charAt(start))) start++;
        return s.subSequence(start, s.length());
    }

    static boolean in(char c, char[] chars) {
        // Linear scan, so an empty chars array matches nothing and the trims that use it remove
        // nothing.
        for (char x : chars) if (x == c) return true;
        return false;
    }

    /** The string without the given characters at either end. */
    public static String trimChars(String s, char... chars) {
        // Only end characters go: trimChars("--a-b--", '-') gives "a-b".
        int start = 0, end = s.length();
        while (start < end && in(s.charAt(start), chars)) start++;
        while (end > start && in(s.charAt(end - 1), chars)) end--;
        return s.substring(start, end);
    }

    public static String trimChar(String s, char c) { return trimChars(s, c); }

    /**
     * A call with no chars resolves to trimEnd(CharSequence), which trims whitespace, because Java
     * prefers a non-varargs match.
     */
    public static String trimEnd(String s, char... chars) {
        int end = s.length();
        while (end > 0 && in(s.charAt(end - 1), chars)) end--;
        return s.substring(0, end);
    }

    public static String trimStart(String s, char... chars) {
        int start = 0;
        while (start < s.length() && in(s.charAt(start), chars)) start++;
        return s.substring(start);
    }

    public static String trimTrailing(String s, char c) { return trimEnd(s, c); }
    public static String trimTrailingChar(String s, char c) { return trimEnd(s, c); }

    static boolean regionMatches(CharSequence a, int aStart, CharSequence b, int bStart, int len, boolean ignoreCase) {
        // An out-of-range region returns false instead of throwing, which lets endsWith pass a
        // negative start when the suffix is longer than s.
        if (aStart < 0 || bStart < 0 || aStart + len > a.length() || bStart + len > b.length()) return false;
        for (int i = 0; i < len; i++) {
            char x = a.charAt(aStart + i), y = b.charAt(bStart + i);
            // Case folding compares upper case and then lower case, so characters equal under
            // either mapping match.
            if (x != y && !(ignoreCase && (Character.toUpperCase(x) == Character.toUpperCase(y)
                    || Character.toLowerCase(x) == Character.toLowerCase(y)))) return false;
        }
        return true;
    }

    public static int indexOf(CharSequence s, CharSequence other, int start, boolean ignoreCase) {
        if (!ignoreCase && s instanceof String && other instanceof String) {
            // Case-sensitive String pairs use String.indexOf. Any other input is scanned with
            // regionMatches from start, with a negative start clamped to 0.
            return ((String) s).indexOf((String) other, Math.max(0, start));
        }
        for (int i = Math.max(0, start); i <= s.length() - other.length(); i++) {
            if (regionMatches(s, i, other, 0, other.length(), ignoreCase)) return i;
        }
        return -1;
    }

    public static int indexOf(CharSequence s, CharSequence other, int start, boolean ignoreCase, int mask) {
        // Mask bit 2 forces start 0 and bit 4 forces ignoreCase false: mask 6 searches
        // case-sensitively from 0, and mask 0 uses the passed values.
        return indexOf(s, other, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfFrom(CharSequence s, CharSequence other, int start, boolean ignoreCase, int mask) {
        return indexOf(s, other, start, ignoreCase, mask);
    }

    public static int indexOfIgnoreCase$default(CharSequence s, CharSequence other, int start, boolean ignoreCase, int mask) {
        return indexOf(s, other, start, ignoreCase, mask);
    }

    /** Index of the character from start (masked as in indexOf(s, other, start, ignoreCase, mask)). */
    public static int indexOf(CharSequence s, char c, int start, int mask) {
        // Reads only the start bit, and the search is always case-sensitive.
        return indexOfAny(s, new char[]{c}, (mask & 2) != 0 ? 0 : start, false);
    }

    public static int indexOf(CharSequence s, char[] chars, int start, boolean ignoreCase) {
        return indexOfAny(s, chars, start, ignoreCase);
    }

    static int indexOfAny(CharSequence s, char[] chars, int start, boolean ignoreCase) {
        for (int i = Math.max(0, start); i < s.length(); i++) {
            char c = s.charAt(i);
            for (char x : chars) {
                // With ignoreCase, only the lower-case forms are compared.
                if (c == x || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(x)) return i;
            }
        }
        return -1;
    }

    /** Last index of other at or before start; mask bit 1 defaults start to the end. */
    public static int lastIndexOf(int start, int mask, CharSequence s, CharSequence other) {
        // from is capped at s.length() - other.length() so a match never runs past the end:
        // "a.b.c" and "." with mask 2 gives from 4 and the result 3. An other longer than s gives
        // -1.
        int from = Math.min((mask & 2) != 0 ? s.length() : start, s.length() - other.length());
        for (int i = from; i >= 0; i--) if (regionMatches(s, i, other, 0, other.length(), false)) return i;
        return -1;
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        // An empty other is always contained, since both search paths find it at 0.
        return indexOf(s, other, 0, ignoreCase) >= 0;
    }

    public static boolean contains(CharSequence s, CharSequence other) { return contains(s, other, false); }
    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) { return contains(s, other, ignoreCase); }
    public static boolean containsChar(CharSequence s, char c) { return indexOfAny(s, new char[]{c}, 0, false) >= 0; }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // A prefix longer than s gives false through the range check, and an empty prefix gives
        // true.
        return regionMatches(s, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        // The region start is negative when suffix is longer than s, and regionMatches then
        // returns false.
        return regionMatches(s, s.length() - suffix.length(), suffix, 0, suffix.length(), ignoreCase);
    }

    /**
     * Empty text gives false in both char tests.
     */
    public static boolean startsWithChar(CharSequence s, char c) { return s.length() > 0 && s.charAt(0) == c; }
    public static boolean endsWith(CharSequence s, char c) { return s.length() > 0 && s.charAt(s.length() - 1) == c; }

    public static String removePrefix(String s, String prefix) {
        // Case-sensitive: removePrefix("v1.2", "v") gives "1.2", and s without the prefix comes
        // back unchanged.
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    /**
     * Removes only a leading prefix, as removePrefix does, and leaves the end of s untouched.
     */
    public static String strip(String s, String prefix) { return removePrefix(s, prefix); }

    public static String substringAfter(String s, String delimiter, String missing) {
        // Uses the first occurrence: substringAfter("a=b=c", "=") gives "b=c". Without "=", the
        // two-argument overload returns all of s.
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + delimiter.length());
    }

    public static String substringAfter(String s, String delimiter) { return substringAfter(s, delimiter, s); }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        // Uses the last occurrence: "dir/sub/file.txt" with '/' gives "file.txt".
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringAfterLast(String s, char delimiter) { return substringAfterLast(s, delimiter, s); }

    public static String substringBefore(String s, String delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    public static String substringBefore(String s, String delimiter) { return substringBefore(s, delimiter, s); }

    public static String substringBefore(String s, char delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    public static String substringBeforeLast(String s, char delimiter, String missing) {
        // "name.tar.gz" with '.' gives "name.tar", and no '.' gives missing.
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(0, i);
    }

    /** The parts between the delimiter characters; no delimiters gives the whole string. */
    public static List split(CharSequence s, char[] delimiters) {
        // Adjacent, leading or trailing delimiters give empty parts: "a,,b," with ',' gives ["a",
        // "", "b", ""], and empty text gives [""].
        if (delimiters.length == 0) return Collections.singletonList(s.toString());
        ArrayList out = new ArrayList();
        int from = 0;
        for (int i = 0; i < s.length(); i++) {
            if (in(s.charAt(i), delimiters)) {
                out.add(s.subSequence(from, i).toString());
                from = i + 1;
            }
        }
        out.add(s.subSequence(from, s.length()).toString());
        return out;
    }

    /** The parts between the delimiter strings (the first matching delimiter at each place). */
    public static List split(CharSequence s, String[] delimiters, int mask) {
        ArrayList out = new ArrayList();
        int from = 0, i = 0;
        outer:
        while (i < s.length()) {
            for (String d : delimiters) {
                // Delimiters are tried in array order and the first match wins. An empty one is
                // skipped, because it would match without advancing i. "a::b:c" gives ["a", "b",
                // "c"] with {"::", ":"} but ["a", "", "b", "c"] with {":", "::"}.
                if (!d.isEmpty() && regionMatches(s, i, d, 0, d.length(), false)) {
                    out.add(s.subSequence(from, i).toString());
                    i += d.length();
                    from = i;
                    continue outer;
                }
            }
            i++;
        }
        out.add(s.subSequence(from, s.length()).toString());
        return out;
    }

    public static List splitLines(CharSequence s, char[] delimiters) { return split(s, delimiters); }

    /** The lines of the text, split at \r\n, \n or \r. */
    public static List lines(CharSequence s) {
        // "\r\n" is listed first so a CRLF pair is one break, and limit -1 keeps trailing empty
        // lines: "a\r\nb\n" gives ["a", "b", ""].
        return new ArrayList(java.util.Arrays.asList(Pattern.compile("\r\n|\n|\r").split(s, -1)));
    }

    public static String take(int n, String s) {
        // A negative count throws, and a count past the end gives the whole string: take(3, "ab")
        // gives "ab".
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(0, Math.min(n, s.length()));
    }

    /**
     * n must be non-null, because it is unboxed.
     */
    public static String take(Integer n, String s) { return take(n.intValue(), s); }
    public static String truncate(int n, String s) { return take(n, s); }
    public static String formatDigits(int n, String s) { return take(n, s); }

    /**
     * Both replace overloads use literal text at every occurrence, not a regex.
     */
    public static String replace(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }
    public static String replace(String s, char oldChar, String newValue) { return s.replace(String.valueOf(oldChar), newValue); }

    public static CharSequence replaceRange(CharSequence s, int start, int end, CharSequence replacement) {
        // Replaces the half-open range [start, end) and returns a new StringBuilder: ("hello", 1,
        // 3, "EY") gives "hEYlo". Other bad indexes throw from append.
        if (end < start) throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        return new StringBuilder().append(s, 0, start).append(replacement).append(s, end, s.length());
    }

    /** Kotlin's toIntOrNull: an optional sign and decimal digits, else null. */
    public static Integer toIntOrNull(String s) {
        Long v = toLongOrNull(s);
        // A value outside int range changes when narrowed, so it gives null: "3000000000" gives
        // null, "-12" gives -12 and "12a" gives null.
        return v == null || v != v.intValue() ? null : Integer.valueOf(v.intValue());
    }

    public static Long toLongOrNull(String s) {
        // The ASCII digit check runs before parseLong because parseLong also accepts other Unicode
        // digits. After that check, only overflow makes parseLong fail, and it gives null. "+7"
        // gives 7, and "-" gives null.
        if (s == null || s.isEmpty()) return null;
        int i = s.charAt(0) == '-' || s.charAt(0) == '+' ? 1 : 0;
        if (i == s.length()) return null;
        for (int j = i; j < s.length(); j++) if (s.charAt(j) < '0' || s.charAt(j) > '9') return null;
        try {
            return Long.valueOf(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Lower-cases a MIME type and gives the usual name for its known aliases. */
    public static String normalize(String mimeType) {
        // Locale.ROOT keeps the lower-casing the same under any default locale: "Audio/MP3" gives
        // "audio/mpeg", and other types come back only lower-cased.
        String m = mimeType.toLowerCase(Locale.ROOT);
        switch (m) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return m;
        }
    }

    public static String prefixNumber(int n, String prefix) { return prefix + n; }
    public static String joinParts(String a, String b, String c) { return a + b + c; }

    public static StringBuilder appendParts(StringBuilder sb, String a, String b, String c, String d) {
        // Appends to the caller's builder and returns that same instance for chaining.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static void checkState(boolean condition) { Checks.checkState(condition); }

    public static <T> T checkNotNull(T value, String message) {
        // Returns the value so that the check can be used inline, and a null throws with the
        // caller's message.
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
