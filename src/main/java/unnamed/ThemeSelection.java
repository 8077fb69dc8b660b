package unnamed;

import java.util.Collections;
import java.util.Set;

/** The theme list's multi-selection: EMPTY, nothing selected (the state a deletion resets it to). */
public final class ThemeSelection {
    public static final Set EMPTY = Collections.emptySet();

    private ThemeSelection() {
    }
}
