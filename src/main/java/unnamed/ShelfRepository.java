package unnamed;

import android.content.Context;

/**
 * The theme store under the theme screens' name (rule 1: one thing with ImportParser, which it
 * extends): loads, imports and saves theme packages.
 */
public final class ShelfRepository extends ImportParser {
    public ShelfRepository(Context context) {
        super(context);
    }
}
