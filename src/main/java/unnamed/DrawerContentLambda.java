/*
 * Captures the arguments of a rule list panel. When it is invoked with a composer and boxed flags,
 * it calls ChapterRuleDefaults.RuleListPanel with those arguments, that composer and a flags value
 * derived from the constant 385. Both case indexes lead to the same call, and invoke returns
 * UnitType.UNIT in place of any result.
 */
package unnamed;

import java.util.List;

public final class DrawerContentLambda implements AnyFunction2 {
    /**
     * Chooses the switch branch in invoke: 0 takes the first case, and any other value, negatives
     * included, takes the default.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final List items;
    public final NoArgAction onClick;
    public final SingleArgFunction startColor;
    public final SingleArgFunction midColor;
    public final SingleArgFunction endColor;
    public final NoArgAction onLongClick;
    public final boolean visible;

    public DrawerContentLambda(boolean enabled, List items, NoArgAction onClick,
            SingleArgFunction startColor, SingleArgFunction midColor, SingleArgFunction endColor,
            NoArgAction onLongClick, boolean visible, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.startColor = startColor;
        this.midColor = midColor;
        this.endColor = endColor;
        this.onLongClick = onLongClick;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.caseIndex) {
            case 0:
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) flagsArg).intValue();

                // The caller's flags are only cast and unboxed, so a non-Integer throws
                // ClassCastException; the flags passed on come from 385 alone.
                int viewId = BitsHelpers.updateChangedFlags(385);
                ChapterRuleDefaults.RuleListPanel(enabled, items, onClick, startColor, midColor, endColor, onLongClick, visible, composer, viewId);
                return UnitType.UNIT;
            default:
                ComposerBase composer2 = (ComposerBase) composerArg;
                ((Integer) flagsArg).intValue();

                int arrangementSize = BitsHelpers.updateChangedFlags(385);
                ChapterRuleDefaults.RuleListPanel(enabled, items, onClick, startColor, midColor, endColor, onLongClick, visible, composer2, arrangementSize);
                return UnitType.UNIT;
        }
    }
}
