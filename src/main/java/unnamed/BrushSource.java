/*
 * Lets the cursor painter hand any brush the alpha and size it needs to configure a paint.
 */
package unnamed;

/** The brush a text cursor is painted with: applyTo sets the paint for the given alpha and drawn size (packed width << 32 | height). */
public interface BrushSource {
    void applyTo(float alpha, long size, CanvasPaint paint);
}
