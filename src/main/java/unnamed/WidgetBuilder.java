/*
 * A single-method contract: render emits its content into the given composer, together with the
 * change flags.
 */
package unnamed;

/** Composable content that renders itself into the composer it is given. */
public interface WidgetBuilder {
    void render(int changed, Composer composer);
}
