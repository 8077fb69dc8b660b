/*
 * Mutable holder for an integer x/y offset and a float zoom.
 */
package unnamed;

public final class ElementMetrics {
    public int offsetX;
    public int offsetY;
    public float zoom;
}
