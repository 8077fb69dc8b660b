/*
 * Renders the guide as a Compose lambda that invoke dispatches on variant. Variant 0 reads the
 * theme and composes a fresh instance with variant 1 as its themed content. Variant 1 keeps three
 * remembered objects: the page index, the next-page action and a Purchase. Purchase owns all
 * purchase and redeem state and launches the pay and redeem tasks in its own scope. Remembered
 * values are handed out by position, so the order of remember calls in theme, pager and
 * redeemDialog must stay the same on every composition.
 */
package unnamed;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The content of the guide (GuideProPurchaseActivity), by variant: 0 the root, which applies the
 * app theme (mode, colour and theme package from the stored preferences, as the other settings
 * activities do) around variant 1; 1 the guide pager: the page (ComposeScreens.ProPlanScreen
 * through ActionLambda2 1), the two pages' dots (OnboardingComponents.PageIndicator) and a
 * full-width button whose label is ActionLambda2 0 ("continue" on the first page, "start using"
 * on the last). The button moves to the next page and, on the
 * last one, closes the guide (ActionDispatcher5 17). The membership page lists the plans
 * (PlanViews.PlanOption): a tap picks a plan, a tap on the picked plan buys it through the pay
 * step (AppTaskCoroutine 4: createOrder, then WeChat's pay request); without a session the
 * sign-in sheet (PrivacyDialogKt.LoadingIndicator) opens, and the purchase goes on once signed in.
 * WeChat's pay results are collected by PayResultsEffect. Under the plans, 兑换码 opens the redeem
 * dialog (redeemDialog), which sends a code through AppTaskCoroutine 5. Nothing here grants Pro:
 * only the server's entitlements do.
 */
public final class GuideProPurchaseContent implements Function2 {
    /** The guide's pages: the welcome page and the membership page. */
    static final int PAGE_COUNT = 2;

    /**
     * The plans: the two products the code names (lifetime_pro and annual_pro, which
     * KeyedLocks.buildSubscriptionState reads from the entitlements). Their titles and prices are
     * not in the code and stay blank; the lifetime plan keeps ProPlan's fixed original price.
     */
    static final List<ProPlan> PLANS = Arrays.asList(new ProPlan(0x10, "", "", "lifetime_pro", null),
            new ProPlan(0x30, "", "", "annual_pro", null));

    public final GuideProPurchaseActivity activity;
    public final int variant;

    public GuideProPurchaseContent(GuideProPurchaseActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    /**
     * The whole content is skipped when the flags show no change and the composer allows skipping.
     */
    @Override
    public Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        int changed = (Integer) f;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any variant other than 0 composes the pager.
        if (variant == 0) {
            theme(composer);
        } else {
            pager(composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * The preferences and theme package are each created once and remembered. Later changes to the
     * stored theme are read through prefs on each composition, but the theme package stays the one
     * first loaded.
     */
    private void theme(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new ThemePreferences(activity);
            composer.updateRememberedValue(slot);
        }
        ThemePreferences prefs = (ThemePreferences) slot;
        Object slot2 = composer.rememberedValue();
        if (slot2 == ComposerConstants.EMPTY) {
            slot2 = new ImportParser(activity).currentTheme();
            composer.updateRememberedValue(slot2);
        }
        ThemePackage themePackage = (ThemePackage) slot2;
        ThemeMode mode = prefs.getThemeMode();
        boolean dark;
        // Any mode other than Dark or FollowSystem means light.
        if (mode == ThemeMode.Dark) {
            dark = true;
        } else if (mode == ThemeMode.FollowSystem) {
            // The system query sits in its own replace group, so switching modes adds or removes
            // only that group and does not shift the slots after it.
            composer.startReplaceGroup(-1438088231);
            dark = ComposeRuntime.isDarkTheme(composer);
            composer.endReplaceGroup();
        } else {
            dark = false;
        }
        // The content lambda is keyed and remembered by composableLambda, so the themed content
        // keeps its state across theme recompositions.
        ThemeHolder.provide(mode, prefs.getThemeColor(), themePackage.selectVariant(dark), themePackage, false,
                ComposeRuntime.composableLambda(-1438088232, new GuideProPurchaseContent(activity, 1), composer), composer, 1575936, 48);
    }

    private void pager(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new MutableIntState(0);
            composer.updateRememberedValue(slot);
        }
        // The page starts at 0 and survives recomposition, since it is remembered rather than
        // created on each call.
        final MutableIntState page = (MutableIntState) slot;
        Object next = composer.rememberedValue();
        if (next == ComposerConstants.EMPTY) {
            final Action close = new ActionDispatcher5(17, activity);
            next = (Action) () -> {
                // Example: on page 0 the action moves to page 1; on page 1, the last page, it
                // closes the guide instead.
                if (page.getIntValue() < PAGE_COUNT - 1) {
                    page.setIntValue(page.getIntValue() + 1);
                } else {
                    close.invoke();
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(next);
        }
        // Purchase is a RememberObserver, so when it leaves the composition its coroutine scope is
        // cancelled.
        final Purchase purchase = (Purchase) remember(composer, () -> new Purchase(activity));
        // Any pay result ends the loading; a PaySuccess asks the server for the entitlements again.
        CoroutineHelpers.launchedEffect(new PayResultsEffect(activity, purchase.loading), composer, Unit.INSTANCE);
        AppColors colors = ScreenKit.colors(composer);
        Modifier screen = ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.backgroundColor,
                CornerShapes.DEFAULT_SHAPE);
        // The column fills the screen. Inside it the box below has weight 1 and fill true, so it
        // takes all spare height and pushes the dots and button to the bottom.
        ScreenKit.column(composer, screen, 0.0f);
        ScreenKit.box(composer, new RowColumnParentData(1.0f, true), UiAlignment.CENTER);
        // The page content is drawn with zero padding, and ActionLambda2 picks the page from the
        // page state.
        new ActionLambda2(page, 1).invoke(new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
        ScreenKit.end(composer);
        // The plan list is conditional, so it is wrapped in a replace group to keep the slots
        // after it aligned when the page changes.
        composer.startReplaceGroup(-1438088233);
        if (page.getIntValue() == PAGE_COUNT - 1) {
            // While a pay or redeem task is running, the plans and the redeem entry are disabled,
            // so no second purchase can start.
            boolean enabled = !Boolean.TRUE.equals(purchase.loading.getValue());
            for (int i = 0; i < PLANS.size(); i++) {
                // Each plan gets a movable group keyed by its index, so the plans keep their own
                // state as one unit.
                composer.startMovableGroup(-1438088234, i);
                // A plan is shown as chosen when the picked index equals i. select(i) handles
                // taps, so a second tap on the chosen plan buys it.
                PlanViews.PlanOption(ComposeUtils.padding(Modifier2.Instance, 24.0f, 4.0f), colors.accent, colors.primaryText, PLANS.get(i),
                        enabled, purchase.selected.getIntValue() == i, purchase.select(i), purchase.buy, null, (Action) next, composer, 0);
                composer.endMovableGroup();
            }
            // The redeem entry (兑换码) under the plans opens the redeem dialog.
            ScreenKit.row(composer, ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 24.0f, 8.0f), purchase.openRedeem, enabled), 0.0f);
            ScreenKit.slot(new PdfToolbarContent(16), composer);
            ScreenKit.end(composer);
        }
        composer.endReplaceGroup();
        // The dots follow the page state, so they move whenever the next action changes the page.
        OnboardingComponents.PageIndicator(page.getIntValue(), 0, composer);
        // The button fills the width inside 24 dp padding, is at least 48 dp tall and has no
        // maximum height, with an accent background and 24 dp corners.
        Modifier button = ScreenKit.card(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeRuntime.padding(ScreenKit.BASE, 24.0f, 24.0f), 1.0f),
                48.0f, Float.NaN), colors.accent, 24.0f);
        // The continue button stays enabled even while loading, so the guide can still be left
        // during a purchase.
        ScreenKit.row(composer, ScreenKit.clickable(button, next, true), 0.0f);
        // Fill spacers on both sides of the label centre it in the row.
        ScreenKit.fill(composer);
        new ActionLambda2(page, 0).invoke(new ComposeScope() {
        }, composer, 0);
        ScreenKit.fill(composer);
        // The two ends close the button row and then the screen column, in the reverse of the
        // order they were opened.
        ScreenKit.end(composer);
        ScreenKit.end(composer);
        composer.startReplaceGroup(-1438088235);
        // The dialog is composed only while showRedeem is true, inside its own replace group, so
        // showing or hiding it does not shift the slots after it.
        if (Boolean.TRUE.equals(purchase.showRedeem.getValue())) {
            redeemDialog(composer, purchase, colors);
        }
        composer.endReplaceGroup();
        // The sign-in sheet shows while showLogin is true. Dismissing it hides it, and signedIn
        // resumes a purchase that was waiting.
        PrivacyDialogKt.LoadingIndicator(Boolean.TRUE.equals(purchase.showLogin.getValue()), purchase.hideLogin, purchase.signedIn, composer, 0);
    }

    /**
     * The redeem dialog, over the page as ImportApplier.EditDialog is: its title 兑换, the 兑换码
     * field, and on a refusal 兑换失败 with the reason (AppTaskCoroutine 5 keeps the code and sets
     * it); 取消 closes it, 确定 sends the code (AppTaskCoroutine 5).
     */
    private static void redeemDialog(Composer composer, Purchase purchase, AppColors colors) {
        // A dimmed full-screen box behind the dialog; tapping it runs hideRedeem, which also
        // clears any refusal message.
        ScreenKit.box(composer, ModifierDraw.background(ScreenKit.clickable(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), purchase.hideRedeem, true),
                Color3.withAlpha(0.4f, ColorLong.BLACK), CornerShapes.DEFAULT_SHAPE), UiAlignment.CENTER);
        // Taps on the dialog itself stay in it instead of dismissing it.
        Object stay = remember(composer, () -> (Action) () -> Unit.INSTANCE);
        // The card is 300 dp wide with 14 dp spacing between its children.
        ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.width(ScreenKit.BASE, 300.0f),
                colors.cardColor, 16.0f), stay, true), 20.0f, 18.0f), 14.0f);
        ScreenKit.slot(new PdfToolbarContent(15), composer);
        // The field and the send button are enabled only when no task is running.
        boolean idle = !Boolean.TRUE.equals(purchase.loading.getValue());
        String error = (String) purchase.redeemError.getValue();
        // The field shows the current code, reports edits through typeCode, and is flagged as an
        // error while a refusal message is set.
        ScreenKit.textField(composer, (String) purchase.redeemCode.getValue(), purchase.typeCode, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                idle, new PdfToolbarContent(16), null, error != null, null, true, 1, 1, null);
        // The refusal message is conditional, so it is wrapped in a replace group to keep the
        // button row's slots in place.
        composer.startReplaceGroup(-1438088236);
        if (error != null) {
            ScreenKit.slot(new PdfToolbarContent(17), composer);
            ScreenKit.text(composer, error, null, colors.destructive, 13.0f, null, 3);
        }
        composer.endReplaceGroup();
        // The leading fill pushes both buttons to the right of the row, 10 dp apart.
        ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 10.0f);
        ScreenKit.fill(composer);
        // The first button is always enabled and closes the dialog, clearing the error.
        ScreenKit.button(composer, StringResources.localize("\u53d6\u6d88"), true, purchase.hideRedeem, false, null);
        // The second button is enabled only when idle and sends the code that is typed at that
        // moment.
        ScreenKit.button(composer, StringResources.localize("\u786e\u5b9a"), idle, purchase.redeem, true, null);
        // The three ends close the button row, the card column and the scrim box, in the reverse
        // of the order they were opened.
        ScreenKit.end(composer);
        ScreenKit.end(composer);
        ScreenKit.end(composer);
    }

    /**
     * Creates the value only when its slot is still empty, and returns the stored value on every
     * later composition.
     */
    private static Object remember(Composer composer, java.util.function.Supplier<Object> create) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The purchase states of the membership page, as the pay step (AppTaskCoroutine 4) takes them:
     * loading, the picked plan, the sign-in sheet's flag and the purchase waiting for sign-in; and
     * the redeem step's (AppTaskCoroutine 5): the dialog's flag, the typed code and the refusal.
     */
    static final class Purchase implements Composer.RememberObserver {
        /**
         * The first plan, at index 0, starts out picked.
         */
        final MutableIntState selected = new MutableIntState(0);
        final ObservableState loading = ActivityFinder.mutableStateOf(Boolean.FALSE);
        final ObservableState showLogin = ActivityFinder.mutableStateOf(Boolean.FALSE);
        /**
         * Passed to the pay task together with showLogin; signedIn reads it to decide whether a
         * purchase should go on after sign-in.
         */
        final ObservableState loginPending = ActivityFinder.mutableStateOf(Boolean.FALSE);
        final ObservableState showRedeem = ActivityFinder.mutableStateOf(Boolean.FALSE);
        final ObservableState redeemCode = ActivityFinder.mutableStateOf("");
        final ObservableState redeemError = ActivityFinder.mutableStateOf(null);
        /**
         * Used as the text field's change callback and built over redeemCode, which the field
         * displays.
         */
        final ValueCallback3 typeCode = new FlowBinder(redeemCode, 3);
        /**
         * The pay and redeem tasks are launched in this scope, so onForgotten can cancel them.
         */
        final Effects.Scope scope = new Effects.Scope();
        final Action buy;
        final Action hideLogin;
        final Action signedIn;
        final Action openRedeem;
        final Action hideRedeem;
        final Action redeem;

        Purchase(GuideProPurchaseActivity activity) {
            // Each call fetches the auth manager at that moment and launches a new pay task with
            // the plans and the picked index.
            buy = () -> {
                AuthManager auth = AuthManager.Companion.getInstance(activity);
                CollectionUtils2.launch(scope, null, new AppTaskCoroutine(4, auth, PLANS, activity, loading, selected, showLogin, loginPending), 3);
                return Unit.INSTANCE;
            };
            hideLogin = () -> {
                showLogin.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // Signed in from the sheet: the purchase that asked for it goes on. The sign-in screen
            // runs the sheet's dismiss before this (LoginEffectBlock: callback, then
            // secondaryCallback), so the dismiss leaves the pending flag for this to read.
            signedIn = () -> {
                // The pending flag is read before it is cleared, so a purchase that was waiting is
                // not lost.
                boolean pending = Boolean.TRUE.equals(loginPending.getValue());
                loginPending.setValue(Boolean.FALSE);
                hideLogin.invoke();
                // Without a waiting purchase, signing in only closes the sheet.
                if (pending) {
                    buy.invoke();
                }
                return Unit.INSTANCE;
            };
            openRedeem = () -> {
                showRedeem.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            hideRedeem = () -> {
                showRedeem.setValue(Boolean.FALSE);
                redeemError.setValue(null);
                return Unit.INSTANCE;
            };
            // The code is sent as typed; the server's answer decides (a refusal keeps the dialog open).
            redeem = () -> {
                AuthManager auth = AuthManager.Companion.getInstance(activity);
                // The code is read when tapped and passed together with the states the task
                // updates: loading, the code, the dialog flag and the error.
                CollectionUtils2.launch(scope, null, new AppTaskCoroutine(5, auth, redeemCode.getValue(), activity, loading, redeemCode, showRedeem,
                        redeemError), 3);
                return Unit.INSTANCE;
            };
        }

        /** A tap on plan index: picks it, or buys it when it is already the picked one. */
        Action select(int index) {
            // Example: with plan 0 picked, tapping plan 1 picks it, and tapping plan 1 again buys
            // it.
            return () -> {
                if (selected.getIntValue() == index) {
                    buy.invoke();
                } else {
                    selected.setIntValue(index);
                }
                return Unit.INSTANCE;
            };
        }

        /**
         * Nothing needs to start when the object is remembered, because the scope's tasks are
         * launched only by buy and redeem.
         */
        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Cancels any running pay or redeem task when the pager leaves the composition.
            scope.onForgotten();
        }
    }
}
