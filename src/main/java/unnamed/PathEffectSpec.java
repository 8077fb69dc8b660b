/*
 * Wraps an android ColorFilter so a line or shape can carry it and apply it to a Paint when drawn.
 * tint builds one from a color and a blend mode, and applyTo writes the filter onto the paint.
 */
package unnamed;

/**
 * The color filter a line or shape is drawn through (null draws unfiltered): the Android filter
 * it applies to the paint. (LayoutDrawScope passes it where its PaintConfig default goes, so
 * PaintConfig is meant to be its supertype.)
 */
public class PathEffectSpec implements PaintConfig {
    public final android.graphics.ColorFilter filter;

    public PathEffectSpec(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }

    /** A filter that tints with the color (an ARGB int) in the given Porter-Duff mode. */
    public static PathEffectSpec tint(int color, android.graphics.PorterDuff.Mode mode) {
        // A new PorterDuffColorFilter is made on each call; nothing is cached.
        return new PathEffectSpec(new android.graphics.PorterDuffColorFilter(color, mode));
    }

    public void applyTo(android.graphics.Paint paint) {
        // A null filter clears any filter the paint already had, so the same Paint can be reused
        // between filtered and unfiltered draws.
        paint.setColorFilter(filter);
    }
}
