/*
 * Renders the settings tab's top bar as a composable lambda that takes a composer and change
 * flags. When recomposition cannot be skipped, it reuses a remembered click action and, if
 * showActions is set, builds an actions slot from the shared states and services. It then passes
 * the title, the navigation callback and that slot to ShelfUi.TopBar; otherwise it skips the
 * group. The fourteen constructor values are captured once and only read, each forwarded unchanged
 * to the top bar or to SettingsActionsContent.
 */
package unnamed;

import android.content.Context;

public final class SettingsScreenContent implements AnyFunction2 {
    public final NavStyle navStyle;
    public final String title;
    public final NoArgAction onNavigationClick;
    public final boolean showActions;
    public final boolean actionsEnabled;
    public final Context context;
    public final ProEntitlementChecker entitlementChecker;
    public final AuthManager authManager;
    public final CoroutineScopeHandle scope;
    public final TypedMutableState firstState;
    public final TypedMutableState secondState;
    public final TypedMutableState thirdState;
    public final IntStateValue counterState;
    public final TypedMutableState fourthState;

    public SettingsScreenContent(NavStyle navStyle, String str, NoArgAction onNavigationClick, boolean z, boolean z2, Context context, ProEntitlementChecker proEntitlementChecker, AuthManager authManager, CoroutineScopeHandle scope, TypedMutableState mutableState, TypedMutableState mutableState2, TypedMutableState mutableState3, IntStateValue mutableIntState, TypedMutableState mutableState4) {
        this.navStyle = navStyle;
        this.title = str;
        this.onNavigationClick = onNavigationClick;
        this.showActions = z;
        this.actionsEnabled = z2;
        this.context = context;
        this.entitlementChecker = proEntitlementChecker;
        this.authManager = authManager;
        this.scope = scope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.counterState = mutableIntState;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerBase composer = (ComposerBase) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bit of the change flags forces work; when bits 0 and 1 equal 2 nothing changed
        // and the group may be skipped, falling through to skipToGroupEnd().
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // The click action is created once and kept across recompositions; EmptySlotMarker.EMPTY marks an
            // empty remembered slot.
            if (remembered == EmptySlotMarker.EMPTY) {
                // ImageSource(16) is stored as the action, and the cast below requires it to
                // implement NoArgAction or a ClassCastException follows.
                remembered = new ImageSource(16);
                composer.updateRememberedValue(remembered);
            }
            NoArgAction rememberedAction = (NoArgAction) remembered;

            ComposableLambdaBlock actions = null;
            // Both branches open a replace group under their own key and close it, so the group
            // structure stays balanced either way; when showActions is false, actions stays null
            // and TopBar receives null for it.
            if (this.showActions) {
                composer.startReplaceGroup(-1626813001);
                // The remembered lambda is keyed by -1934939743 and wraps SettingsActionsContent,
                // which gets the scope, the four typed states, the counter, both services, the
                // context and actionsEnabled.
                actions = PaddingHelpers.rememberComposableLambda(-1934939743, new SettingsActionsContent(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.counterState, this.entitlementChecker, this.authManager, this.context, this.actionsEnabled), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1626568318);
                composer.endGroup(false);
            }
            // navStyle is mapped to ToolbarState by constant name, so both enums need a constant
            // with that name or valueOf throws IllegalArgumentException; the tab is fixed to
            // Settings and the remembered action is passed beside the navigation callback.
            ShelfUi.TopBar(ToolbarState.valueOf(this.navStyle.name()), TabType.Settings, this.title, true, true, false, false, this.onNavigationClick, rememberedAction, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, actions, (Composer) composer, 100690992, 0, 33554016);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitType.UNIT;
    }
}
