/*
 * Adds no behaviour. Every constructor argument goes straight to ImageVectorBuilder, so an
 * IconBuilder is built and used exactly like one.
 */
package unnamed;

/** The ImageVector builder under the name the theme cards use (ImageVectorBuilder). */
public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }
}
