/*
 * Lays out a status card as one column in the shared row modifier with 4 spacing. The optional
 * summary comes at size 15 in semi-bold, then the details at size 13 in the info color, then the
 * content.
 */
package unnamed;

/**
 * The sync status card (ComposeLambda 2): its summary line, its details under it in the hint
 * colour, then the card's own content (a composable lambda). Inferred from the call site and the
 * two value types' comments (StatusSummary, StatusData).
 */
public final class StatusHelpers {
    private StatusHelpers() {
    }

    public static void showStatus(StatusSummary summary, StatusData data, Object content, Composer composer, int changed) {
        // The replace group must be closed after the column, so the start and end calls stay
        // paired.
        composer.startReplaceGroup(-1560300001);
        ShelfBody.column(-1560300002, ListSection.rowModifier(), 4.0F, composer, c -> {
            // Each part is skipped when it is null, so a card may show any subset of the three
            // parts.
            if (summary != null) {
                // The parts are shown through String.valueOf, so their text comes from their
                // toString.
                ShelfBody.label(String.valueOf(summary), 15, FontWeights.semiBold, c);
            }
            if (data != null) {
                ShelfBody.label(String.valueOf(data), 13, null, TextDisplay.INFO_COLOR, c);
            }
            if (content != null) {
                ListSection.drawContent(content, c);
            }
        });
        composer.endReplaceGroup();
    }
}
