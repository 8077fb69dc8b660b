package unnamed;

import java.util.List;

/** Another name for the vector icon ImageVector (which it extends), as VectorIconBuilder builds it. */
public final class VectorIcon extends ImageVector {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                      long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
