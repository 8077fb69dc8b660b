package unnamed;

import java.util.List;

/** Another name for the vector icon VectorIcon (which it extends), as ImageVectorBuilder builds it. */
public final class ImageVector extends VectorIcon {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
