package unnamed;

/**
 * The content of the reader's font menu (TitleBarComposable's popup): one row per font choice
 * (FontOption.ALL) with its localized label, the current choice (selected) in highlightColor and
 * the others in textColor, rows parted by hairlines in dividerColor; a tap hands the choice to
 * onSelect. Laid out with the tree's ScreenKit pieces from what the caller passes; the colour
 * roles of the caller's three colours are inferred from their order.
 */
public final class TitleBarContent implements ContentFunction2 {
    public final FontOption selected;
    public final long textColor;
    public final long dividerColor;
    public final ValueCallback3 onSelect;
    public final long highlightColor;

    public TitleBarContent(FontOption selected, long textColor, long dividerColor, ValueCallback3 onSelect, long highlightColor) {
        this.selected = selected;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.onSelect = onSelect;
        this.highlightColor = highlightColor;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ve1 composer = (ve1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ScreenKit.column(composer, null, 0.0f);
            int index = 0;
            for (Object item : FontOption.ALL) {
                FontOption option = (FontOption) item;
                if (index++ > 0) {
                    ScreenKit.divider(composer, dividerColor, 0.0f);
                }
                Action pick = () -> onSelect.invoke(option);
                ScreenKit.row(composer, ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 10.0f, 16.0f, 10.0f), pick, true), 0.0f);
                ScreenKit.text(composer, StringResources.localize(option.labelKey), null,
                        option == selected ? highlightColor : textColor, 15.0f, null, 1);
                ScreenKit.end(composer);
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
