/*
 * Declares one call that rewrites a 16-float matrix in place, from the host's local space to
 * screen space.
 */
package unnamed;

/**
 * The view that hosts a text field's input connection, as CursorAnchorUpdater uses it:
 * transformToScreen turns a 4x4 local transform (16 floats, column major) into one that maps to
 * screen coordinates, in place.
 */
public interface InputHostView {
    void transformToScreen(float[] matrix);
}
