/*
 * Adds a ThemeCodec view to ImportParser. decode runs importFromCode on the pasted code and
 * returns the theme that call saved.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.json.JSONException;

/**
 * The theme store under the theme screens' name (one thing with ImportParser, which it
 * extends): loads, imports and saves theme packages. As the theme screen's ThemeCodec (粘贴主题码)
 * it decodes a "ZT." code through importFromCode, which saves the code's theme.
 */
public final class ShelfRepository extends ImportParser implements ThemeCodec {
    public ShelfRepository(Context context) {
        super(context);
    }

    /** The theme that importFromCode saved from the code; a code that gives none throws. */
    @Override
    public Object decode(String code) {
        // A null result from importFromCode becomes a NullPointerException through requireNonNull.
        // A JSONException is rewrapped as IllegalArgumentException with the same message and
        // cause, so callers only ever see unchecked exceptions.
        try {
            return Objects.requireNonNull(importFromCode(code));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
