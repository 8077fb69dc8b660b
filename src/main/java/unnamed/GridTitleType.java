/*
 * Two title modes with fixed codes 0 and 1. ENTRIES lists them in declaration order as a list that
 * cannot be modified, and Companion has no members.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How the shelf grid shows book titles; code is the stored preference value ("grid_title_type"). */
public enum GridTitleType {
    ShowAll(0),
    Hidden(1);

    public static final Companion Companion = new Companion();
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    GridTitleType(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
