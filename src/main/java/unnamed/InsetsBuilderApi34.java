/*
 * Adds nothing of its own: both constructors pass their arguments straight to TickLabelRenderer.
 */
package unnamed;

/**
 * The API 34 insets builder: the API 30 builder (TickLabelRenderer, which it extends), whose type
 * conversion (InsetTypes) also knows the system overlays type of API 34.
 */
public final class InsetsBuilderApi34 extends TickLabelRenderer {
    public InsetsBuilderApi34() {
        super();
    }

    public InsetsBuilderApi34(WindowInsets2 insets) {
        super(insets);
    }
}
