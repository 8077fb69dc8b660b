/*
 * Mutable layer transform values that start at identity: no translation or rotation, scale 1,
 * camera distance 8, and transform origin TransformOrigins.CENTER.
 */
package unnamed;

public final class TransformParams {
    public float translationX;
    public float translationY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float pivotX;
    public float pivotY;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public TransformParams() {
        int i = TransformOrigins.STABILITY;
        this.transformOrigin = TransformOrigins.CENTER;
    }
}
