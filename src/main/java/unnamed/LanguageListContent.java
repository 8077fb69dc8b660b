/*
 * A list-content lambda that adds one composable row per entry of CHOICES. Each row reads the
 * shared selection state to decide its colour and weight. Its click sends its own language to
 * onSelect, which is expected to update that state, so the highlight follows on the next
 * recomposition. No state lives in this class beyond the two references it was given.
 */
package unnamed;

/**
 * The list content of ReaderUiUtils.SelectionList (a LazyColumn content lambda, Function1 of the
 * list scope; variant 1 is that list, the only one built): one row per display language
 * (LocaleSettings, the choice SelectionStore's state holds), named by its locale's own display
 * name, the current choice (selection) in the accent colour; tapping a row hands its language to
 * onSelect. Inferred from SelectionStore (the saved app language) and the call shape.
 */
public final class LanguageListContent implements SingleArgFunction {
    /**
     * The array order is the row order. The index each row receives points into this array.
     */
    static final LocaleSettings[] CHOICES = {LocaleSettings.SimplifiedChinese, LocaleSettings.TraditionalChinese};

    public final TypedMutableState selection;
    public final SingleArgFunction onSelect;
    public final int variant;

    public LanguageListContent(TypedMutableState selection, SingleArgFunction onSelect, int variant) {
        this.selection = selection;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        switch (this.variant) {
            case 1:
            default:
                // The row count comes from CHOICES.length, so adding an entry to the array adds a
                // row. The Row instance shares this object's selection and onSelect.
                LayoutScope.items(list, CHOICES.length, null, new ComposableLambda3(-1188741017, true, new Row(this)), 6);
                return Unit.INSTANCE;
        }
    }

    static final class Row implements Function4 {
        final LanguageListContent owner;

        Row(LanguageListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            int index = ((Number) indexArg).intValue();
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = (Integer) changedArg;
            // When the composer reports nothing to do, the row skips its group and draws nothing
            // new.
            if (!composer.shouldExecute(changed & 1, true)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            final LocaleSettings language = CHOICES[index];
            final SingleArgFunction onSelect = this.owner.onSelect;
            // Selection uses equals against the current state value. If the state holds null or
            // another value, no row is highlighted.
            boolean selected = language.equals(this.owner.selection.getValue());
            AppColors colors = ScreenKit.colors(composer);
            Modifier card = ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.surfaceColor, 12.0f);
            // The lambda captures this row's language and onSelect in locals, so each row reports
            // its own choice and not the last one built.
            Action click = () -> {
                onSelect.invoke(language);
                return Unit.INSTANCE;
            };
            // The box opened here encloses the following text, and ScreenKit.end closes it. The
            // order box, text, end must hold.
            ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.clickable(card, click, true), 16.0f, 14.0f),
                    UiAlignment.CENTER_START);
            // The display name is taken in the language's own locale, so each language is written
            // in its own script.
            ScreenKit.text(composer, language.locale.getDisplayName(language.locale), null,
                    selected ? colors.accent : colors.primaryText, 15.0f,
                    selected ? WeightValues.medium : WeightValues.normal, 1);
            ScreenKit.end(composer);
            return Unit.INSTANCE;
        }
    }
}
