/*
 * The three-argument invoke drops its scope and calls the two-argument one. That method casts the
 * composer and the changed flags and only decides whether to skip the group.
 */
package unnamed;

/**
 * Capture-free composable bodies that R8 merged into one class, picked by variant. Only variant 24
 * is built, as the body of ToastUtils.keyedLambda1540838693, a remembered singleton that nothing
 * in the program composes: no use tells what it draws, so its body composes nothing and leaves
 * the group as the compiled singletons do (it skips when the composer allows it).
 */
public final class SwitchedLambda implements Function2, ContentFunction2 {
    public final int variant;

    public SwitchedLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The flags become two arguments: changed 2 gives (0, false), changed 3 gives (1, true)
        // and changed 0 gives (0, true).
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
