package unnamed;

/** Outlined string templates. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix + a + b + value + suffix, as in "... book=" + name + ", readChapter=" + n + ", readPage=". */
    public static String build(int value, String prefix, String a, String b, String suffix) {
        return prefix + a + b + value + suffix;
    }
}
