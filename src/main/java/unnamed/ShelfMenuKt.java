/*
 * Builds the context menus shown when a book or category on the home shelf is long-pressed, the
 * rows they are made of, and one small layout calculation. BookItemMenu and BookListSheet wrap
 * caller state and more than ten item callbacks into a shadowed surface or a full-size dismissible
 * column, and hand the rows to lambda classes; BookItemPreview redraws the pressed item in its
 * current style; BookMenuContent and GroupMenuContent stack MenuActionButton, MenuItem and
 * MenuDivider rows. Each composable opens a restart group, folds per-argument change flags into
 * int masks, runs or skips its body, and on its normal path closes the group and registers a block
 * that can re-run it with the same arguments. Click handlers live in the composer's remembered
 * slots and are rebuilt only when their inputs change, and three icons are built on first use and
 * cached in static fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Abstract and made only of static members; every composable here takes the composer and a
 * $changed mask as its last arguments, while createLayout is plain integer arithmetic.
 */
public abstract class ShelfMenuKt {
    // Text and icon color of destructive menu entries
    public static final long menuColor = ColorUtils.fromArgb(4294924895L);
    public static final float menuWidth;
    public static final float cornerRadius;
    public static final float dividerWidth;

    static {
        menuWidth = 184.0F;
        cornerRadius = 7.0F;
        dividerWidth = 3.0F;
    }

    /**
     * Draws the floating menu for one shelf item as a white surface with a 22-radius rounded shape
     * and a soft black shadow; the rows themselves come from BookItemMenuLambda, which receives
     * the offset, screen density, shelf width, menu state and all callbacks.
     */
    public static final void BookItemMenu(HomeContextMenuState state, float menuOffset, int shelfWidth, UiModifier modifier,
            Callback onDismissRequest, ItemCallback onDelete, ItemCallback onEditTitle, ItemCallback onEditAuthor,
            ItemCallback onEditCover, ItemCallback onEditDesc, ItemCallback onEditTag, ItemCallback onTop,
            ItemCallback onShareToFriend, ItemCallback onShareFile, ItemCallback onToReadingList,
            ItemCallback onToFinished, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(529195041);
        // Each argument owns a 3-bit slot: state in bits 1-3, shelfWidth in slot 3, modifier in
        // slot 4 and so on up to onEditDesc at bits 28-30. A slot gets 4 when the composer reports
        // a change and 2 when it reports none; menuOffset's slot 2 receives bits only from
        // $changed.
        int i = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInt(shelfWidth) ? 256 : 128)
                | ($composer.changed(modifier) ? 2048 : 1024)
                | ($composer.changedInstance(onDismissRequest) ? 16384 : 8192)
                | ($composer.changedInstance(onDelete) ? 131072 : 65536)
                | ($composer.changedInstance(onEditTitle) ? 1048576 : 524288)
                | ($composer.changedInstance(onEditAuthor) ? 8388608 : 4194304)
                | ($composer.changedInstance(onEditCover) ? 67108864 : 33554432)
                | ($composer.changedInstance(onEditDesc) ? 536870912 : 268435456);
        // The last six callbacks do not fit in i, so i2 starts again at bits 1-3: onEditTag reads
        // 4 or 2 and onToFinished, in the sixth slot, reads 131072 or 65536.
        int i2 = ($composer.changedInstance(onEditTag) ? 4 : 2) | ($composer.changedInstance(onTop) ? 32 : 16)
                | ($composer.changedInstance(onShareToFriend) ? 256 : 128)
                | ($composer.changedInstance(onShareFile) ? 2048 : 1024)
                | ($composer.changedInstance(onToReadingList) ? 16384 : 8192)
                | ($composer.changedInstance(onToFinished) ? 131072 : 65536);

        // condition is false only when bit 0 is clear and every masked slot holds exactly its
        // unchanged bit. With all slots at 2, including those filled from $changed, i & 0x12492493
        // equals 0x12492492 = 306783378; a changed state puts 4 instead of 2 in slot 1, the values
        // differ and condition becomes true.
        boolean condition = (i & 0x12492493) != 306783378 || (i2 & 0x12493) != 74898;

        // When shouldExecute returns false the else branch skips to the group end instead of
        // emitting the surface.
        if ($composer.shouldExecute(i & 1, condition)) {
            // Density is read from the composition locals and handed to the content lambda
            // together with menuOffset and shelfWidth.
            ScreenDensity density = (ScreenDensity) $composer.consume(UiLocals.density);
            RoundedShape shadowShape = RoundedShapes.of(22.0F);
            long black = ColorValues.black;
            // The chain applies the caller's modifier first, then an 8-unit shadow on a 22-radius
            // shape whose two colors are black at 10% and 12% alpha, then SurfaceStyling with the
            // same 22 radius.
            UiModifier menuItemModifier = SurfaceStyling.apply(
                    ShadowModifiers.shadow(modifier, 8.0F, shadowShape, ColorValues.withAlpha(0.1F, black),
                            ColorValues.withAlpha(0.12F, black), 4),
                    RoundedShapes.of(22.0F), $composer, 0);
            // A new interaction source is created only while the slot still holds the empty
            // marker; otherwise the stored object is cast and reused.
            Object rememberedSource = $composer.rememberedValue();
            SlotMarker empty = SlotMarkers.empty;
            InteractionState interactionSource = (InteractionState) (rememberedSource == empty
                    ? InteractionStates.create($composer) : rememberedSource);
            // The surface's click handler is created once, stored with updateRememberedValue and
            // read back on later passes, so the clickable keeps receiving the stored instance.
            Object onClick = $composer.rememberedValue();
            if (onClick == empty) {
                onClick = new IndexedAction(26);
                $composer.updateRememberedValue(onClick);
            }
            // Popup surface holding the menu content
            Surfaces.surface(
                    UiSupport.clickable(menuItemModifier, interactionSource, null, false, null, (Callback) onClick, 28),
                    RoundedShapes.of(22.0F),
                    ColorValues.white,
                    0L,
                    0.0F,
                    null,
                    LayoutHelpers.composableLambda(-1230723285,
                            new BookItemMenuLambda(menuOffset, density, shelfWidth, state, onDismissRequest, onDelete,
                                    onEditTitle, onEditDesc, onEditCover, onToFinished, onEditAuthor, onEditTag, onTop,
                                    onShareToFriend, onShareFile, onToReadingList),
                            $composer),
                    $composer,
                    12582912,
                    120
            );
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup may return null, in which case no re-run block is registered.
        RestartScope recomposeScope = $composer.endRestartGroup();

        if (recomposeScope != null) {
            // The restart block captures every argument in declaration order plus the original
            // $changed, whereas the content lambda above gets density and the callbacks in a
            // different order; both go through BookItemMenuLambda, whose constructor is therefore
            // overloaded, so keep both calls aligned when adding or reordering callbacks.
            recomposeScope.block = new BookItemMenuLambda(state, menuOffset, shelfWidth, modifier, onDismissRequest,
                    onDelete, onEditTitle, onEditAuthor, onEditCover, onEditDesc, onEditTag, onTop, onShareToFriend,
                    onShareFile, onToReadingList, onToFinished, $changed);
        }
    }

    /**
     * Redraws the long-pressed item at a given packed size inside a box: search-origin entries use
     * SearchBookItem with the search title and author, every other origin picks a grid, list or
     * compact item from state.layoutStyle.
     */
    public static final void BookItemPreview(HomeContextMenuState state, long size, UiModifier modifier,
            UiComposer $composer, int $changed) {
        $composer.startRestartGroup(567460976);
        // Three slots: state in bits 1-3, size in bits 4-6 and modifier in bits 7-9; the mask 0x93
        // against 146 allows skipping only when bit 0 is clear and all three read unchanged.
        int dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedLong(size) ? 32 : 16)
                | ($composer.changed(modifier) ? 256 : 128);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ScreenDensity density = (ScreenDensity) $composer.consume(UiLocals.density);
            Object rememberedSource = $composer.rememberedValue();
            SlotMarker empty = SlotMarkers.empty;
            InteractionState interactionSource = (InteractionState) (rememberedSource == empty
                    ? InteractionStates.create($composer) : rememberedSource);
            // Same remembered click handler pattern as in BookItemMenu, created once while the
            // slot is empty.
            Object onClick = $composer.rememberedValue();
            if (onClick == empty) {
                onClick = new IndexedAction(26);
                $composer.updateRememberedValue(onClick);
            }
            // Packed size: width in the high 32 bits, height in the low 32 bits
            UiModifier sizedModifier = SizeModifiers.height(
                    SizeModifiers.width(
                            UiSupport.clickable(modifier, interactionSource, null, false, null, (Callback) onClick, 28),
                            density.toDp((int) (size >> 32))),
                    density.toDp((int) (0xffffffffL & size)));
            // sizedModifier splits the packed size above: for size = (300L << 32) | 450 the width
            // becomes density.toDp(300) and the height density.toDp(450), because the int cast of
            // size >> 32 keeps the high half and the mask keeps the low half.
            BoxPolicy measurePolicy = BoxLayout.measurePolicy(UiConstants.boxAlignment, false);
            // The composer's compound key hash is a long and is folded to an int with
            // Long.hashCode before being stored on the node.
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize($composer, sizedModifier);
            // Emits one layout node: a fresh one while the composer is inserting, otherwise the
            // existing node is reused; the setters that follow push measure policy, local map, key
            // hash and modifier onto it, and end(true) near the bottom closes it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, $composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(UiConstants.setKeyHash, $composer, keyHash);
            NodeUpdater.updateKeyHash($composer);
            NodeUpdater.set(UiConstants.setModifier, $composer, materialized);
            // Search origin is tested first because those items need the search title and author
            // rather than a cover.
            MenuOrigin origin = state.origin;
            MenuOrigin search = MenuOrigin.Search;
            BaseModifier base = BaseModifier.empty;
            if (origin == search) {
                $composer.startReplaceGroup(1490637728);
                SearchBookItem.show(state.book, state.searchTitle, state.searchAuthor,
                        SizeModifiers.fillMaxSize(base, 1.0F), false, null, $composer, 3072, 48);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1490905568);
                // Ordinal 0 draws a grid item, 1 a list item and 2 a compact item, each filling
                // the box and each inside its own replace group with a distinct key.
                int ordinal = state.layoutStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal opens and closes an empty group, calls
                            // Errors.noWhenBranch and returns, so the closing end calls and the
                            // restart registration below are not reached on that path.
                            $composer.startReplaceGroup(-2030115830);
                            $composer.end(false);
                            Errors.noWhenBranch();
                            return;
                        }
                        $composer.startReplaceGroup(-2030114233);
                        BookItems.compactItem(state.book, state.cover, SizeModifiers.fillMaxSize(base, 1.0F), false, null,
                                null, $composer, 384, 56);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-2030106873);
                        BookItems.listItem(state.book, state.cover, SizeModifiers.fillMaxSize(base, 1.0F), false, false,
                                false, false, null, null, $composer, 384, 504);
                        $composer.end(false);
                    }
                } else {
                    $composer.startReplaceGroup(-2030099414);
                    BookItems.gridItem(state.book, state.cover, SizeModifiers.fillMaxSize(base, 1.0F), false, false,
                            false, false, null, null, $composer, 384, 504);
                    $composer.end(false);
                }
                // Closes the non-search replace group opened with key 1490905568, after whichever
                // style branch ran.
                $composer.end(false);
            }
            // end(true) closes the box node started with startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The re-run block carries state, size, modifier and the original $changed.
            recomposeScope.block = new PreviewRestartLambda(state, size, modifier, $changed, 1);
        }
    }

    /**
     * Menu body for one book: a row of three buttons (edit, move, share), then full-width items
     * for reading stats, pin toggle, label, mark finished, mark unread and change cover, with
     * dividers before the pin item and before the tinted remove-from-shelf entry. Every handler is
     * a MenuClickAction holding onDismiss, its item callback and target.
     */
    public static final void BookMenuContent(MenuTarget target, Callback onDismiss, ItemCallback onEdit,
            ItemCallback onChangeCover, ItemCallback onReadingStats, ItemCallback onMove, ItemCallback onShare,
            ItemCallback onLabel, ItemCallback onTogglePin, ItemCallback onMarkFinished, ItemCallback onMarkUnread,
            ItemCallback onRemoveFromShelf, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-620450921);
        // target's slot is bits 1-3; the handlers below call changedInstance(target) again instead
        // of reading this slot.
        int targetDirty = $changed | ($composer.changedInstance(target) ? 4 : 2);
        int dirty = targetDirty | ($composer.changedInstance(onDismiss) ? 32 : 16)
                | ($composer.changedInstance(onEdit) ? 256 : 128)
                | ($composer.changedInstance(onChangeCover) ? 2048 : 1024)
                | ($composer.changedInstance(onReadingStats) ? 16384 : 8192)
                | ($composer.changedInstance(onMove) ? 131072 : 65536)
                | ($composer.changedInstance(onShare) ? 1048576 : 524288)
                | ($composer.changedInstance(onLabel) ? 8388608 : 4194304)
                | ($composer.changedInstance(onTogglePin) ? 67108864 : 33554432)
                | ($composer.changedInstance(onMarkFinished) ? 536870912 : 268435456);
        // onMarkUnread and onRemoveFromShelf do not fit in dirty, so they take bits 1-3 and 4-6 of
        // dirtyHigh.
        int dirtyHigh = ($composer.changedInstance(onMarkUnread) ? 4 : 2)
                | ($composer.changedInstance(onRemoveFromShelf) ? 32 : 16);
        // Skipping is possible only when bit 0 is clear, all ten slots of dirty read unchanged and
        // both slots of dirtyHigh read unchanged (mask 0x13 against 18).
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18)) {
            // The button row spans the full width, padded by 6 and 2, and its children are spaced
            // by 4.
            UiModifier rowModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(BaseModifier.empty, 1.0F), 6.0F,
                    2.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(13)),
                    UiConstants.rowAlignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, $composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(UiConstants.setKeyHash, $composer, keyHash);
            NodeUpdater.updateKeyHash($composer);
            NodeUpdater.set(UiConstants.setModifier, $composer, materialized);
            // Top row of buttons: edit, move, share
            String editText = Strings.localize("\u7f16\u8f91");
            VectorIcon editIcon = Widgets.editIcon();
            // dismissBits holds onDismiss's slot (bits 4-6); it equals 32 only when onDismiss was
            // reported changed, and every handler below is rebuilt in that case.
            int dismissBits = dirty & 0x70;
            // Example: a new onEdit instance makes slot 3 read 256, editChanged turns true and a
            // fresh MenuClickAction replaces the remembered one. The non-short-circuit | means
            // changedInstance(target) is still called on every pass.
            boolean editChanged = dismissBits == 32 | (dirty & 0x380) == 256 | $composer.changedInstance(target);
            Object editAction = $composer.rememberedValue();
            SlotMarker empty = SlotMarkers.empty;
            if (editChanged || editAction == empty) {
                // The final constructor argument differs per handler, 5 to 14 in this function and
                // 0 to 4 in GroupMenuContent, and is passed as given.
                editAction = new MenuClickAction(onDismiss, onEdit, target, 5);
                $composer.updateRememberedValue(editAction);
            }
            // Each button gets $changed 6; MenuActionButton reads its own argument slots from bit
            // 4 upward.
            MenuActionButton(editText, editIcon, (Callback) editAction, $composer, 6);
            String moveText = Strings.localize("\u79fb\u52a8");
            VectorIcon moveIcon = UiHelpers.moveIcon();
            boolean moveChanged = (dirty & 0x70000) == 131072 | dismissBits == 32 | $composer.changedInstance(target);
            Object moveAction = $composer.rememberedValue();
            if (moveChanged || moveAction == empty) {
                moveAction = new MenuClickAction(onDismiss, onMove, target, 6);
                $composer.updateRememberedValue(moveAction);
            }
            MenuActionButton(moveText, moveIcon, (Callback) moveAction, $composer, 6);
            String shareText = Strings.localize("\u5206\u4eab");
            VectorIcon shareIcon = SheetAssets.shareIcon();
            boolean shareChanged = dismissBits == 32 | (dirty & 0x380000) == 1048576 | $composer.changedInstance(target);
            Object shareAction = $composer.rememberedValue();
            if (shareChanged || shareAction == empty) {
                shareAction = new MenuClickAction(onDismiss, onShare, target, 7);
                $composer.updateRememberedValue(shareAction);
            }
            MenuActionButton(shareText, shareIcon, (Callback) shareAction, $composer, 6);
            // Closes the row node, so the MenuItem rows after it are emitted as siblings of the
            // row rather than inside it.
            $composer.end(true);
            String statsText = Strings.localize("\u9605\u8bfb\u7edf\u8ba1");
            VectorIcon statsIcon = BarChartIcons.barChart;
            // The bar-chart vector is built only when the static cache is null and then stored in
            // BarChartIcons.barChart, so later compositions reuse it.
            if (statsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = PathDefaults.fillType;
                long black = ColorValues.black;
                SolidFill fill = new SolidFill(black);
                // Each path traces one rectangle: the first moves to (4,9), goes 4 right, to y=11
                // and 4 back, a 4 by 2 bar; the next two give 4 by 6 (x 16-20, y 7-13) and 4 by 12
                // (x 10-14, y 4-16).
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathMoveTo(4.0F, 9.0F));
                nodes.add(new PathRelHorizontal(4.0F));
                nodes.add(new PathVerticalTo(11.0F));
                nodes.add(new PathRelHorizontal(-4.0F));
                // One shared close node ends all three paths.
                PathClose close = PathClose.instance;
                nodes.add(close);
                ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                SolidFill fill1 = new SolidFill(black);
                ArrayList nodes1 = new ArrayList<>(32);
                nodes1.add(new PathMoveTo(16.0F, 13.0F));
                nodes1.add(new PathRelHorizontal(4.0F));
                nodes1.add(new PathVerticalTo(7.0F));
                nodes1.add(new PathRelHorizontal(-4.0F));
                nodes1.add(close);
                ImageVectorBuilder.addPath(builder, nodes1, 0, fill1);
                SolidFill fill2 = new SolidFill(black);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathMoveTo(10.0F, 4.0F));
                nodes2.add(new PathRelHorizontal(4.0F));
                nodes2.add(new PathVerticalTo(16.0F));
                nodes2.add(new PathRelHorizontal(-4.0F));
                nodes2.add(close);
                ImageVectorBuilder.addPath(builder, nodes2, 0, fill2);
                statsIcon = builder.build();
                BarChartIcons.barChart = statsIcon;
            }
            // onReadingStats sits in slot 5, so a change reads 16384 under mask 0xe000.
            boolean statsChanged = dismissBits == 32 | (dirty & 0xe000) == 16384 | $composer.changedInstance(target);
            Object statsAction = $composer.rememberedValue();
            if (statsChanged || statsAction == empty) {
                statsAction = new MenuClickAction(onDismiss, onReadingStats, target, 8);
                $composer.updateRememberedValue(statsAction);
            }
            // contentColor 0L with $default 8 makes MenuItem replace the color with its theme
            // default.
            MenuItem(statsText, statsIcon, (Callback) statsAction, 0L, $composer, 0, 8);
            MenuDivider(0, $composer);
            // The label is one of two strings depending on target.pinned, so the same item pins
            // and unpins; the action is onTogglePin either way.
            String pinText = Strings.localize(target.pinned ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876");
            VectorIcon pinIcon = Surfaces.pinIcon();
            boolean pinChanged = dismissBits == 32 | (dirty & 0xe000000) == 67108864 | $composer.changedInstance(target);
            Object pinAction = $composer.rememberedValue();
            if (pinChanged || pinAction == empty) {
                pinAction = new MenuClickAction(onDismiss, onTogglePin, target, 9);
                $composer.updateRememberedValue(pinAction);
            }
            MenuItem(pinText, pinIcon, (Callback) pinAction, 0L, $composer, 0, 8);
            String labelText = Strings.localize("\u6807\u7b7e");
            VectorIcon labelIcon = LabelIcons.label;
            // The label vector is built on first use and cached in LabelIcons.label, like the bar
            // chart above.
            if (labelIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValues.black);
                // PathSketch records the drawing commands into path.nodes, which is handed to the
                // builder after both closed outlines, outer and inner, are recorded.
                PathSketch path = new PathSketch((byte) 0, 2);
                path.moveTo(17.63F, 5.84F);
                path.curveTo(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                path.lineTo(5.0F, 5.01F);
                path.curveTo(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                path.relVerticalLineTo(10.0F);
                path.relCurveTo(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                path.lineTo(16.0F, 19.0F);
                path.relCurveTo(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                path.lineTo(22.0F, 12.0F);
                path.relLineTo(-4.37F, -6.16F);
                path.close();
                path.moveTo(16.0F, 17.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(7.0F);
                path.relHorizontalLineTo(11.0F);
                path.relLineTo(3.55F, 5.0F);
                path.lineTo(16.0F, 17.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                labelIcon = builder.build();
                LabelIcons.label = labelIcon;
            }
            // onLabel is slot 8 (bits 22-24), so a change reads 8388608.
            boolean labelChanged = dismissBits == 32 | (dirty & 0x1c00000) == 8388608 | $composer.changedInstance(target);
            Object labelAction = $composer.rememberedValue();
            if (labelChanged || labelAction == empty) {
                labelAction = new MenuClickAction(onDismiss, onLabel, target, 10);
                $composer.updateRememberedValue(labelAction);
            }
            MenuItem(labelText, labelIcon, (Callback) labelAction, 0L, $composer, 0, 8);
            String finishedText = Strings.localize("\u6807\u4e3a\u5df2\u8bfb\u5b8c");
            VectorIcon finishedIcon = DoneIcons.done();
            boolean finishedChanged = dismissBits == 32 | (dirty & 0x70000000) == 536870912
                    | $composer.changedInstance(target);
            Object finishedAction = $composer.rememberedValue();
            if (finishedChanged || finishedAction == empty) {
                finishedAction = new MenuClickAction(onDismiss, onMarkFinished, target, 11);
                $composer.updateRememberedValue(finishedAction);
            }
            MenuItem(finishedText, finishedIcon, (Callback) finishedAction, 0L, $composer, 0, 8);
            String unreadText = Strings.localize("\u6807\u4e3a\u672a\u8bfb");
            VectorIcon radioIcon = RadioIcons.unchecked;
            // Built on first use and cached in RadioIcons.unchecked: an outer circle of radius 10
            // and an inner one of radius 8, both around (12,12).
            if (radioIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.RadioButtonUnchecked", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValues.black);
                PathSketch path = new PathSketch((byte) 0, 2);
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.relReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                path.relReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.relCurveTo(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.relReflectiveCurveTo(3.58F, -8.0F, 8.0F, -8.0F);
                path.relReflectiveCurveTo(8.0F, 3.58F, 8.0F, 8.0F);
                path.relReflectiveCurveTo(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                radioIcon = builder.build();
                RadioIcons.unchecked = radioIcon;
            }
            // onMarkUnread lives in dirtyHigh bits 1-3, so its changed value is 4.
            boolean unreadChanged = dismissBits == 32 | (dirtyHigh & 0xe) == 4 | $composer.changedInstance(target);
            Object unreadAction = $composer.rememberedValue();
            if (unreadChanged || unreadAction == empty) {
                unreadAction = new MenuClickAction(onDismiss, onMarkUnread, target, 12);
                $composer.updateRememberedValue(unreadAction);
            }
            MenuItem(unreadText, radioIcon, (Callback) unreadAction, 0L, $composer, 0, 8);
            String coverText = Strings.localize("\u4fee\u6539\u5c01\u9762");
            VectorIcon coverIcon = UiSupport.coverIcon();
            // onChangeCover is slot 4 (bits 10-12), so a change reads 2048.
            boolean coverChanged = dismissBits == 32 | (dirty & 0x1c00) == 2048 | $composer.changedInstance(target);
            Object coverAction = $composer.rememberedValue();
            if (coverChanged || coverAction == empty) {
                coverAction = new MenuClickAction(onDismiss, onChangeCover, target, 13);
                $composer.updateRememberedValue(coverAction);
            }
            MenuItem(coverText, coverIcon, (Callback) coverAction, 0L, $composer, 0, 8);
            MenuDivider(0, $composer);
            String removeText = Strings.localize("\u79fb\u9664\u4e66\u67b6");
            VectorIcon removeIcon = DeleteIcons.delete();
            // onRemoveFromShelf is dirtyHigh's second slot; a change reads 32.
            boolean removeChanged = dismissBits == 32 | (dirtyHigh & 0x70) == 32 | $composer.changedInstance(target);
            Object removeAction = $composer.rememberedValue();
            if (removeChanged || removeAction == empty) {
                removeAction = new MenuClickAction(onDismiss, onRemoveFromShelf, target, 14);
                $composer.updateRememberedValue(removeAction);
            }
            // Passing 3072 presets contentColor's slot bits (0xc00) in MenuItem's $changed and
            // $default 0 keeps the given value, so this entry is drawn in menuColor instead of the
            // theme default.
            MenuItem(removeText, removeIcon, (Callback) removeAction, ShelfMenuKt.menuColor, $composer, 3072, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-runs with the same target, callbacks and original $changed.
            recomposeScope.block = new BookMenuRestart(target, onDismiss, onEdit, onChangeCover, onReadingStats, onMove,
                    onShare, onLabel, onTogglePin, onMarkFinished, onMarkUnread, onRemoveFromShelf, $changed);
        }
    }

    /**
     * Menu body for a category: rename, change cover, move category and pin toggle, then a divider
     * and the tinted dissolve entry; handlers follow the same rebuild rules as BookMenuContent,
     * with final arguments 0 to 4.
     */
    public static final void GroupMenuContent(MenuTarget target, Callback onDismiss, ItemCallback onRename,
            ItemCallback onChangeCover, ItemCallback onMoveCategory, ItemCallback onTogglePin,
            ItemCallback onDissolveCategory, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(14146760);
        // Seven slots in bits 1-21: target, onDismiss, then the five callbacks in declaration
        // order.
        int dirty = $changed | ($composer.changedInstance(target) ? 4 : 2)
                | ($composer.changedInstance(onDismiss) ? 32 : 16)
                | ($composer.changedInstance(onRename) ? 256 : 128)
                | ($composer.changedInstance(onChangeCover) ? 2048 : 1024)
                | ($composer.changedInstance(onMoveCategory) ? 16384 : 8192)
                | ($composer.changedInstance(onTogglePin) ? 131072 : 65536)
                | ($composer.changedInstance(onDissolveCategory) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the low bit of each of the seven slots; 599186 (0x92492) is the
        // all-unchanged pattern.
        if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String renameText = Strings.localize("\u91cd\u65b0\u547d\u540d");
            VectorIcon renameIcon = Widgets.editIcon();
            int dismissBits = dirty & 0x70;
            boolean renameChanged = dismissBits == 32 | (dirty & 0x380) == 256 | $composer.changedInstance(target);
            Object renameAction = $composer.rememberedValue();
            SlotMarker empty = SlotMarkers.empty;
            if (renameChanged || renameAction == empty) {
                renameAction = new MenuClickAction(onDismiss, onRename, target, 0);
                $composer.updateRememberedValue(renameAction);
            }
            MenuItem(renameText, renameIcon, (Callback) renameAction, 0L, $composer, 0, 8);
            String coverText = Strings.localize("\u4fee\u6539\u5c01\u9762");
            VectorIcon coverIcon = UiSupport.coverIcon();
            // The three checks appear in a different order than in the rename handler, but they
            // are the same tests: its own callback slot, onDismiss and target.
            boolean coverChanged = (dirty & 0x1c00) == 2048 | dismissBits == 32 | $composer.changedInstance(target);
            Object coverAction = $composer.rememberedValue();
            if (coverChanged || coverAction == empty) {
                coverAction = new MenuClickAction(onDismiss, onChangeCover, target, 1);
                $composer.updateRememberedValue(coverAction);
            }
            MenuItem(coverText, coverIcon, (Callback) coverAction, 0L, $composer, 0, 8);
            String moveText = Strings.localize("\u79fb\u52a8\u5206\u7c7b");
            VectorIcon moveIcon = UiHelpers.moveIcon();
            boolean moveChanged = (0xe000 & dirty) == 16384 | dismissBits == 32 | $composer.changedInstance(target);
            Object moveAction = $composer.rememberedValue();
            if (moveChanged || moveAction == empty) {
                moveAction = new MenuClickAction(onDismiss, onMoveCategory, target, 2);
                $composer.updateRememberedValue(moveAction);
            }
            MenuItem(moveText, moveIcon, (Callback) moveAction, 0L, $composer, 0, 8);
            // Same pinned-dependent label as in BookMenuContent, again always wired to
            // onTogglePin.
            String pinText = Strings.localize(target.pinned ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876");
            VectorIcon pinIcon = Surfaces.pinIcon();
            boolean pinChanged = (0x70000 & dirty) == 131072 | dismissBits == 32 | $composer.changedInstance(target);
            Object pinAction = $composer.rememberedValue();
            if (pinChanged || pinAction == empty) {
                pinAction = new MenuClickAction(onDismiss, onTogglePin, target, 3);
                $composer.updateRememberedValue(pinAction);
            }
            MenuItem(pinText, pinIcon, (Callback) pinAction, 0L, $composer, 0, 8);
            MenuDivider(0, $composer);
            String dissolveText = Strings.localize("\u89e3\u6563\u5206\u7c7b");
            VectorIcon dissolveIcon = DeleteIcons.delete();
            boolean dissolveChanged = dismissBits == 32 | (dirty & 0x380000) == 1048576 | $composer.changedInstance(target);
            Object dissolveAction = $composer.rememberedValue();
            if (dissolveChanged || dissolveAction == empty) {
                dissolveAction = new MenuClickAction(onDismiss, onDissolveCategory, target, 4);
                $composer.updateRememberedValue(dissolveAction);
            }
            // Drawn in menuColor with slot bits preset by 3072, like the remove entry of the book
            // menu.
            MenuItem(dissolveText, dissolveIcon, (Callback) dissolveAction, ShelfMenuKt.menuColor, $composer, 3072, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new GroupMenuRestart(target, onDismiss, onRename, onChangeCover, onMoveCategory,
                    onTogglePin, onDissolveCategory, $changed);
        }
    }

    /**
     * Thin full-width rule, thickness 0.6, in outlineVariant at 30% alpha, padded by 16 and 5.
     */
    public static final void MenuDivider(int $changed, UiComposer $composer) {
        $composer.startRestartGroup(-241484267);
        // With no argument slots to inspect, the run condition is simply whether $changed is
        // nonzero; callers here pass 0.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            UiSupport.divider(LayoutHelpers.padding(SizeModifiers.fillMaxWidth(BaseModifier.empty, 1.0F), 16.0F, 5.0F),
                    0.6F,
                    ColorValues.withAlpha(0.3F, ((AppColorScheme) $composer.consume(ColorLocals.colors)).outlineVariant),
                    $composer, 54, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new IntRestartLambda($changed, 24);
        }
    }

    /**
     * Full-width clickable row at least 36 tall holding a 17-size icon and medium-weight body
     * text, both drawn with contentColor.
     */
    public static final void MenuItem(String text, VectorIcon icon, Callback onClick, long contentColor,
            UiComposer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-574506408);
        // Slots: text bits 1-3, icon 4-6, onClick 7-9; contentColor's slot 10-12 is filled just
        // below.
        int dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(icon) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // The contentColor slot is computed only when the caller left bits 0xc00 empty; with
        // $default bit 8 set the long is never compared and the slot reads 1024, unchanged.
        if (($changed & 0xc00) == 0) {
            dirty |= ($default & 8) == 0 && $composer.changedLong(contentColor) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            $composer.startDefaults();
            // If bit 0 of $changed is set and defaults are still valid, the defaults block is
            // skipped and the slot is cleared when a default is in use; otherwise a defaulted
            // color is computed fresh.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if (($default & 8) != 0) {
                // Default content color
                contentColor = ColorValues.withAlpha(0.92F,
                        ((AppColorScheme) $composer.consume(ColorLocals.colors)).onSurface);
                // Clearing 0x1c00 drops contentColor's change bits because the value was just
                // replaced; e.g. BookMenuContent passes 0L with $default 8, which becomes
                // onSurface at 92% alpha.
                dirty &= ~0x1c00;
            }
            $composer.endDefaults();
            // textBits is text's slot; it reads 4 when text changed, and that also forces a new
            // interaction source just below.
            int textBits = dirty & 0xe;
            boolean textChanged = textBits == 4;
            Object rememberedSource = $composer.rememberedValue();
            InteractionState interactionSource = (InteractionState) (textChanged || rememberedSource == SlotMarkers.empty
                    ? InteractionStates.create($composer) : rememberedSource);
            BaseModifier base = BaseModifier.empty;
            // Modifier order: full width, clickable, minimum height 36, then padding of 10 and 5
            // applied last.
            UiModifier rowModifier = LayoutHelpers.padding(
                    SizeModifiers.heightInWithDefaults(
                            UiSupport.clickable(SizeModifiers.fillMaxWidth(base, 1.0F), interactionSource, null, false,
                                    null, onClick, 28),
                            36.0F, 0.0F, 2),
                    10.0F, 5.0F);
            VerticalAlign alignment = UiConstants.itemAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(13)),
                    alignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, $composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(UiConstants.setKeyHash, $composer, keyHash);
            NodeUpdater.updateKeyHash($composer);
            NodeUpdater.set(UiConstants.setModifier, $composer, materialized);
            // Icon is sized 17 regardless of the icon's own dimensions.
            UiModifier iconModifier = SizeModifiers.size(base, 17.0F);
            // Shifting dirty by 3 moves each slot down one position to fit the callee's parameter
            // order: icon's bits 4-6 become bits 1-3 for IconView, and contentColor's bits 10-12
            // land in bits 7-9 for the text's color argument.
            int shifted = dirty >> 3;
            // contentColor stays at bits 10-12 here because color is IconView's fourth argument
            // too.
            IconView.show(icon, null, iconModifier, contentColor, $composer, dirty & 0x1c00 | (shifted & 0xe | 0x1b0), 0);
            TextStyleSpec textStyle = ((AppTypography) $composer.consume(TypographyLocals.typography)).bodyMedium;
            TextElements.text(text, null, contentColor, 0L, FontWeightSpec.medium, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, $composer, 0x180000 | textBits | shifted & 0x380, 0, 131002);
            // Closes the row node opened above.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ShelfMenuItemRestart(text, icon, onClick, contentColor, $changed, $default);
        }
    }

    /**
     * Vertical button with the icon above the text, clickable as a whole, used three times in
     * BookMenuContent's top row.
     */
    public static final void MenuActionButton(String text, VectorIcon icon, Callback onClick, UiComposer $composer,
            int $changed) {
        $composer.startRestartGroup(2070107738);
        // Argument slots start at bits 4-6 for text, then icon 7-9 and onClick 10-12; bits 1-3
        // come only from $changed, which callers here set to 6.
        int dirty = $changed | ($composer.changed(text) ? 32 : 16) | ($composer.changed(icon) ? 256 : 128)
                | ($composer.changedInstance(onClick) ? 2048 : 1024);
        // Example: BookMenuContent's 6 sets bit 1, so with text, icon and onClick unchanged (16,
        // 128, 1024) the masked value is 2 + 16 + 128 + 1024 = 1170 and the body may be skipped.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // text's slot reads 32 when changed, which forces a new interaction source.
            boolean textChanged = (dirty & 0x70) == 32;
            Object rememberedSource = $composer.rememberedValue();
            InteractionState interactionSource = (InteractionState) (textChanged || rememberedSource == SlotMarkers.empty
                    ? InteractionStates.create($composer) : rememberedSource);
            // weight(1) starts from a fresh modifier, so no caller modifier is applied; the
            // clickable and the default padding helper with 0 and 8 follow.
            UiModifier buttonModifier = LayoutHelpers.paddingWithDefaults(
                    UiSupport.clickable(WeightModifiers.weight(1.0F), interactionSource, null, false, null, onClick, 28),
                    0.0F, 8.0F, 1);
            HorizontalAlign alignment = UiConstants.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentLambda(13)), alignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            UiModifier materialized = ModifierSupport.materialize($composer, buttonModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactories.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, $composer, columnPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, $composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(UiConstants.setKeyHash, $composer, keyHash);
            NodeUpdater.updateKeyHash($composer);
            NodeUpdater.set(UiConstants.setModifier, $composer, materialized);
            LocalKey colorsKey = ColorLocals.colors;
            // The icon uses onSurface at 92% alpha while the text below uses onSurface at full
            // alpha.
            long iconColor = ColorValues.withAlpha(0.92F, ((AppColorScheme) $composer.consume(colorsKey)).onSurface);
            // dirty >> 6 brings icon's bits 7-9 down to 1-3 for IconView's first argument.
            IconView.show(icon, null, SizeModifiers.size(BaseModifier.empty, 17.0F), iconColor, $composer,
                    dirty >> 6 & 0xe | 0x1b0, 0);
            TextStyleSpec textStyle = ((AppTypography) $composer.consume(TypographyLocals.typography)).bodyMedium;
            FontWeightSpec fontWeight = FontWeightSpec.medium;
            // dirty >> 3 brings text's bits 4-6 down to 1-3 for the text call's first argument.
            TextElements.text(text, null, ((AppColorScheme) $composer.consume(colorsKey)).onSurface, 0L, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, dirty >> 3 & 0xe | 0x180000, 0,
                    131002);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ActionButtonRestart($changed, 6, text, icon, onClick);
        }
    }

    /**
     * Full-size sheet form of the book menu: registers a back handler and a full-size clickable
     * background that both call onDismissRequest, and delegates the rows to BookListSheetContent
     * inside a column.
     */
    public static final void BookListSheet(HomeContextMenuState state, Callback onDismissRequest, ItemCallback onDelete,
            ItemCallback onEditTitle, ItemCallback onEditAuthor, ItemCallback onEditCover, ItemCallback onEditDesc,
            ItemCallback onEditTag, ItemCallback onTop, ItemCallback onShareToFriend, ItemCallback onShareFile,
            ItemCallback onToReadingList, ItemCallback onToFinished, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1510902149);

        // onDismissRequest (slot 2) and onEditTitle (slot 4) get no change check, so their slots
        // receive bits only from $changed; the tracked callbacks run up to onShareToFriend at bits
        // 28-30.
        int i = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(onDelete) ? 256 : 128)
                | ($composer.changedInstance(onEditAuthor) ? 16384 : 8192)
                | ($composer.changedInstance(onEditCover) ? 131072 : 65536)
                | ($composer.changedInstance(onEditDesc) ? 1048576 : 524288)
                | ($composer.changedInstance(onEditTag) ? 8388608 : 4194304)
                | ($composer.changedInstance(onTop) ? 67108864 : 33554432)
                | ($composer.changedInstance(onShareToFriend) ? 536870912 : 268435456);
        // The last three callbacks do not fit into i, so their slots start again at bit 1 here.
        int i2 = ($composer.changedInstance(onShareFile) ? 4 : 2)
                | ($composer.changedInstance(onToReadingList) ? 32 : 16)
                | ($composer.changedInstance(onToFinished) ? 256 : 128);

        // The i2 mask 0x93 against 146 covers the three slots of onShareFile, onToReadingList and
        // onToFinished.
        if ($composer.shouldExecute(i & 1, (0x12492493 & i) != 306783378 || (i2 & 0x93) != 146)) {
            // Back presses call the same onDismissRequest as taps on the background.
            UiHelpers.backHandler(48, 1, onDismissRequest, $composer, false);

            // The background fills the whole area in black at 8% alpha, clipped to the sheet
            // shape.
            UiModifier shelfSheetModifier = ModifierSupport.background(SizeModifiers.fillMaxSize(BaseModifier.empty, 1.0F),
                    ColorValues.withAlpha(0.08F, ColorValues.black), SheetAssets.sheetShape);
            // A new interaction source is created while the slot holds the empty marker; otherwise
            // the stored one is reused.
            Object rememberedSource = $composer.rememberedValue();
            Widgets.column(
                    UiSupport.clickable(shelfSheetModifier,
                            (InteractionState) (rememberedSource == SlotMarkers.empty
                                    ? InteractionStates.create($composer) : rememberedSource),
                            null, false, null, onDismissRequest, 28),
                    null,
                    LayoutHelpers.composableLambda(-1263225499,
                            new BookListSheetContent(state, onDismissRequest, onDelete, onEditTitle, onEditAuthor,
                                    onEditCover, onEditDesc, onEditTag, onTop, onShareToFriend, onShareFile,
                                    onToReadingList, onToFinished),
                            $composer),
                    $composer,
                    3072,
                    6
            );
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SetupAction takes onDismissRequest as an Action, hence the cast; it also keeps every
            // callback and the original $changed for re-running.
            endRestartGroup.block = new SetupAction(state, (Action) onDismissRequest, onDelete, onEditTitle, onEditAuthor,
                    onEditCover, onEditDesc, onEditTag, onTop, onShareToFriend, onShareFile, onToReadingList,
                    onToFinished, $changed);
        }
    }

    /**
     * Packs shelf numbers into a ShelfLayoutResult: a non-negative count, a width of at least 140,
     * the product of shelfWidthPx and the smaller of count and bookWidthPx, and whether count
     * reaches bookWidthPx.
     */
    public static final ShelfLayoutResult createLayout(LayoutSource layoutInput, int shelfWidthPx, int bookWidthPx,
            int bookCount, int horizontalSpacingPx, int spacing) {
        LayoutSource layoutInput2 = layoutInput;
        // A negative bookCount is treated as zero.
        int bookCount2 = Math.max(bookCount, 0);
        // Any count below 140, zero included, yields 140; e.g. 90 gives 140 and 200 gives 200.
        int bookWidth = bookCount2 != 0 && bookCount2 >= 140 ? bookCount2 : 140;
        // Example: shelfWidthPx 3, bookWidthPx 4 and count 200 give 3 * 4 = 12; count 0 gives 0.
        // This is plain int multiplication, so very large operands wrap.
        int maxItemWidth = shelfWidthPx * Math.min(bookCount2, bookWidthPx);
        // Argument order: input, count, horizontalSpacingPx, spacing, shelfWidthPx, derived width,
        // product, then the flag, which is true in the example above since 200 >= 4.
        return new ShelfLayoutResult(layoutInput2, bookCount2, horizontalSpacingPx, spacing, shelfWidthPx, bookWidth,
                maxItemWidth, bookCount2 >= bookWidthPx);
    }
}
