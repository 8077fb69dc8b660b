/*
 * Bundles three reusable objects for drawing a check mark, so one draw can rebuild the mark,
 * measure it and cut out the visible part without allocating new paths.
 */
package unnamed;

import android.graphics.PathMeasure;

/**
 * The paths a checkbox's check mark is drawn with, kept across draws (Compose's
 * CheckDrawingCache): pathBuilder is rebuilt each draw as the whole mark, pathMeasure measures it,
 * and pathSegment receives the leading part of it that the check fraction shows.
 */
public final class PathDrawingCache {
    public final OutlinePath pathBuilder;
    public final PathMeasureWrapper pathMeasure;
    public final OutlinePath pathSegment;

    public PathDrawingCache() {
        // The no-argument form makes fresh, empty paths and a new PathMeasure for each cache.
        this(new OutlinePath(), new PathMeasureWrapper(new PathMeasure()), new OutlinePath());
    }

    /**
     * The parts are final but mutable, so the cache owns their contents and each draw overwrites
     * them.
     */
    public PathDrawingCache(OutlinePath pathBuilder, PathMeasureWrapper pathMeasure, OutlinePath pathSegment) {
        this.pathBuilder = pathBuilder;
        this.pathMeasure = pathMeasure;
        this.pathSegment = pathSegment;
    }
}
