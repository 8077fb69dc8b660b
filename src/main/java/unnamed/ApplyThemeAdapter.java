/*
 * Adapts a one-argument callback to ImportApplier.applyTheme. The constructor captures nine
 * values: the dark-mode flag, the context, the apply action, the pending flag, the theme store,
 * three callbacks and the selected-theme state. Each invoke forwards all of them, followed by the
 * ThemePackage it receives.
 */
package unnamed;

import android.content.Context;

public final class ApplyThemeAdapter extends FunctionReferenceBase implements ValueCallback3 {
    public final Context $context;
    public final boolean $isDarkMode;
    public final Action $onApply;
    public final ValueCallback3 $onChangeThemeName;
    public final ValueCallback3 $onPickThemeColor;
    public final ValueCallback3 $onResetColors;
    public final boolean $pendingApply;
    /**
     * Passed through to applyTheme as its ninth argument; this class never reads it itself.
     */
    public final MutableState $selectedTheme$delegate;
    public final ImportParser $themeStore;

    public ApplyThemeAdapter(boolean isDarkMode, Context context, Action onApply, boolean pendingApply, ImportParser themeStore, ValueCallback3 onPickThemeColor, ValueCallback3 onChangeThemeName, ValueCallback3 onResetColors, MutableState selectedThemeDelegate) {
        super(1, ColorLong.class, "applyTheme", "ThemeColorScreen$applyTheme(ZLandroid/content/Context;Lkotlin/jvm/functions/Function0;ZLcom/dalbevex/readerzen/ui/app/preferences/ThemePackageStore;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/app/preferences/ThemePackage;)V", 0);
        this.$isDarkMode = isDarkMode;
        this.$context = context;
        this.$onApply = onApply;
        this.$pendingApply = pendingApply;
        this.$themeStore = themeStore;
        this.$onPickThemeColor = onPickThemeColor;
        this.$onChangeThemeName = onChangeThemeName;
        this.$onResetColors = onResetColors;
        this.$selectedTheme$delegate = selectedThemeDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemePackage themePackage = (ThemePackage) obj;
        // getClass() works as a null check, so a null argument throws NullPointerException before
        // applyTheme runs.
        themePackage.getClass();
        ImportApplier.applyTheme(this.$isDarkMode, this.$context, this.$onApply, this.$pendingApply, this.$themeStore, this.$onPickThemeColor, this.$onChangeThemeName, this.$onResetColors, this.$selectedTheme$delegate, themePackage);
        // Always returns Unit, so the caller learns nothing about how the apply step went.
        return Unit.INSTANCE;
    }
}
