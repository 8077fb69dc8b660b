/*
 * invoke is the card's content lambda. It first checks whether the composer must run. It then
 * builds a full-width padded row, whose own lambda draws the icon or the initial, a weighted
 * column of texts and the arrow. The nested lambdas read the fields directly, so every colour and
 * size is fixed when the instance is made.
 */
package unnamed;

/**
 * The body of an app card (ComposeHelpers.MetricCard): a row with the app's icon (or its initial
 * when it has none), its name over its description, and a trailing arrow. iconBorder outlines
 * the icon; nameColor and detailColor colour the texts; the sizes are in sp.
 */
public final class MetricContent implements Function2 {
    public final AppInfo appInfo;
    public final long iconBorder;
    public final long nameColor;
    public final long nameSize;
    public final long initialSize;
    public final long detailColor;
    public final long detailSize;
    public final long arrowSize;

    public MetricContent(AppInfo appInfo, long iconBorder, long nameColor, long nameSize, long initialSize, long detailColor,
            long detailSize, long arrowSize) {
        this.appInfo = appInfo;
        this.iconBorder = iconBorder;
        this.nameColor = nameColor;
        this.nameSize = nameSize;
        this.initialSize = initialSize;
        this.detailColor = detailColor;
        this.detailSize = detailSize;
        this.arrowSize = arrowSize;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed goes in as the first argument and (changed & 3) != 2 as the second; for
        // example changed 2 gives 0 and false, letting an unforced call with unchanged inputs skip
        // while skipToGroupEnd keeps the earlier content.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 14.0f, 10.0f);
        ContentFunction3 row = (scope, c, flags) -> {
            Composer rc = (Composer) c;
            // A null icon falls back to the initial, drawn at initialSize in nameColor.
            if (appInfo.icon != null) {
                ComposeHelpers.AppItemIcon(appInfo, iconBorder, rc, 0);
            } else {
                TextPanel.text(appInfo.initial, null, nameColor, initialSize, null, null, 0L, null, null, 0L,
                        0, true, 1, 0, null, null, rc, 0, 0, 0);
            }
            ContentFunction3 texts = (columnScope, cc, columnFlags) -> {
                Composer tc = (Composer) cc;
                TextPanel.text(appInfo.name, null, nameColor, nameSize, null, null, 0L, null, null, 0L,
                        2, true, 1, 0, null, null, tc, 0, 0, 0);
                // Left out when null; the description differs from the name line in colour, in
                // size, and in a 2 where the name passes 1 in the same argument slot.
                if (appInfo.description != null) {
                    TextPanel.text(appInfo.description, null, detailColor, detailSize, null, null, 0L, null, null, 0L,
                            2, true, 2, 0, null, null, tc, 0, 0, 0);
                }
                return Unit.INSTANCE;
            };
            // Weight 1 gives the text column the width the icon and arrow leave, so the arrow
            // stays at the row's end.
            BottomSheets.column(ComposeRuntime.padding(ComposeScope.weight(1.0f), 12.0f, 0.0f), texts, rc);
            TextPanel.text("\u203a", null, detailColor, arrowSize, null, null, 0L, null, null, 0L,
                    0, true, 1, 0, null, null, rc, 0, 0, 0);
            return Unit.INSTANCE;
        };
        BottomSheets.linear(false, Arrangements.START, rowModifier, row, composer);
        return Unit.INSTANCE;
    }
}
