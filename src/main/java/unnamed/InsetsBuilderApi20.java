/*
 * Builds the result insets below API 29 by copying the given platform insets, or starting from
 * empty ones, and swapping in new system window insets. The swap happens only when drawTick
 * recorded a status, navigation or caption bar type.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * The insets builder before API 29: the platform has no insets builder there, so it starts from
 * the given insets and replaces only their system window insets (per side the largest of the
 * status, navigation and caption bar insets set here).
 */
public final class InsetsBuilderApi20 extends InsetsBuilder {
    /**
     * Null both when the no-argument constructor is used and when null insets are passed; build()
     * then starts from an empty WindowInsets.
     */
    public final WindowInsets platformInsets;
    private boolean systemBarsSet;

    public InsetsBuilderApi20() {
        this.platformInsets = null;
    }

    public InsetsBuilderApi20(WindowInsets2 insets) {
        this.platformInsets = insets != null ? insets.toWindowInsets() : null;
    }

    @Override
    public void drawTick(int type, InsetValues insets) {
        super.drawTick(type, insets);
        // Bits 1, 2 and 4 of the mask are the system bar types. A call with type 8 alone still
        // records its insets through super, but leaves systemBarsSet false.
        if ((type & 7) != 0) {
            systemBarsSet = true;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public WindowInsetsCompat build() {
        WindowInsets base = platformInsets;
        if (base == null) {
            base = new WindowInsets.Builder().build();
        }
        if (systemBarsSet) {
            Insets system = systemWindowInsets();
            // replaceSystemWindowInsets returns a new WindowInsets, so the result must be
            // reassigned to base.
            base = base.replaceSystemWindowInsets(system.left, system.top, system.right, system.bottom);
        }
        return WindowInsetsCompat.wrap(base, null);
    }
}
