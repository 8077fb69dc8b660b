package unnamed;

import android.util.Log;

/**
 * More outlined pieces of generated toString methods and string joins (see FloatHashing, the
 * fuller name for them): parts join in reading order; forms taking a StringBuilder first append
 * the value and the closing text to it and give the finished String.
 */
public abstract class StringBuilderFloats {

    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String join(String a, String b) { return a + b; }
    public static String concat(int value, String text) { return text + value; }

    /** t1 + a + t2 + b, e.g. "index: " + index + ", size: " + size. */
    public static String concat(int a, int b, String t1, String t2) { return t1 + a + t2 + b; }

    /** message + value. */
    public static String format(int value, String message) { return message + value; }

    public static String appendAndBuild(String a, String b, String c) { return a + b + c; }
    public static String appendAndBuild(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendAndFinish(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendAndToString(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String appendClosing(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String finish(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String join(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }
    public static String q(StringBuilder out, Object value, String end) { return out.append(value).append(end).toString(); }

    /** Appends value, text, value, text. */
    public static StringBuilder appendFloatPair(StringBuilder out, float a, String t1, float b, String t2) {
        return out.append(a).append(t1).append(b).append(t2);
    }

    /** Logs message + value as a warning under tag. */
    public static void logWarning(String message, String value, String tag) { Log.w(tag, message + value); }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
