/*
 * Two-argument callback that merges four bodies, chosen by kind, over three shared MutableState
 * fields whose value types change with kind. Kinds 0 and 2 are composable bodies that take a
 * composer and change flags: kind 0 draws a centred white bold label and kind 2 a full-width
 * button. Kinds 1 and 3 take data and write it into the three states.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FormLambda implements AnyFunction2 {

    /**
     * A Boolean read by kind 0, a String written by kind 1, a Boolean read by kind 2 and a List
     * written by kind 3.
     */
    public final MutableState progress;

    /**
     * Read as a nullable String by kind 0, set to TabMode.RecordEditor by kind 1, captured by the
     * remembered click action in kind 2, and given a String by kind 3.
     */
    public final MutableState screen;

    /**
     * A Boolean in kind 0; it receives a String in kind 1 and is a Set in kinds 2 and 3.
     */
    public final MutableState importing;

    public final int kind;

    public FormLambda(MutableState importing, MutableState progress, MutableState screen, int kind) {
        super();
        this.kind = kind;
        this.importing = importing;
        this.progress = progress;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        EmptyModifierChain emptyModifier = EmptyModifierChain.EMPTY_CHAIN;
        UnitType unit = UnitType.UNIT;
        MutableState screen = this.screen;
        MutableState progress = this.progress;
        MutableState importing = this.importing;
        switch (kind) {
            case 0:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    // Unless the low two bits of changed equal 2, the body must run; at 2
                    // shouldExecute may let the group be skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifier = UiShortcuts.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
                        // The label is chosen in order: importing true gives the first string,
                        // else progress true the second, else a non-null screen value the third,
                        // else the fourth.
                        TextComposable.Text(StringResources.get(((Boolean) importing.getValue()).booleanValue()
                                ? "\u6b63\u5728\u5bfc\u5165\u2026"
                                : ((Boolean) progress.getValue()).booleanValue() ? "\u5b8c\u6210"
                                : (String) screen.getValue() != null ? "\u91cd\u8bd5" : "\u5f00\u59cb\u5bfc\u5165"),
                                null, BoxedColor.White, BitsHelpers.sp(16), StandardFontWeight.BOLD_700, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597824, 0, 262058);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) object;
                    Integer number = (Integer) object2;
                    int value = number;
                    importing.setValue(text);
                    String numberText = null;
                    // non-positive numbers are shown as an empty field
                    if (value <= 0) {
                        number = null;
                    }
                    if (number != null) {
                        numberText = number.toString();
                    }
                    progress.setValue(numberText == null ? "" : numberText);
                    screen.setValue(TabMode.RecordEditor);
                    return unit;
                }
            case 2:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Enabled only when the set is non-empty and progress is false; for
                        // example {a} with false gives true, and an empty set gives false.
                        boolean enabled = !((Set) importing.getValue()).isEmpty() && !(Boolean) progress.getValue();
                        ModifierChain modifier = SizeHelpers.height(SizeHelpers.fillMaxWidth(PaddingHelpers.windowInsetsPadding(PaddingHelpers.padding(emptyModifier, 18.0F, 10.0F), PaddingHelpers.NAVIGATION_BARS), 1.0F), 46.0F);
                        // The click action is created once and kept in the composer slot, so the
                        // button gets the same instance on every recomposition.
                        Object actionList = composer.rememberedValue();
                        if (actionList == EmptySlotMarker.EMPTY) {
                            actionList = new StateLambda(screen, 20);
                            composer.updateRememberedValue(actionList);
                        }
                        ColorButtonHelpers.button((NoArgAction) actionList, modifier, enabled, null, null, null, null,
                                PaddingHelpers.rememberComposableLambda(-1720860597, new StateContentLambda(importing, 2), composer), composer,
                                805306374, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) object;
                    String text = (String) object2;
                    // The set drops duplicate entries, while progress keeps the full list in its
                    // order.
                    importing.setValue(IterableSets.toSet(list));
                    progress.setValue(list);
                    screen.setValue(text);
                    return unit;
                }
        }
    }
}
