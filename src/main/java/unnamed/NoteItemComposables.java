/*
 * Composes one note card inside a restart group, then gives the returned restart scope a
 * ListItemsContent holding the same arguments so the card can recompose alone. The optional quote
 * and note each sit in keyed replace groups, and the shared button helper wraps each callback so
 * it receives the note.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One note of the reader's note list, as a card: the quoted text (selectStr) with a bar in the
 * note's colour before it, the note itself, then the chapter title and the date, and a row of
 * edit, delete and share buttons. A tap on the card opens the note (onClick gets it); each button
 * hands the note to its callback. Colours: background the card, text the note, border the card's
 * outline and the quote bar when the note has no colour, secondary the chapter and date.
 */
public final class NoteItemComposables {
    private NoteItemComposables() {
    }

    public static void compose(NoteEntity note, long background, long text, long border, long secondary,
            ValueCallback3 onClick, ValueCallback3 onEdit, ValueCallback3 onDelete, ValueCallback3 onShare,
            ComposerBase composer, int changed) {
        composer.startRestartGroup(-1839452250);
        Action open = () -> {
            onClick.invoke(note);
            return Unit.INSTANCE;
        };
        Modifier card = ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f,
                6.0f, 16.0f, 6.0f), background, 10.0f);
        // The border uses the card's radius of 10 so the outline follows the rounded corners.
        card = ModifierDraw.border(card, 0.5f, border, CornerShapes.rounded(10.0f));
        ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(card, open, true), 14.0f, 12.0f, 14.0f,
                8.0f), 6.0f);
        String quote = note.selectStr;
        if (quote != null && !quote.trim().isEmpty()) {
            // Both branches open a replace group with their own key, even the empty one, so the
            // group structure stays stable when the quote appears or disappears.
            composer.startReplaceGroup(-1839452251);
            long parsed = ThemeHolder.parseColor(note.color);
            // When parseColor returns Color3.UNSPECIFIED the bar takes the border colour instead.
            long barColor = parsed == Color3.UNSPECIFIED ? border : parsed;
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            ScreenKit.spacer(composer, ModifierDraw.background(SizeModifiers.height(SizeModifiers.width(ScreenKit.BASE,
                    3.0f), 18.0f), barColor, CornerShapes.DEFAULT_SHAPE));
            ScreenKit.text(composer, quote, null, text, 14.0f, WeightValues.normal, 3);
            ScreenKit.end(composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1839452252);
            composer.endReplaceGroup();
        }
        String body = note.note;
        // As with the quote, a note of only whitespace is skipped.
        if (body != null && !body.trim().isEmpty()) {
            composer.startReplaceGroup(-1839452253);
            ScreenKit.text(composer, body, null, text, 15.0f, WeightValues.medium, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1839452254);
            composer.endReplaceGroup();
        }
        StringBuilder meta = new StringBuilder();
        if (note.chapterTitle != null) {
            meta.append(note.chapterTitle);
        }
        // The two spaces go in only after a chapter title, giving chapter alone, date alone or
        // both joined; the line is composed even when both are missing.
        if (note.createDate != null) {
            if (meta.length() > 0) {
                meta.append("  ");
            }
            meta.append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(note.createDate));
        }
        ScreenKit.text(composer, meta.toString(), null, secondary, 12.0f, WeightValues.normal, 1);
        ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f);
        // The fill pushes the edit, delete and share labels to the row's end.
        ScreenKit.fill(composer);
        button(composer, StringResources.localize("编辑"), secondary, onEdit, note);
        button(composer, StringResources.localize("删除"), secondary, onDelete, note);
        button(composer, StringResources.localize("分享"), secondary, onShare, note);
        ScreenKit.end(composer);
        // Closes the card's outer column, after the button row inside it.
        ScreenKit.end(composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is filled only when the composer returns one; its block rebuilds the card
            // from the same arguments and the original changed flags.
            scope.block = new ListItemsContent(note, background, text, border, secondary, onClick, onEdit, onDelete,
                    onShare, changed);
        }
    }

    /**
     * Each button is a clickable text label whose lambda hands the note to its own callback; the
     * label arrives already localized from StringResources.
     */
    private static void button(ComposerBase composer, String label, long color, ValueCallback3 callback, NoteEntity note) {
        Action click = () -> {
            callback.invoke(note);
            return Unit.INSTANCE;
        };
        ScreenKit.text(composer, label, ScreenKit.clickable(ComposeRuntime.padding(ScreenKit.BASE, 4.0f, 4.0f, 4.0f,
                4.0f), click, true), color, 13.0f, WeightValues.normal, 1);
    }
}
