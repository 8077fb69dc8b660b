/*
 * Wraps a non-empty font list. An empty list is rejected with IllegalArgumentException at
 * construction, and an accepted list is stored as the same reference.
 */
package unnamed;

import java.util.List;

/**
 * A font family made of a list of fonts (Compose's FontListFontFamily): the loader picks the
 * font whose weight and style match best. Another name for a FamilyList, which it extends.
 */
public final class FamilyList2 extends FamilyList {
    public final List fonts;

    public FamilyList2(List fonts) {
        if (fonts.isEmpty()) throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        this.fonts = fonts;
    }
}
