/*
 * Exposes LocalAppColors.local under a second class; the private constructor prevents instances.
 */
package unnamed;

/**
 * Another holder of the app color scheme local: current is LocalAppColors.local.
 */
public final class AppColorsLocal {
    public static final LocalKey current = LocalAppColors.local;

    private AppColorsLocal() {
    }
}
