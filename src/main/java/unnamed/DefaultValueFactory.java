/*
 * Supplies a default value by variant on each call, returning shared constants and not new
 * objects.
 */
package unnamed;

import java.util.Collections;

/**
 * The default values of the reader's composition locals (and of the shared default state): 0 an
 * empty list (tag texts), 1 none (chapter focus, background texture), 2 false (paper texture),
 * 3 an empty path (custom background), 4 true (scrolling enabled).
 */
public final class DefaultValueFactory implements Action {
    public final int variant;

    public DefaultValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Collections.EMPTY_LIST;
            case 1:
                return null;
            case 2:
                return Boolean.FALSE;
            case 3:
                return "";
            // Variant 4 and any other unlisted number, negatives included, land here and give
            // TRUE.
            default:
                return Boolean.TRUE;
        }
    }
}
