/*
 * Two cover styles, each paired with the integer stored for it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How the shelf grid draws covers; code is the stored preference value ("grid_cover_style"). */
public enum GridCoverStyle {
    Normal(0),
    Rounded(1);

    public static final Companion Companion = new Companion();
    /**
     * A list of all constants in declaration order that cannot be modified. Each index equals its
     * code here: Normal at 0, Rounded at 1.
     */
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    GridCoverStyle(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
