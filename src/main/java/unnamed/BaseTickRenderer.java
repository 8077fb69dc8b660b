/*
 * The platform builder is the only state: the constructors fill it, and build reads it. Anything
 * set on builder between builds shows up in the next build.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * The insets builder from API 29 on (AndroidX's WindowInsetsCompat.BuilderImpl29): it wraps the
 * platform WindowInsets.Builder, empty or started from given insets, and build() turns what was
 * set into insets. TickLabelRenderer (the API 30 builder) extends it; InsetsBuilderApi29 is
 * another name for this class.
 */
public class BaseTickRenderer extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public BaseTickRenderer() {
        this.builder = new WindowInsets.Builder();
    }

    public BaseTickRenderer(WindowInsets2 insets) {
        // Null insets, or insets that yield no platform object, start an empty builder instead of
        // failing.
        WindowInsets platform = insets != null ? insets.toWindowInsets() : null;
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** The insets built so far, wrapped without a view. */
    public WindowInsetsCompat build() {
        // Each call builds fresh insets from the builder's current values.
        return WindowInsetsCompat.wrap(builder.build(), null);
    }
}
