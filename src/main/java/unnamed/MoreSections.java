/*
 * Composable that lays out one settings section: a full-width column holds the section title, then
 * a padded card column holds the rows. Each row is a selector, a switch or neither, and a row that
 * is a StreamInfo with a URL also gets a caption. Rows are movable groups keyed by the row object.
 * The function registers itself to re-run with the same arguments when its restart scope is
 * invalidated.
 */
package unnamed;

import java.util.List;

/**
 * One section of the reader's "more settings" list (a MoreSection): its title, then a card with
 * its rows, divided by hairlines. A selector row shows its title and current value and, when
 * tapped, hands the option (with its picker) to onSelect (the value is the stored label, localized
 * as the picker's choices are); a switch row shows its title and a switch that reports the new
 * value to its own callback. A pro row does neither while the app is not unlocked (unlocked false):
 * a tap runs onLocked instead (the purchase guide), the licence check stays.
 * Colours: primary the titles, secondary the section title and subtitles, tertiary the values,
 * background the card.
 */
public final class MoreSections {
    private MoreSections() {
    }

    public static void section(MoreSection section, boolean unlocked, long primary, long secondary, long tertiary,
            long background, ValueCallback3 onSelect, Action onLocked, ComposerBase composer, int changed) {
        // This restart group is closed by endRestartGroup at the end, after the two ScreenKit.end
        // calls close the card column and then the outer column.
        composer.startRestartGroup(1390221577);
        ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
        ScreenKit.text(composer, section.title, ComposeRuntime.padding(ScreenKit.BASE, 20.0f, 14.0f, 20.0f, 6.0f),
                secondary, 13.0f, WeightValues.medium, 1);
        // The card is inset 16 on both sides, with rounding 12 and the background colour.
        ScreenKit.column(composer, ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                16.0f, 0.0f, 16.0f, 0.0f), background, 12.0f), 0.0f);
        List rows = section.rows;
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            // Keyed by the row object, so when rows are inserted or removed their state moves with
            // them instead of shifting to a neighbour. Each start is matched by endMovableGroup at
            // the end of the loop body.
            composer.startMovableGroup(-1147612211, row);
            // A divider goes before every row but the first, so n rows get n-1 dividers, drawn in
            // primary at alpha 0.08 with an indent of 20.
            if (i > 0) {
                ScreenKit.divider(composer, Color3.withAlpha(0.08f, primary), 20.0f);
            }
            if (row instanceof SelectorOption) {
                SelectorOption option = (SelectorOption) row;
                // The lock is computed during composition, so a change to unlocked takes effect
                // only when the section composes again.
                boolean locked = option.pro && !unlocked;
                // A locked tap runs onLocked and does not pass the option to onSelect.
                Action click = () -> {
                    if (locked) {
                        onLocked.invoke();
                    } else {
                        onSelect.invoke(option);
                    }
                    return Unit.INSTANCE;
                };
                // The localized value is only for display; the option given to onSelect keeps its
                // stored value.
                ScreenKit.settingRow(composer, option.title, StringResources.localize(option.value), tertiary, click);
            } else if (row instanceof ToggleOption) {
                ToggleOption option = (ToggleOption) row;
                boolean locked = option.pro && !unlocked;
                // While locked, a toggle never reaches onCheckedChange, so option.checked stays as
                // it was.
                ValueCallback3 onChange = checked -> {
                    if (locked) {
                        onLocked.invoke();
                    } else {
                        option.onCheckedChange.invoke(checked);
                    }
                    return Unit.INSTANCE;
                };
                ScreenKit.switchRow(composer, option.title, option.checked, onChange);
            }
            // This check is separate from the branch above: any row that is also a StreamInfo with
            // a non-null URL gets the caption, including a row that is neither selector nor
            // switch.
            if (row instanceof StreamInfo && ((StreamInfo) row).getUrl() != null) {
                ScreenKit.text(composer, ((StreamInfo) row).getUrl(),
                        ComposeRuntime.padding(ScreenKit.BASE, 20.0f, 0.0f, 20.0f, 10.0f), secondary, 12.0f,
                        WeightValues.normal, 0);
            }
            composer.endMovableGroup();
        }
        ScreenKit.end(composer);
        ScreenKit.end(composer);
        // A null scope means nothing needs restarting, so the restart block is set only on a
        // non-null scope.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, force) -> {
                // Re-runs with the arguments captured here, ORing bit 0 into changed before
                // passing it through Bits.updateChangedFlags.
                section(section, unlocked, primary, secondary, tertiary, background, onSelect, onLocked, (ComposerBase) c,
                        Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
