/*
 * A single static call wraps the content in a ThemedSurface; callers supply the colour, the
 * content lambda and their changed flags.
 */
package unnamed;

/**
 * The card that holds a reader settings picker: a full-width themed surface with 10dp rounded
 * corners in the given colour around the content. SecondaryContainers is its other name.
 */
public class PrimaryContainers {

    public static void render(long color, Object content, ComposerBase composer, int changed) {
        // Fixed flags are combined with the caller's changed, and zero and null fill the surface's
        // remaining arguments.
        ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), CornerShapes.roundedCorners(10.0f), color, 0L, 0.0f, null, content, composer, 12582918 | changed, 120);
    }
}
