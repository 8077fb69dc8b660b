package unnamed;

/**
 * A mutable float captured by a lambda (Kotlin's Ref.FloatRef) under its short name: the value an
 * animation had on its last frame, so each frame scrolls only the difference (d9).
 */
public final class FloatRef {
    public float a;
}
