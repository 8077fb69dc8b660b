/*
 * A three-argument composable lambda that reads an int from a shared MutableIntState and picks its
 * content by switchId. Case 0 draws a bold label whose text depends on whether the state is 0. Any
 * other switchId renders ComposeScreens.ProPlanScreen for the given Theme with the state's current
 * value. Each branch asks the Composer through shouldExecute whether to run and calls
 * skipToGroupEnd when it should not, returning Unit either way.
 */
package unnamed;

public final class ActionLambda2 implements ContentFunction2 {
    public final int switchId;
    public final MutableIntState stateHolder;

    public ActionLambda2(MutableIntState mutableIntState, int i) {
        this.switchId = i;
        this.stateHolder = mutableIntState;
    }

    @Override // unnamed.ContentFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.stateHolder;
        switch (this.switchId) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                composeScope.getClass();
                // The second argument is true unless the bits under mask 17 equal 16 (bit 4 set,
                // bit 0 clear); shouldExecute uses it and bit 0 to decide whether the body runs or
                // the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state is read during composition, so a change to it leads to a new
                    // label: 0 picks the first string, and any other value picks the second.
                    String string = StringResources.getString(mutableIntState.getIntValue() == 0 ? "继续" : "开始使用");
                    // The text style is the style of the ReaderSettings2 that the composer
                    // provides under COLOR_SCHEME_KEY.
                    ComposeState composeState = ((ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).style;
                    int i = 1572864;
                    FontWeight fontWeight = FontWeight.BOLD;
                    TextPanel.show(string, null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeState, composer, i, 0, 131006);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                Theme theme = (Theme) obj;
                Composer composer2 = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                theme.getClass();
                // When the bits under mask 6 are zero, the caller has not said whether theme
                // changed, so the composer is asked: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer2.changed(theme) ? 4 : 2;
                }
                // The body runs unless the bits under mask 19 equal 18; changed & 14 then passes
                // only the theme's change bits on to ProPlanScreen.
                if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ComposeScreens.ProPlanScreen(theme, mutableIntState.getIntValue(), composer2, changed & 14);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
