/*
 * Each method forwards to the StringUtils method with the same name and arguments, so both names
 * give identical results for every input.
 */
package unnamed;

/** Another name for StringUtils' checks (isBlank, startsWith), which it extends; restated for Kotlin callers. */
public abstract class StringChecks extends StringUtils {
    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s, prefix, ignoreCase);
    }
}
