/*
 * Composes nothing for any variant; both invoke forms only decide whether to skip the group.
 */
package unnamed;

/**
 * Capture-free composable bodies that R8 merged into one class, picked by variant. Only variant(s)
 * 6 are built, as the body of ToastUtils.keyedLambdaMinus1712100382, remembered singletons that nothing
 * in the program composes: no use tells what they draw, so the body composes nothing and leaves
 * the group as the compiled singletons do (it skips when the composer allows it), like
 * SwitchedLambda's variant 24 beside them.
 */
public final class SelectorLambda implements Function2, ContentFunction2 {
    public final int variant;

    public SelectorLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips to the group end unless shouldExecute allows running, which it judges from bit 1
        // of changed and from whether the two low bits differ from 2; either way nothing is
        // emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped, so the three-argument form behaves exactly like the
        // two-argument one.
        return invoke(composer, changed);
    }
}
