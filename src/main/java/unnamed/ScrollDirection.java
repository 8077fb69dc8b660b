/*
 * Two directions; ENTRIES is built once when the class loads and throws
 * UnsupportedOperationException on any change.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The direction the reader scrolls its pages in; ENTRIES lists them in declaration order. */
public enum ScrollDirection {
    Vertical,
    Horizontal;

    public static final List<ScrollDirection> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
