package unnamed;

/**
 * An animation spec that runs for a finite time (the finite kind of AnimationSpec); g61 keeps one
 * for its fade.
 */
public interface e81 extends AnimationSpec {
}
