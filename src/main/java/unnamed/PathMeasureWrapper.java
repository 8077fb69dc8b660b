/*
 * Copies the stretch of a measured contour between two distances into a destination path through
 * PathMeasure.getSegment, with startWithMoveTo set so the piece begins with its own moveTo. The
 * AndroidPath overload takes its Path from the rect field and, given null, only reports an error.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final void extractSegment(float f, float f2, AndroidPath androidPath) {
        if (androidPath != null) {
            Path path = androidPath.rect;
            this.measure.getSegment(f, f2, path, true);
            return;
        }
        ErrorReporter.report("Unable to obtain android.graphics.Path");
    }

    /** The same for a path that is itself the Android path (an OutlinePath). */
    public final void extractSegment(float f, float f2, OutlinePath path) {
        this.measure.getSegment(f, f2, path, true);
    }
}
