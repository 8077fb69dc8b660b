/*
 * Draws one clickable import choice as a restartable composable. It skips the body when none of
 * its three inputs changed, and on recomposition it re-invokes itself with the same inputs.
 */
package unnamed;

/**
 * Composables of the import screen. showImportEntry draws one entry of the import choices (from
 * files, a folder, Wi-Fi...): its label in a full-width clickable row that runs the entry's
 * action; state is the entry's state as the caller keeps it and is passed through unchanged.
 */
public final class ImportScreens {
    private ImportScreens() {
    }

    public static void showImportEntry(String label, IteratorHolder state, Function0 action, Composer composer,
            int changed) {
        composer.startRestartGroup(-1702146431);
        int dirty = changed;
        // For each input whose bits the caller left unknown, the composer compares it itself:
        // label sets 4 if changed or 2 if the same, state sets 32 or 16, and action sets 256 or
        // 128.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        // With all three inputs unchanged, dirty is 2|16|128 = 146, so (dirty & 0x93) equals 146
        // and the body is skipped unless bit 1 forces it to run.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier2 row = StateFlows.clickable(SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0F), false, null,
                    action, 15);
            // Only the label bits (dirty & 0xe) are passed to Text, since label is the only input
            // from here that Text takes.
            TextPanel.Text(label, SizeModifiers.padding(row, 20.0F, 16.0F), colors.textPrimary, Bits.sp(16), null, null,
                    0L, null, null, 0L, 0, false, 1, 1, null, null, composer, dirty & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(label, state, action, 6);
        }
    }
}
