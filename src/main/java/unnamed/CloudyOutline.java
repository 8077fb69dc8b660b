/*
 * Adds nothing to CloudyBorder; the constructor passes every argument through, so it draws and
 * measures exactly the same way.
 */
package unnamed;

/** The cloudy border effect drawn around a polygon: CloudyBorder under the polygon handler's name. */
public final class CloudyOutline extends CloudyBorder {
    public CloudyOutline(AppearanceContentStream stream, float intensity, float lineWidth, PageBounds rect) {
        super(stream, intensity, lineWidth, rect);
    }
}
