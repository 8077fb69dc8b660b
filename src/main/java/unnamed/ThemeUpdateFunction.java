/*
 * A function reference that forwards its single argument, together with six values captured at
 * construction, to a ColorUtils update. Kind 0 calls updateThemeStyle with a ResultData, and any
 * other kind calls updateCustomBackground with a BackgroundStyle.
 */
package unnamed;

public final class ThemeUpdateFunction extends FunctionReferenceBase implements Action1 {
    public final int kind;
    public final ReaderPreferences preferences;
    public final MutableState backgroundState;
    public final boolean windowDark;
    public final ThemeMode themeType;
    public final ValueCallback3 onChange;
    public final MutableState styleState;

    public ThemeUpdateFunction(ReaderPreferences yl, MutableState s4, boolean z, ThemeMode themeOrigin, ValueCallback3 function1, MutableState s42, int i) {
        // The base class gets arity 1 and ColorUtils as owner. It gets the updateCustomBackground
        // name and descriptor when kind is 1, and the updateThemeStyle ones otherwise. Each
        // descriptor lists the six captured values in constructor order, followed by one further
        // parameter.
        super(1, ColorUtils.class, i == 1 ? "updateCustomBackground" : "updateThemeStyle", i == 1 ? "TxtReaderScreen$updateCustomBackground(Lcom/example/bookapp/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;ZLcom/example/bookapp/ui/app/preferences/ThemePackageType;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/example/bookapp/ui/reader/ReaderBackgroundOption;)V" : "TxtReaderScreen$updateThemeStyle(Lcom/example/bookapp/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;ZLcom/example/bookapp/ui/app/preferences/ThemePackageType;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/example/bookapp/ui/app/preferences/ReaderThemeStyle;)V", 0);
        this.kind = i;
        this.preferences = yl;
        this.backgroundState = s4;
        this.windowDark = z;
        this.themeType = themeOrigin;
        this.onChange = function1;
        this.styleState = s42;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so a value of any other type throws
                // ClassCastException.
                ResultData resultData = (ResultData) obj;
                ColorUtils.updateThemeStyle(this.preferences, this.backgroundState, this.windowDark, this.themeType, this.onChange, this.styleState, resultData);
                return UnitValue.INSTANCE;
            default:
                BackgroundStyle backgroundStyle = (BackgroundStyle) obj;
                ColorUtils.updateCustomBackground(this.preferences, this.backgroundState, this.windowDark, this.themeType, this.onChange, this.styleState, backgroundStyle);
                return UnitValue.INSTANCE;
        }
    }
}
