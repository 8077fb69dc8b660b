/*
 * A composable body that reads the state on each run and branches. With a log present it draws
 * three text lines inside a padded, full-width column; with none it opens and closes an empty
 * group. Each branch has its own replace-group key, so the composer can tell the two layouts
 * apart.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

/**
 * The body of the speech error log panel (ComposableSection kind 0): while the state holds a
 * SpeechErrorLog, a padded column with the provider's name in the title colour, the time it
 * happened and the message in the text colour; nothing while it holds none.
 */
public final class ErrorLogContent implements Function2 {
    public final MutableState state;
    public final long textColor;
    public final long titleColor;

    public ErrorLogContent(MutableState state, long textColor, long titleColor) {
        this.state = state;
        this.textColor = textColor;
        this.titleColor = titleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When shouldExecute returns false, skipToGroupEnd moves past the group and the state is
        // not read.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpeechErrorLog log = (SpeechErrorLog) this.state.getValue();
            if (log != null) {
                // Each startReplaceGroup is paired with end(false), and the column with
                // ScreenKit.end, so both branches leave the group structure balanced.
                composer.startReplaceGroup(21279009);
                ScreenKit.column(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f), 6.0f);
                ScreenKit.text(composer, log.providerName, null, this.titleColor, 15.0f, WeightValues.medium, 1);
                // occurredAt is taken as epoch milliseconds and formatted in the default locale's
                // date-time style.
                ScreenKit.text(composer, DateFormat.getDateTimeInstance().format(new Date(log.occurredAt)), null, this.textColor, 12.0f, null, 1);
                ScreenKit.text(composer, log.message, null, this.textColor, 14.0f, null, 0);
                ScreenKit.end(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(21279010);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
