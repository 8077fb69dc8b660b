/*
 * A final subclass that adds nothing. Its constructor forwards all nine arguments unchanged to
 * ImageVectorBase, so an ImageVector made by ImageVectorBuilder.build carries exactly the values
 * the builder resolved.
 */
package unnamed;

import java.util.List;

/**
 * Another name for the vector icon VectorIcon, as ImageVectorBuilder builds it; it extends ImageVectorBase (the
 * another name, itself a VectorIcon) so the icons built are ImageVectorBase too.
 */
public final class ImageVector extends ImageVectorBase {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
