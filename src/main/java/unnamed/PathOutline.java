/*
 * Describes a shape's outline by a single android Path. The bounds are computed from that path on
 * each call, and the path itself is handed back for drawing.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** The outline of a shape given by a path (Compose's Outline.Generic). */
public final class PathOutline extends ShapeOutline {
    public final Path path;

    public PathOutline(Path path) {
        this.path = path;
    }

    @Override
    public UpdateInfo getBounds() {
        RectF bounds = new RectF();
        // Computing with exact set to true follows the curves rather than only their control
        // points.
        path.computeBounds(bounds, true);
        return boundsOf(bounds);
    }

    @Override
    public Path toPath() {
        // The stored path is returned as the same object, so changes to it also change this
        // outline.
        return path;
    }
}
