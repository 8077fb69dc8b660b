/*
 * Composable lambda that shows the label "使用", or "使用中" when enabled, in the shared text color, at
 * 12 sp with 15 sp line height when compact and 15 sp with 18 sp otherwise.
 */
package unnamed;

public final class ContentLambda5 implements ContentFunction {
    public final boolean enabled;

    public final boolean compact;

    public ContentLambda5(boolean enabled, boolean compact) {
        this.enabled = enabled;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bit 0 of the flags is passed along with whether bits 0 and 4 differ from the pattern 16;
        // for example flags 16 give false, 0 or 17 give true; when shouldCompose declines, the
        // group is skipped.
        if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            String str = "使用";
            if (enabled) {
                str = "使用中";
            }
            long color = ColorValue2.textColor;
            TextPanel.show(str, null, color, compact ? TextUnits.sp(12) : TextUnits.sp(15), WeightValues.normal, null, 0L, null, null, compact ? TextUnits.sp(15) : TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 1573248, 0, 260010);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
