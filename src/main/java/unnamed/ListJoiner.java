/*
 * Forwards join to the inherited joinToString with every argument unchanged, so both names give
 * the same string.
 */
package unnamed;

import java.util.List;

/** Kotlin's joinToString under the name join; another name for ListUtils, which it extends. */
public abstract class ListJoiner extends ListUtils {
    public static String join(List items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
