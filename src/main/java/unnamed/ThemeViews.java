/*
 * Builds two composables that work the same way. Each opens a restart group with a fixed key and
 * skips its body when ScreenKit.shouldRun reports unchanged inputs. Each then registers a
 * ComposableInvoker so the runtime can recompose it alone with the same arguments. ThemePicker
 * turns a picked segment index back into a ThemeMode by position.
 */
package unnamed;

/**
 * Screen pieces given the scaffold padding (Theme): ThemeLabel, the label inside the padding;
 * ThemePicker, the light/dark mode choice (ThemeMode, labelled as ReaderUiHelpers.getDarkModeLabel)
 * inside the padding, whose pick is reported by onChange. ComposableInvoker cases 7 and 8 restart them.
 */
public final class ThemeViews {
    private ThemeViews() {
    }

    public static void ThemePicker(Theme padding, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1318417190);
        if (ScreenKit.shouldRun(composer, changed, padding, onChange)) {
            // The labels follow ThemeMode.values() order, so segment i stands for values()[i];
            // reordering the enum changes which mode each segment reports.
            java.util.List<String> labels = new java.util.ArrayList<>();
            for (ThemeMode mode : ThemeMode.values()) {
                labels.add(ReaderUiHelpers.getDarkModeLabel(mode));
            }
            ScreenKit.column(composer, ScreenKit.insets(ScreenKit.BASE, padding), 0.0f);
            ImportApplier.segmentedControl(labels, -1, index -> onChange.invoke(ThemeMode.values()[(Integer) index]), composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered after both branches so that a skipped pass can still be rerun later; case 7
        // in ComposableInvoker must stay paired with this method and its two arguments.
        ScreenKit.restart(composer, new ComposableInvoker(0, changed, 7, padding, onChange));
    }

    public static void ThemeLabel(Theme padding, String label, Composer composer, int changed) {
        composer.startRestartGroup(1318417191);
        if (ScreenKit.shouldRun(composer, changed, padding, label)) {
            ScreenKit.text(composer, label, ScreenKit.insets(ScreenKit.BASE, padding), ScreenKit.colors(composer).textPrimary, 14.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposableInvoker(0, changed, 8, padding, label));
    }
}
