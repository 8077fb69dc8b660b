/*
 * An ImageVectorBuilder subclass with no behaviour of its own; its constructor passes all nine
 * arguments, mask included, unchanged to the superclass.
 */
package unnamed;

/** Another name for ImageVectorBuilder (Compose's ImageVector.Builder): a is addPath, b build. */
public final class IconVectorBuilder extends ImageVectorBuilder {
    public IconVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }
}
