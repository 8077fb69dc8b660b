package unnamed;

import java.util.List;

/**
 * The list content of the font settings page: an item with the three built-in font choices
 * (ContentLambda10), then, when there are custom fonts, an item listing them (ListItemsContent)
 * with the selected one marked, selection and a pending delete.
 */
public final class FontSettingsLambda implements ValueCallback3 {
    public final boolean hasFonts;
    public final long textColor;
    public final long surfaceColor;
    public final FontOption fontOption;
    public final long secondaryColor;
    public final long backgroundColor;
    public final ValueCallback3 onSelectOption;
    public final long accentColor;
    public final List fonts;
    public final String selectedPath;
    public final long itemTextColor;
    public final ValueCallback3 onSelectFont;
    public final MutableState pendingDelete;

    public FontSettingsLambda(boolean hasFonts, long textColor, long surfaceColor, FontOption fontOption, long secondaryColor, long backgroundColor,
            ValueCallback3 onSelectOption, long accentColor, List fonts, String selectedPath, long itemTextColor, ValueCallback3 onSelectFont,
            MutableState pendingDelete) {
        this.hasFonts = hasFonts;
        this.textColor = textColor;
        this.surfaceColor = surfaceColor;
        this.fontOption = fontOption;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.onSelectOption = onSelectOption;
        this.accentColor = accentColor;
        this.fonts = fonts;
        this.selectedPath = selectedPath;
        this.itemTextColor = itemTextColor;
        this.onSelectFont = onSelectFont;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutScope list = (LayoutScope) scope;
        Object options = new ContentLambda10(fontOption, surfaceColor, textColor, onSelectOption, accentColor);
        list.item("font_options", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, composer, changed) ->
                Composer.invokeLambda(options, composer, changed));
        if (hasFonts) {
            Object custom = new ListItemsContent(fonts, fontOption, selectedPath, itemTextColor, secondaryColor, backgroundColor, onSelectFont,
                    accentColor, (dy2) pendingDelete);
            list.item("custom_fonts", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, composer, changed) ->
                    Composer.invokeLambda(custom, composer, changed));
        }
        return Unit.INSTANCE;
    }
}
