/*
 * Three row composables built the same way: open a restart group, draw the row only if shouldRun
 * allows it, otherwise skip to the group's end, and always register a restart block that replays
 * the call with the same arguments. Optional parts such as icons, subtitles and trailing marks
 * each sit in a replace group with its own key on both branches, so the slot table keeps the same
 * shape whether the part is shown or not. Layout is opened with ScreenKit.row and column and
 * closed with ScreenKit.end, and every open needs its matching end in the same order.
 */
package unnamed;

/**
 * List rows built from the values their callers pass (ScreenKit pieces):
 * FolderItem, a shelf folder row (ChapterListItems): indented by its level, its name (in the
 * accent colour when it is the current folder), a pin when it is pinned to the top, a lock mark
 * (a placeholder icon) when it is locked, its book count, and in Edit mode the folder's actions;
 * a tap selects it. EntryItem, an entry with a switch (DispatchingLambdaWithId): its icon (a
 * drawable id, 0 for none), label and switch; a tap runs onClick, a long press onLongClick, the
 * switch hands its new value to onToggle. listItem, a settings row (ListItemComposable): icon,
 * title and subtitle, trailing text and a check mark when checked, a hairline under it when
 * showDivider; a tap runs onClick and a long press onLongClick, both only when enabled.
 * The three longs a caller passes are its text, secondary and accent colours.
 */
public final class ListItems {
    /** The lock mark: a placeholder vector (one filled rounded square), built once. */
    private static ImageVector lockIcon;

    private ListItems() {
    }

    private static ImageVector lockIcon() {
        // Returns the cached vector when present; otherwise builds it once and stores it, so later
        // rows reuse the same instance.
        ImageVector icon = lockIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Placeholder.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        // The path traces a square from 4 to 20 on the 24-unit grid, with corners rounded by
        // curves of about 2 units, starting at (6, 4) and going clockwise.
        PathBuilder path = new PathBuilder((byte) 0, 2);
        path.moveTo(6.0f, 4.0f);
        path.horizontalLineTo(18.0f);
        path.curveTo(19.1f, 4.0f, 20.0f, 4.9f, 20.0f, 6.0f);
        path.verticalLineTo(18.0f);
        path.curveTo(20.0f, 19.1f, 19.1f, 20.0f, 18.0f, 20.0f);
        path.horizontalLineTo(6.0f);
        path.curveTo(4.9f, 20.0f, 4.0f, 19.1f, 4.0f, 18.0f);
        path.verticalLineTo(6.0f);
        path.curveTo(4.0f, 4.9f, 4.9f, 4.0f, 6.0f, 4.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color3.Black));
        icon = builder.build();
        lockIcon = icon;
        return icon;
    }

    public static void FolderItem(String name, int itemCount, int level, boolean isTop, boolean isLocked, boolean isCurrent,
            long textColor, long secondaryColor, long accentColor, FolderItemMode mode, ComposableBlock actions, Action onSelect,
            ComposerBase composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(681884068);
        if (ScreenKit.shouldRun(composer, changed, name, itemCount, level, isTop, isLocked, isCurrent, textColor, secondaryColor,
                accentColor, mode, actions, onSelect)) {
            // Start padding grows with depth as 16 + 16 * level, so level 0 starts at 16 dp and
            // level 2 at 48 dp. The height is at least 48 dp, and NaN as the maximum leaves it
            // without an upper bound.
            Modifier rowModifier = ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 48.0f, Float.NaN), onSelect, true), 16.0f + 16.0f * level, 0.0f, 12.0f, 0.0f);
            ScreenKit.row(composer, rowModifier, 6.0f);
            // The name takes the remaining width through weight 1, so the pin, lock, count and
            // actions keep their own size at the end; the current folder also gets medium weight.
            ScreenKit.text(composer, name, new RowColumnParentData(1.0f, true), isCurrent ? accentColor : textColor, 15.0f,
                    isCurrent ? WeightValues.medium : WeightValues.normal, 1);
            if (isTop) {
                // Each branch of the pin test opens its own keyed group, even the empty one, so
                // toggling isTop does not shift the slots of the parts that follow.
                composer.startReplaceGroup(681884069);
                IconComposables.vectorIcon(ComposeHelpers.getPushPinIcon(), null, SizeModifiers.size(ScreenKit.BASE, 16.0f), secondaryColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884070);
                composer.endReplaceGroup();
            }
            if (isLocked) {
                composer.startReplaceGroup(681884071);
                IconComposables.vectorIcon(lockIcon(), null, SizeModifiers.size(ScreenKit.BASE, 16.0f), secondaryColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884072);
                composer.endReplaceGroup();
            }
            ScreenKit.text(composer, String.valueOf(itemCount), null, secondaryColor, 13.0f, WeightValues.normal, 1);
            // Actions are drawn only in Edit mode; any other mode leaves an empty group.
            if (mode == FolderItemMode.Edit) {
                composer.startReplaceGroup(681884073);
                ScreenKit.slot(actions, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884074);
                composer.endReplaceGroup();
            }
            // Closes the row opened above.
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Restarted with the same arguments (the first commit's ToolbarComposable).
        ScreenKit.restart(composer, new ToolbarComposable(name, itemCount, level, isTop, isLocked, isCurrent, textColor,
                secondaryColor, accentColor, mode, actions, onSelect, changed, changed1, defaults));
    }

    public static void EntryItem(int iconRes, String label, boolean checked, long textColor, long secondaryColor, long accentColor,
            Action onClick, Action onLongClick, UnaryCallback onToggle, UiComposer composer, int changed) {
        composer.startRestartGroup(681884075);
        if (ScreenKit.shouldRun(composer, changed, iconRes, label, checked, textColor, secondaryColor, accentColor, onClick,
                onLongClick, onToggle)) {
            // Unlike FolderItem, the row uses longPressClick, so both a tap and a long press are
            // handled; the minimum height is 50 dp, with 16 dp padding at the start and 12 dp at
            // the end.
            Modifier rowModifier = ComposeRuntime.padding(ClickModifiers.longPressClick(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 50.0f, Float.NaN), onLongClick, onClick), 16.0f, 0.0f, 12.0f, 0.0f);
            ScreenKit.row(composer, rowModifier, 10.0f);
            // An iconRes of 0 means no icon, so only the empty group is opened and the label moves
            // to the row's start.
            if (iconRes != 0) {
                composer.startReplaceGroup(681884076);
                IconComposables.icon(ColorUtilsKt.painter(iconRes, 0, composer), null, SizeModifiers.size(ScreenKit.BASE, 20.0f), secondaryColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884077);
                composer.endReplaceGroup();
            }
            ScreenKit.text(composer, label, new RowColumnParentData(1.0f, true), textColor, 15.0f, WeightValues.medium, 1);
            // The switch's callback only forwards the new value to onToggle; the row's tap and
            // long-press handlers stay separate from the switch.
            ValueCallback3 onCheckedChange = value -> onToggle.invoke(value);
            SwitchComponents.Switch(checked, onCheckedChange, null, true, null, composer, 0, 4 | 32);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Replays EntryItem with its original arguments and flags when the group is invalidated.
        ScreenKit.restart(composer, new DispatchingLambdaWithId(iconRes, label, checked, textColor, secondaryColor, accentColor,
                onClick, onLongClick, onToggle, changed));
    }

    public static void listItem(String title, String subtitle, Integer iconRes, String trailingText, boolean checked,
            boolean enabled, boolean showDivider, Action onClick, Action onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(681884078);
        if (ScreenKit.shouldRun(composer, changed, title, subtitle, iconRes, trailingText, checked, enabled, showDivider, onClick,
                onLongClick)) {
            AppColors colors = ScreenKit.colors(composer);
            // A disabled row applies LayoutTokens.disabledAlpha to the primary text colour.
            long titleColor = enabled ? colors.primaryText : Color3.withAlpha(LayoutTokens.disabledAlpha, colors.primaryText);
            Modifier base = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 52.0f, Float.NaN);
            // Without enabled the plain base modifier is used, so neither a tap nor a long press
            // reaches the row.
            Modifier rowModifier = ComposeRuntime.padding(enabled ? ClickModifiers.longPressClick(base, onLongClick, onClick) : base,
                    20.0f, 8.0f, 15.0f, 8.0f);
            // The outer column stacks the row and the optional divider; the last ScreenKit.end
            // closes it.
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
            ScreenKit.row(composer, rowModifier, 12.0f);
            if (iconRes != null) {
                composer.startReplaceGroup(681884079);
                IconComposables.icon(ColorUtilsKt.painter(iconRes, 0, composer), null, SizeModifiers.size(ScreenKit.BASE, 22.0f), colors.secondaryText, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884080);
                composer.endReplaceGroup();
            }
            // Inner column for the title and subtitle, weighted so it takes the space between the
            // icon and the trailing parts; it is closed right after the subtitle.
            ScreenKit.column(composer, new RowColumnParentData(1.0f, true), 2.0f);
            ScreenKit.text(composer, title, null, titleColor, 15.0f, WeightValues.medium, 1);
            // A null or empty subtitle is not drawn; the same rule holds for trailingText below.
            if (subtitle != null && !subtitle.isEmpty()) {
                composer.startReplaceGroup(681884081);
                ScreenKit.text(composer, subtitle, null, colors.secondaryText, 12.0f, WeightValues.normal, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884082);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
            if (trailingText != null && !trailingText.isEmpty()) {
                composer.startReplaceGroup(681884083);
                ScreenKit.text(composer, trailingText, null, colors.secondaryText, 14.0f, WeightValues.normal, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884084);
                composer.endReplaceGroup();
            }
            if (checked) {
                composer.startReplaceGroup(681884085);
                IconComposables.vectorIcon(ColorUtils.checkIcon(), null, SizeModifiers.size(ScreenKit.BASE, 18.0f), colors.accent, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884086);
                composer.endReplaceGroup();
            }
            // Closes the row, so the divider below sits under the whole row.
            ScreenKit.end(composer);
            if (showDivider) {
                composer.startReplaceGroup(681884087);
                ScreenKit.divider(composer, colors.divider, 20.0f);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(681884088);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the original changed value, not the result of shouldRun.
        ScreenKit.restart(composer, new ListItemComposable(title, subtitle, iconRes, trailingText, checked, enabled, showDivider,
                onClick, onLongClick, changed));
    }
}
