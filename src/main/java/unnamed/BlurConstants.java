/*
 * Holds the fixed blur radius choices and one composable card. ReadingHoursCard follows the
 * restartable-group pattern: it runs its body only when ScreenKit.shouldRun reports changed
 * inputs, otherwise it skips to the group end. Either way it registers a restart lambda that
 * recomposes it with the same arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Blur settings of the frosted cards and the reading-hours card: VALUES are the blur radii (dp)
 * the background blur can take, off first; ReadingHoursCard shows a reading-time text in the
 * given colour on a rounded, lightly tinted card.
 */
public final class BlurConstants {
    /**
     * A raw List of boxed floats; the unmodifiable wrapper makes add or set throw
     * UnsupportedOperationException.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(0.0f, 8.0f, 16.0f, 24.0f));

    private BlurConstants() {
    }

    public static void ReadingHoursCard(String text, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1600945);
        if (ScreenKit.shouldRun(composer, changed, text, color, modifier)) {
            // A null modifier falls back to ScreenKit.BASE, and the padded, tinted card is built
            // on top of it.
            Modifier base = modifier == null ? ScreenKit.BASE : modifier;
            ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.card(base, ColorLong.withAlpha(0.08f, color), 12.0f),
                    14.0f, 10.0f), UiAlignment.CENTER);
            ScreenKit.text(composer, text, ScreenKit.BASE, color, 14.0f, FontWeightValue.BOLD, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // On restart, the same arguments come back with the lowest changed bit set, passed
            // through Bits.updateChangedFlags.
            ReadingHoursCard(text, color, modifier, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
