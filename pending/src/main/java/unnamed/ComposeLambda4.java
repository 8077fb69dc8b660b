/*
 * Supplies four composable content lambdas over two shared states, textState and checkedState,
 * with the branch chosen by the id fixed at construction. Ids 0 and 1 draw a button whose
 * remembered PairStateAction gets both states, with 1 or 3. Id 2 draws a button with a remembered
 * StateAction on textState, enabled only while checkedState is false. Any other id draws a
 * full-width StyledTextField that shows textState and writes through a remembered ValueSetter.
 * Each branch returns Unit.INSTANCE and skips its group when shouldExecute declines.
 */
package unnamed;

public final class ComposeLambda4 implements Function2 {
    public final int id;
    public final MutableState textState;
    public final MutableState checkedState;

    /**
     * The parameters are stored under different names: optionsState becomes textState and
     * skeletonState becomes checkedState.
     */
    public ComposeLambda4(MutableState optionsState, MutableState skeletonState, int type) {
        this.id = type;
        this.textState = optionsState;
        this.checkedState = skeletonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id picks the branch on every call, and any id outside 0 to 2, including a negative
        // one, falls to the text field branch.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The second argument is whether the low two bits of changed differ from 2; when
                // shouldExecute returns false, the body is skipped and skipToGroupEnd is called
                // instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    ArrangementSpec empty = ComposerConstants.EMPTY;
                    // On the first pass the slot holds the EMPTY marker, so the action is built
                    // and stored; later passes reuse the stored instance, keeping the same action
                    // object across recompositions.
                    if (remembered == empty) {
                        remembered = new PairStateAction(this.textState, this.checkedState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ColorLong.Button((Action) remembered, null, false, null, null, null, ComposeRuntime.confirmContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    Object remembered2 = composer2.rememberedValue();
                    ArrangementSpec empty2 = ComposerConstants.EMPTY;
                    if (remembered2 == empty2) {
                        remembered2 = new PairStateAction(this.textState, this.checkedState, 3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    ColorLong.Button((Action) remembered2, null, false, null, null, null, ColorLong.dismissContent, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    Object remembered3 = composer3.rememberedValue();
                    ArrangementSpec empty3 = ComposerConstants.EMPTY;
                    if (remembered3 == empty3) {
                        remembered3 = new StateAction(this.textState, 20);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // Negating checkedState enables the button only while that state holds false;
                    // a null there throws NullPointerException from booleanValue.
                    ColorLong.Button((Action) remembered3, null, !((Boolean) this.checkedState.getValue()).booleanValue(), null, null, null, TextLayoutUtils.submitContent, composer3, 805306374, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Both states are read on every execution, so the field shows the current text
                    // and is disabled by checkedState the same way the id 2 button is.
                    String text = (String) this.textState.getValue();
                    boolean enabled = !((Boolean) this.checkedState.getValue()).booleanValue();
                    Modifier2 modifier = SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f);
                    Object remembered4 = composer4.rememberedValue();
                    ArrangementSpec empty4 = ComposerConstants.EMPTY;
                    if (remembered4 == empty4) {
                        remembered4 = new ValueSetter(this.textState, 8);
                        composer4.updateRememberedValue(remembered4);
                    }
                    ComposeScreens.StyledTextField(text, (ValueCallback3) remembered4, modifier, enabled, null, TextLayoutUtils.labelContent, null, false, null, null, null, true, 0, 0, null, null, composer4, 1573296, 8257456);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
