/*
 * Carries the font sheet's arguments into a composable lambda, and when the composer lets it run,
 * draws the font settings page with them. tint is wrapped as a color object, while color passes as
 * a raw long.
 */
package unnamed;

import java.util.List;

/** The content of the font sheet of ComposeHelpers.FontOptionItem: the font settings page, tinted and colored as given. */
public final class FontOptionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The fields are passed to FontSettingsPage in the order they are declared.
     */
    public final FontOption fontOption;
    public final String str;
    public final String str2;
    public final List list;
    public final ValueCallback3 valueCallback3;
    public final ValueCallback3 valueCallback32;
    public final Action action;
    public final Action action2;
    public final Action action3;
    public final Action action4;
    public final ValueCallback3 valueCallback33;
    public final Action action5;
    public final long tint;
    public final long color;

    public FontOptionContent(FontOption fontOption, String str, String str2, List list, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32,
            Action action, Action action2, Action action3, Action action4, ValueCallback3 valueCallback33, Action action5, long tint, long color) {
        this.fontOption = fontOption;
        this.str = str;
        this.str2 = str2;
        this.list = list;
        this.valueCallback3 = valueCallback3;
        this.valueCallback32 = valueCallback32;
        this.action = action;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.valueCallback33 = valueCallback33;
        this.action5 = action5;
        this.tint = tint;
        this.color = color;
    }

    @Override
    public Object invoke(Object sheetScope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The first argument is bit 0 of changed. The second is false only when bit 4 is set and
        // bit 0 is clear: 16 gives false and 17 gives true. When shouldExecute says no,
        // skipToGroupEnd keeps the earlier output.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            composer.skipToGroupEnd();
            // Both paths return Unit because the lambda is typed to return Object.
            return Unit.INSTANCE;
        }
        // Default mask bits 12 and 13 leave the modifier (the empty modifier, which the page does not
        // fill in itself) and the embedded flag at their defaults.
        ComposeHelpers.FontSettingsPage(fontOption, str, str2, list, valueCallback3, valueCallback32, action, action2, action3, action4, valueCallback33,
                action5, IdentityModifier.INSTANCE, false, new Color3(tint), color, composer, 0, 0, 0x3000);
        return Unit.INSTANCE;
    }
}
