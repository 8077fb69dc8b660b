package unnamed;

import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

/**
 * The content of the guide (GuideProPurchaseActivity), by variant: 0 the root, which applies the
 * app theme (mode, colour and theme package from the stored preferences, as the other settings
 * activities do) around variant 1; 1 the guide pager: the page (ComposeScreens.ProPlanScreen
 * through ActionLambda2 1) over a full-width button whose label is ActionLambda2 0 ("continue"
 * on the first page, "start using" on the last). The button moves to the next page and, on the
 * last one, closes the guide. Nothing here buys or grants Pro: the membership page only shows the
 * offer, and buying goes through the purchase screen.
 */
public final class GuideProPurchaseContent implements Function2 {
    /** The guide's pages: the welcome page and the membership page. */
    static final int PAGE_COUNT = 2;

    public final GuideProPurchaseActivity activity;
    public final int variant;

    public GuideProPurchaseContent(GuideProPurchaseActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        int changed = (Integer) f;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (variant == 0) {
            theme(composer);
        } else {
            pager(composer);
        }
        return Unit.INSTANCE;
    }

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
        if (mode == ThemeMode.Dark) {
            dark = true;
        } else if (mode == ThemeMode.FollowSystem) {
            composer.startReplaceGroup(-1438088231);
            dark = ComposeRuntime.isDarkTheme(composer);
            composer.endReplaceGroup();
        } else {
            dark = false;
        }
        ThemeHolder.provide(mode, prefs.getThemeColor(), themePackage.selectVariant(dark), themePackage, false,
                ComposeRuntime.composableLambda(-1438088232, new GuideProPurchaseContent(activity, 1), composer), composer, 1575936, 48);
    }

    private void pager(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = new MutableIntState(0);
            composer.updateRememberedValue(slot);
        }
        final MutableIntState page = (MutableIntState) slot;
        Object next = composer.rememberedValue();
        if (next == ComposerConstants.EMPTY) {
            next = (Action) () -> {
                if (page.getIntValue() < PAGE_COUNT - 1) {
                    page.setIntValue(page.getIntValue() + 1);
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(next);
        }
        AppColors colors = ScreenKit.colors(composer);
        Modifier screen = ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.backgroundColor,
                CornerShapes.DEFAULT_SHAPE);
        ScreenKit.column(composer, screen, 0.0f);
        ScreenKit.box(composer, new RowColumnParentData(1.0f, true), UiAlignment.CENTER);
        new ActionLambda2(page, 1).invoke(new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
        ScreenKit.end(composer);
        Modifier button = ScreenKit.card(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ComposeRuntime.padding(ScreenKit.BASE, 24.0f, 24.0f), 1.0f),
                48.0f, Float.NaN), colors.accent, 24.0f);
        ScreenKit.row(composer, ScreenKit.clickable(button, next, true), 0.0f);
        ScreenKit.fill(composer);
        new ActionLambda2(page, 0).invoke(new ComposeScope() {
        }, composer, 0);
        ScreenKit.fill(composer);
        ScreenKit.end(composer);
        ScreenKit.end(composer);
    }
}
