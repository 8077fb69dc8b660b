/*
 * Emits one settings section into the composition; the caller supplies the colours, the scroll
 * flag and one tap action shared by all rows.
 */
package unnamed;

import java.util.List;

/**
 * The settings list's section (ComposeItemRenderer): the title in the secondary colour, then a
 * card in the panel colour with one row per entry, divided by hairlines; a row shows its text in
 * the primary colour (the tertiary colour for the divider) and a tap runs onOpen. When scrollable
 * the card scrolls on its own. (Inferred from the call site: three colours, the panel colour, the
 * scrollable flag and an action.)
 */
final class UtilString2 {
    private UtilString2() {
    }

    static void settingsSection(SectionItem section, long primary, long secondary, long tertiary, long panel,
            boolean isScrollable, Function0 onOpen, ComposerBase composer, int changed) {
        // This replace group is closed by endReplaceGroup at the very end, and the two column
        // calls, for the section and then the card, are each closed by one ScreenKit.end in
        // reverse order, so every path through here must reach all three closing calls.
        composer.startReplaceGroup(-1224895237);
        ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
        ScreenKit.sectionTitle(composer, section.title, secondary);
        Modifier card = ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                16.0f, 0.0f, 16.0f, 0.0f), panel, 12.0f);
        // When isScrollable is set, the scrolling modifier wraps the card modifier, so only the
        // card scrolls and the title stays put.
        ScreenKit.column(composer, isScrollable ? ScreenKit.scrolling(composer, card) : card, 0.0f);
        List rows = section.rows;
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            // Each row's group is keyed by the row object, so a row's composition state follows
            // the row when rows move.
            composer.startMovableGroup(-1224895238, row);
            // A divider goes before every row but the first: three rows get two dividers.
            if (i > 0) {
                ScreenKit.divider(composer, tertiary, 20.0f);
            }
            Modifier rowModifier = ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 50.0f, Float.NaN), onOpen, true), 20.0f, 14.0f, 15.0f, 14.0f);
            // The text is String.valueOf(row), so a null row shows "null".
            ScreenKit.text(composer, String.valueOf(row), rowModifier, primary, 15.0f, WeightValues.medium, 0);
            composer.endMovableGroup();
        }
        ScreenKit.end(composer);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }
}
