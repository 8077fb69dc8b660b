/*
 * Draws a close entry in a column spaced 8 apart, and only while the panel state reads open.
 * Tapping the entry hides the panel, and the next composition then skips the column.
 */
package unnamed;

/**
 * A reader side panel's frame (ComposeLambda 28): while the panel state is open, a column over
 * the modifier's area with the panel's close row (a tap hides the panel); nothing while closed.
 * config says what the panel shows (PanelConfig, no members yet). Inferred from the call site.
 */
public final class PanelScreens {
    private PanelScreens() {
    }

    public static void showPanelContent(PanelState panelState, PanelConfig config, Modifier modifier, Composer composer,
            int changed) {
        // The group is opened and closed on both branches, so the group structure is the same
        // whether the panel is open or not.
        composer.startReplaceGroup(-1560400001);
        if (panelState.isOpen()) {
            ShelfBody.column(-1560400002, modifier, 8.0F, composer, c -> ListSection.clickableText(
                    StringResources.localize("关闭"), ColorValue2.unspecified, (Action) () -> {
                        // The lambda captures panelState, so it hides the same panel that was
                        // tested above.
                        panelState.hide();
                        return Unit.INSTANCE;
                    }, c));
        }
        composer.endReplaceGroup();
    }
}
