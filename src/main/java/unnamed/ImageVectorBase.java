/*
 * A non-final pass-through layer whose constructor hands every argument, the path list included,
 * straight to VectorIcon. Subclasses such as ImageVector reach VectorIcon only through it.
 */
package unnamed;

import java.util.List;

/**
 * A vector icon: VectorIcon holds it (as ImageVector does); this class
 * only extends it.
 */
public class ImageVectorBase extends VectorIcon {
    public ImageVectorBase(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                paths);
    }
}
