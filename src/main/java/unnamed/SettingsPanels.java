/*
 * PanelTheme follows the restart-group pattern. It opens a restart group, builds a dirty mask
 * recording which of its four arguments changed, and then either calls AppTheme.themed or skips
 * the whole group. After closing the group, it stores a block holding the same four arguments so
 * the composer can rerun it later.
 */
package unnamed;

/**
 * The theme of a settings panel: PanelTheme provides the panel's colours and typography (AppTheme.themed)
 * to its content; themeConfig is the panel's theme configuration, passed on as the theme's shapes.
 * Its restart block is ComposableLambda4 kind 7.
 */
public final class SettingsPanels {
    private SettingsPanels() {
    }

    public static void PanelTheme(AppColors colors, ThemeConfig themeConfig, ColumnGutterTag typography, ComposableLambda3 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1264830455);
        int dirty = changed;
        // Each argument owns a three-bit slot: bits 1-3, 4-6, 7-9 and 10-12. A slot the caller
        // left at 0 is filled here with its changed bit or its same bit. For example, a changed
        // colors adds 4 and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(themeConfig) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(typography) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 plus the same bit of every slot. The result equals 1170 only when
        // all four arguments are known to be unchanged and nothing forces a rerun, and only then
        // may the group be skipped.
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            // The content's change bits move from its slot (bits 9-11) to the themed content slot.
            AppTheme.themed(colors, themeConfig, typography, content, composer, dirty >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the composer has nothing to restart, so no block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda4(colors, themeConfig, typography, content, 7);
        }
    }
}
