/*
 * Extends the inherited API 29 build so that system bar insets recorded through drawTick also
 * reach the platform builder as system window insets. Other insets are left to BaseTickRenderer.
 */
package unnamed;

/**
 * Another name for BaseTickRenderer (which it extends): the API 29 insets builder. The platform
 * builder of API 29 takes no per-type insets, so the recorded system bar insets are set as the
 * system window insets when building.
 */
public final class InsetsBuilderApi29 extends BaseTickRenderer {
    private boolean systemBarsSet;

    public InsetsBuilderApi29(WindowInsets2 insets) {
        super(insets);
    }

    @Override
    public void drawTick(int type, InsetValues insets) {
        super.drawTick(type, insets);
        // Same system bar mask as the pre-29 builder: any of bits 1, 2 or 4 sets the flag, and it
        // never resets.
        if ((type & 7) != 0) {
            systemBarsSet = true;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public WindowInsetsCompat build() {
        if (systemBarsSet) {
            Insets system = systemWindowInsets();
            // Runs before super.build() is called, so the system window insets are already in the
            // builder when the superclass builds.
            builder.setSystemWindowInsets(android.graphics.Insets.of(system.left, system.top, system.right,
                    system.bottom));
        }
        return super.build();
    }
}
