/*
 * Two restartable rows built from ScreenKit helpers. Each opens a restart group, composes only
 * when ScreenKit.shouldRun accepts its arguments and otherwise skips to the group end, then
 * registers a restart lambda that reruns it with the same arguments. Every row, column or box
 * opened must be closed by a matching ScreenKit.end, in reverse order.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the notes screens, laid out with the tree's ScreenKit pieces from what the callers pass:
 * showNoteEntry (ContentLambda2 kind 26 is its restart) is one book with notes: a tinted mark, the
 * title over the author, the note count, progress and reading time; a tap opens it (onOpen).
 * appLogSection (ContentLambda2 kind 19) is one app log entry: its source and time over the message
 * and the detail.
 */
public final class NoteBookViews {
    private NoteBookViews() {
    }

    public static void showNoteEntry(NoteBookUiModel note, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-588125460);
        if (ScreenKit.shouldRun(composer, changed, note, onOpen)) {
            AppColors colors = ScreenKit.colors(composer);
            // Built inner call first: full width, then padding 16 and 4, then a card in
            // colors.card with radius 12, then a click running onOpen, enabled.
            Modifier row = ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 4.0f), colors.card, 12.0f), onOpen, true);
            ScreenKit.row(composer, row, 12.0f);
            // The 36 by 48 cover is a card tinted with note.coverTint; its box closes at once
            // because it has no content.
            ScreenKit.box(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 36.0f, 48.0f), note.coverTint, 4.0f), null);
            ScreenKit.end(composer);
            // Weight 1 lets the text column take the width left beside the cover.
            ScreenKit.column(composer, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 2.0f);
            ScreenKit.text(composer, note.title == null ? "" : note.title, null, colors.textPrimary, 15.0f, null, 1);
            if (note.author != null && !note.author.isEmpty()) {
                ScreenKit.text(composer, note.author, null, colors.secondaryText, 12.0f, null, 1);
            }
            // The count leads; progress and reading time each follow a separator only when
            // non-empty, so count 5 with progress 42% and no time shows 5, separator, 42%.
            StringBuilder line = new StringBuilder().append(note.noteCount);
            if (note.progressText != null && !note.progressText.isEmpty()) {
                line.append(" \u00b7 ").append(note.progressText);
            }
            if (note.readDurationText != null && !note.readDurationText.isEmpty()) {
                line.append(" \u00b7 ").append(note.readDurationText);
            }
            ScreenKit.text(composer, line, null, colors.secondaryText, 12.0f, null, 1);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showNoteEntry(note, onOpen, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    public static void appLogSection(Theme theme, AppLogSource log, Composer composer, int changed) {
        composer.startRestartGroup(-588125461);
        if (ScreenKit.shouldRun(composer, changed, theme, log)) {
            AppColors colors = ScreenKit.colors(composer);
            // The timestamp is read as epoch milliseconds and formatted in the device's default
            // locale; a new formatter is made on each composition.
            String time = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(log.timestamp));
            ScreenKit.column(composer, ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    16.0f, 6.0f), colors.card, 12.0f), 4.0f);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            ScreenKit.text(composer, log.source == null ? "" : log.source, null, colors.textPrimary, 14.0f, null, 1);
            // The fill between source and time pushes the time to the far end of the header row.
            ScreenKit.fill(composer);
            ScreenKit.text(composer, time, null, colors.secondaryText, 12.0f, null, 1);
            ScreenKit.end(composer);
            // Message and detail appear only when non-empty, while a null source becomes an empty
            // string so the header row is always composed.
            if (log.message != null && !log.message.isEmpty()) {
                ScreenKit.text(composer, log.message, null, colors.textPrimary, 13.0f, null, 3);
            }
            if (log.detail != null && !log.detail.isEmpty()) {
                ScreenKit.text(composer, log.detail, null, colors.secondaryText, 12.0f, null, 6);
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            appLogSection(theme, log, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
