package unnamed;

import java.util.Comparator;

/** A comparator under the note sorting's name (java.util.Comparator), the first key of a thenBy chain. */
public interface ThemeComparator extends Comparator<Object> {
}
