/*
 * A single mutable float field that a lambda can capture and update from frame to frame.
 */
package unnamed;

/**
 * A mutable float captured by a lambda (Kotlin's Ref.FloatRef): the value an
 * animation had on its last frame, so each frame scrolls only the difference (ScrollAnimationStep).
 */
public final class FloatRef {
    public float element;
}
