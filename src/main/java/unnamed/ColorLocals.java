/*
 * A static alias only: colors is the same key object as LocalAppColors.local, so reads through
 * either name agree.
 */
package unnamed;

/** The composition local of the app's colour scheme (AppColorScheme) under the name the shelf menu reads it by; the same key as LocalAppColors.local. */
public final class ColorLocals {
    public static final LocalKey colors = LocalAppColors.local;

    private ColorLocals() {
    }
}
