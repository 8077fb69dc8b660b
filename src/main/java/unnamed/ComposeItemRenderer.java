/*
 * Renders the list entry at the given index as a settings section. It uses the stored paddings,
 * scroll flag and view-model supplier, plus the panel colour read from the composer. When the
 * composer declines to render, it skips the group instead.
 */
package unnamed;

import java.util.List;

public final class ComposeItemRenderer implements Function4 {
    public final List $items;
    public final long $startPadding;
    public final long $endPadding;
    public final long $verticalPadding;
    public final boolean $isScrollable;
    public final Function0 $viewModel;

    public ComposeItemRenderer(List items, long startPadding, long endPadding, long verticalPadding, boolean isScrollable, Function0 viewModel) {
        this.$items = items;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$verticalPadding = verticalPadding;
        this.$isScrollable = isScrollable;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Scope scope = (Scope) p1;
        int index = (Integer) p2;
        UiComposer composer = (UiComposer) p3;
        int flags = (Integer) p4;
        // Throws NullPointerException for a null scope before any rendering starts.
        scope.getClass();
        // Records whether index changed only when neither bit 0x10 nor bit 0x20 is set yet: a
        // changed index adds 32, an unchanged one adds 16.
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear;
        // for example, flags 0x90 gives 0x90 & 0x91 = 144.
        if (composer.shouldRender(flags & 1, (flags & 0x91) != 144)) {
            SectionItem item = (SectionItem) this.$items.get(index);
            long panelColor = ((AppColors) composer.consume(LocalAppColors.LOCAL)).panel;
            UtilString2.settingsSection(item, this.$startPadding, this.$endPadding, this.$verticalPadding, panelColor, this.$isScrollable, this.$viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
