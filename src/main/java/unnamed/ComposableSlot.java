/*
 * A Function2 slot with a default render that swaps argument order, calling invoke(composer,
 * changed) with changed boxed as the second argument.
 */
package unnamed;

/**
 * A composable slot: content that a composable takes as a parameter and calls with the composer
 * and change flags (invoke(composer, changed)); render is the same call with the arguments the
 * other way round. ContentSlot and ListSlot are other names for it (they extend it).
 */
public interface ComposableSlot extends Function2 {
    default void render(int changed, Composer composer) {
        invoke(composer, changed);
    }
}
