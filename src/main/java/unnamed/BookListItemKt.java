package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class BookListItemKt {
    /** The default theme's (classic-mint) search text and icon colour on the shelf, #9A9DA8: what a missing home style falls back to. */
    public static final long DEFAULT_COLOR = ColorMath.fromArgb(0xFF9A9DA8L);
    /**
     * Dark-theme fallback for the cover surface in BookContent and BookCard when no palette is
     * provided; light themes use plain white instead.
     */
    public static final long ColorAccentDeep;
    /**
     * Light-theme subtitle fallback, used only by BookCard; BookListRow picks ColorAccentSand for
     * the same role.
     */
    public static final long ColorAccentGray;
    /**
     * Light-theme title fallback in BookCard and BookListRow; CoverPlaceholder repeats the same
     * ARGB literal inline for its light-theme title text.
     */
    public static final long ColorAccentGreen;
    /**
     * Light-theme border drawn around folder covers in BookContent and BookCard.
     */
    public static final long ColorAccentMist;
    /**
     * Light-theme fallback for the hairline divider at the bottom of BookCard and BookListRow.
     */
    public static final long ColorAccentMistAlt;
    /**
     * Dark-theme title fallback in BookCard and BookListRow.
     */
    public static final long ColorAccentMistLight;
    /**
     * Dark-theme fallback background of ActionCard and ExpandedActionCard.
     */
    public static final long ColorAccentNavy;
    /**
     * Dark-theme background of folder preview tiles in BookContent and BookCard; CoverPlaceholder
     * uses the same literal inline as its dark background.
     */
    public static final long ColorAccentNavyAlt;
    /**
     * Colour of the star rating text in BookListRow when the home style has no accent colour.
     */
    public static final long ColorAccentOrange;
    /**
     * Light-theme background of folder preview tiles; CoverPlaceholder repeats this literal as its
     * light background and as its dark-theme text colour.
     */
    public static final long ColorAccentPeach;
    public static final long ColorAccentRed;
    /**
     * Light-theme subtitle fallback in BookListRow and ExpandedActionCard.
     */
    public static final long ColorAccentSand;
    /**
     * Dark-theme subtitle fallback in BookCard, BookListRow and ExpandedActionCard.
     */
    public static final long ColorAccentSea;
    /**
     * Dark-theme border around folder covers in BookContent and BookCard.
     */
    public static final long ColorAccentSeaAlt;
    /**
     * Light-theme fallback background of ActionCard and ExpandedActionCard.
     */
    public static final long ColorAccentSky;
    /**
     * Dark-theme fallback for the bottom divider of BookCard and BookListRow.
     */
    public static final long ColorAccentSlate;
    /**
     * Fifth argument of the Paddings.padding call that frames every cover (BookContent,
     * BookGridCover, BookCard); set to 12 below.
     */
    public static final float CoverPaddingEnd;
    /**
     * Fourth argument of that same cover-frame padding call; set to 12 below.
     */
    public static final float CoverPaddingStart;
    /**
     * Read only by Divider, as the second offset argument that shifts the shadow box (4).
     */
    public static final float DividerThickness;
    public static final float ItemMaxWidth;
    /**
     * Read only by Divider, as the first offset argument of the shadow box (3).
     */
    public static final float ItemSpacing;
    /**
     * Third argument of the cover-frame padding call (3).
     */
    public static final float SpineInsetEnd;
    /**
     * Second argument of the cover-frame padding call (3); changing any of these four insets
     * resizes every cover frame at once.
     */
    public static final float SpineInsetStart;
    /**
     * Read only by Divider, where it is passed to Shadows.shadow as the shadow's size argument
     * (13).
     */
    public static final float TitleTextSize;

    /**
     * Turns a book's progress text into the label shown under covers (withPrefix false, from
     * BookContent and BookGridCover) or at the end of meta rows (withPrefix true, from BookCard
     * and BookListRow).
     */
    public static final String progressLabel(HomeBookUiModel book, boolean withPrefix) {
        String progress = book.progress;
        // An exact match on the first fixed marker is swapped for its localized text before any
        // other check, so it never gets the prefix template.
        if (Equality.areEqual(progress, "\u5f85\u9605\u8bfb")) {
            return Localizer.get("\u5f85\u9605\u8bfb");
        }
        // The second marker only has to appear inside the progress text; any such text collapses
        // to the single localized marker, dropping the rest.
        if (StringSearch.contains(progress, "\u5df2\u8bfb\u5b8c", false)) {
            return Localizer.get("\u5df2\u8bfb\u5b8c");
        }
        // Every other value keeps its text; with withPrefix it is fed to Localizer.format with a
        // template whose %@ placeholder receives the progress, otherwise it is returned unchanged.
        return withPrefix ? Localizer.format("\u9605\u8bfb\u81f3%@", progress) : progress;
    }

    static {
        // Runs once on class load; several fields share a literal (Sea and SeaAlt, Navy and
        // NavyAlt, Mist, MistAlt and MistLight), so retuning one of them leaves the others as they
        // are.
        ColorAccentSky = ColorMath.fromArgb(4294309365L);
        ColorAccentSea = ColorMath.fromArgb(4288257706L);
        ColorAccentNavy = ColorMath.fromArgb(4280032284L);
        ColorAccentMist = ColorMath.fromArgb(4292664540L);
        ColorMath.fromArgb(4281019179L);
        ColorAccentSeaAlt = ColorMath.fromArgb(4288257706L);
        ColorAccentDeep = ColorMath.fromArgb(4279308561L);
        ColorAccentPeach = ColorMath.fromArgb(4294506744L);
        ColorAccentNavyAlt = ColorMath.fromArgb(4280032284L);
        ColorAccentMistAlt = ColorMath.fromArgb(4292664540L);
        ColorAccentSlate = ColorMath.fromArgb(4281019179L);
        ColorAccentGreen = ColorMath.fromArgb(4278454825L);
        ColorAccentMistLight = ColorMath.fromArgb(4292664540L);
        ColorAccentGray = ColorMath.fromArgb(4284310637L);
        ColorAccentSand = ColorMath.fromArgb(4288454315L);
        ColorAccentOrange = ColorMath.fromArgb(4294939904L);
        ColorAccentRed = ColorMath.fromArgb(4294935808L);
        // Layout numbers read by the cover frames and Divider; they are plain floats passed
        // straight into the Sizes, Paddings and Shadows helpers.
        TitleTextSize = 13.0F;
        SpineInsetStart = 3.0F;
        SpineInsetEnd = 3.0F;
        CoverPaddingStart = 12.0F;
        CoverPaddingEnd = 12.0F;
        ItemSpacing = 3.0F;
        DividerThickness = 4.0F;
        ItemMaxWidth = 430.0F;
    }

    // One tile of a folder's 2x2 cover preview.
    public static final void FolderCoverTile(long background, FolderEntry entry, ReaderOptions options,
            UiModifier modifier, UiShape shape, UiComposer composer, int changed) {
        // Opens the restart group; every exit path below must call endRestartGroup exactly once,
        // and the key keeps this group apart from the groups of other functions.
        composer.startRestartGroup(1903992958);
        int dirty;
        // Each parameter owns a three-bit slot in changed/dirty, in parameter order: bits 1-3 for
        // background, 4-6 for entry, and so on. A caller that already knows the answer sets bits
        // in the slot; otherwise the composer is asked and 4 (changed) or 2 (same) is ORed in.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(background) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(shape) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus the 'same' bit of each of the five slots. When every slot says
        // same and bit 0 is clear, dirty & 0x2493 = 2 + 16 + 128 + 1024 + 8192 = 9362, so
        // shouldExecute gets false; any changed slot or a forcing bit 0 makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // There are no default parameters, so the defaults section only skips ahead when bit 0
            // is set and the composer reports that the defaults are still valid.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String coverPath;
            // A null entry, as FolderCoverGrid passes for missing positions, still draws the
            // coloured tile but puts nothing inside it (the empty replace group further down).
            if (entry != null) {
                coverPath = entry.coverPath;
            } else {
                coverPath = null;
            }
            // Both image lookups run on every pass, whatever branch ends up drawing, so the
            // composer sees the same call sequence each time; a missing path is passed as an empty
            // string rather than null.
            CoverImage entryImage = ImageHelpers.rememberCoverImage(coverPath == null ? "" : coverPath, composer);
            CoverImage defaultImage = ImageHelpers.rememberCoverImage(options.defaultCover, composer);
            // Resource id for a built-in default cover name, or null for the names
            // coverDrawableFor maps to nothing.
            Integer defaultDrawable = coverDrawableFor(options.defaultCover);
            LocalKey colorsKey = ThemeLocals.COLORS;
            // The theme counts as light when the background luminance exceeds 0.5; only the folder
            // icon's alpha depends on it here.
            int light = ColorMath.luminance(((AppColorScheme) composer.consume(colorsKey)).background) > 0.5F ? 1 : 0;
            // The modifier order matters: the tile first fills its row height, is then clipped to
            // the caller's shape, and only then painted with the background colour, so the colour
            // follows the rounded outline.
            UiModifier tileModifier = ModifierDraw.background(Paddings.clip(Sizes.fillMaxHeight(modifier, 1.0F), shape),
                    background, ModifierExtras.RECTANGLE);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, tileModifier);
            // Node emission pattern repeated throughout: start a reusable node, create it on the
            // first pass or reuse the existing one, then push measure policy, composition locals,
            // key hash and the materialized modifier before adding children; the matching
            // endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            // Content priority for a present entry: its own cover image, then a folder icon, then
            // the default image, then the default drawable, then a text placeholder; a folder that
            // has its own cover image therefore shows the image, not the icon.
            if (entry != null) {
                // Each branch gets its own replace-group key, so switching from one kind of
                // content to another replaces the subtree instead of patching unrelated nodes.
                composer.startReplaceGroup(1158004980);
                BaseModifier base = BaseModifier.INSTANCE;
                SharedToken crop = ImageScales.CROP;
                if (entryImage != null) {
                    composer.startReplaceGroup(1158005600);
                    Images.bitmap(entryImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                    composer.endGroup(false);
                } else if (entry.isFolder) {
                    composer.startReplaceGroup(1158284693);
                    VectorIcon folderIcon = IconCache.folder;
                    // The folder outline is built from path data on first use and stored in
                    // IconCache.folder; every later tile, in any list, reuses that instance.
                    if (folderIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                        VectorPath path = new VectorPath((byte) 0, 2);
                        path.moveTo(9.17F, 6.0F);
                        path.lineToRelative(2.0F, 2.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(10.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineToRelative(5.17F);
                        path.moveTo(10.0F, 4.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(8.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        folderIcon = builder.build();
                        IconCache.folder = folderIcon;
                    }
                    // Icon tint is the scheme's primary colour at 86% alpha on light themes and
                    // 95% on dark ones.
                    long tint = ColorValue.withAlpha(light != 0 ? 0.86F : 0.95F,
                            ((AppColorScheme) composer.consume(colorsKey)).primary);
                    // The icon fills 54% of the tile, leaving a margin of the tile colour around
                    // it.
                    IconViews.icon(folderIcon, null, Sizes.fillMaxSize(base, 0.54F), tint, composer, 432, 0);
                    composer.endGroup(false);
                } else if (defaultImage != null) {
                    composer.startReplaceGroup(1158646649);
                    Images.bitmap(defaultImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                    composer.endGroup(false);
                } else if (defaultDrawable != null) {
                    // Example: a book entry without its own image, whose options.defaultCover is
                    // cover_3 and for which no default image was found, reaches this branch and
                    // paints R.drawable.cover_3 cropped to the tile.
                    composer.startReplaceGroup(1158940901);
                    Images.painter(ResourceHelpers.painterResource(defaultDrawable, 0, composer), null,
                            Sizes.fillMaxSize(base, 1.0F), null, crop, 0.0F, null, composer, 25016, 104);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1159223218);
                    // Last resort: the entry's title on a placeholder in compact mode (3-unit
                    // padding, 8-size text, at most two lines), which suits the small quarter-size
                    // tile.
                    CoverPlaceholder(entry.title, Sizes.fillMaxSize(base, 1.0F), true, composer, 432, 0);
                    composer.endGroup(false);
                }
            } else {
                // Keeps the group structure balanced for empty tiles; the endGroup(false) just
                // below closes whichever replace group was opened.
                composer.startReplaceGroup(1089902878);
            }
            composer.endGroup(false);
            // Closes the box node opened by startReusableNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the block keeps every
        // argument plus the caller's changed bits with tag 0, while FolderCoverGrid builds the
        // same ComposableInvoker class with tag 1.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableInvoker(background, entry, options, modifier, shape, changed, 0);
        }
    }

    /** The book's sync (download) state for its row's badge when sync is on, else null. */
    public static final SyncStatusEntry resolveDownloadState(boolean syncEnabled, java.util.Map statuses, HomeBookUiModel book) {
        // Unlike syncStatusFor, this performs no folder or local-file checks and tolerates a null
        // map; with sync on and a map of { "b1" -> e }, book b1 yields e and any other id yields
        // null.
        return syncEnabled && statuses != null ? (SyncStatusEntry) statuses.get(book.id) : null;
    }

    /**
     * Grid cell for one shelf item: the cover from BookGridCover, with the selection circle laid
     * over its top-end corner, made clickable and long-pressable.
     */
    public static final void BookRow(HomeBookUiModel book, ReaderOptions options, CellSize cellSize, boolean loading,
            boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload,
            Callback0 onClick, Callback1 onLongPress, UiComposer composer, int changed) {
        // The id is read before the group opens; it later serves as the key that resets the
        // remembered position holder and interaction source.
        String bookId = book.id;
        composer.startRestartGroup(2088084129);
        // All ten slots are computed unconditionally here, whatever the caller put in changed.
        // onLongPress sits in bits 28-30, so its 'changed' value is 536870912 (4 << 27).
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changed(cellSize) ? 256 : 128) | (composer.changedBoolean(loading) ? 2048 : 1024)
                | (composer.changedBoolean(selectionMode) ? 16384 : 8192)
                | (composer.changedBoolean(selected) ? 131072 : 65536)
                | (composer.changed(syncEntry) ? 1048576 : 524288)
                | (composer.changedInstance(onDownload) ? 8388608 : 4194304)
                | (composer.changedInstance(onClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onLongPress) ? 536870912 : 268435456);
        // With all ten slots reporting same, dirty & 0x12492493 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304 + 33554432 + 268435456 = 306783378, and the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean isFolder = book.isFolder;
            boolean idChanged = composer.changed(bookId);
            Object remembered = composer.rememberedValue();
            SharedToken empty = RememberSlot.EMPTY;
            // A mutable holder starting at null; it is recreated whenever the book id changes, so
            // a recycled cell never keeps the previous book's value. The same holder goes to the
            // positioning recorder and to the long-press action.
            if (idChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue position = (MutableValue) remembered;
            boolean idChangedAgain = composer.changed(bookId);
            Object rememberedSource = composer.rememberedValue();
            // The interaction source is reused from the slot unless the id changed or the slot is
            // empty, in which case ComposeHelpers.rememberInteractionSource supplies one.
            InteractionSource interactionSource = (InteractionSource) (idChangedAgain || rememberedSource == empty
                    ? ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier clickModifier;
            // Folders use the plain long-press click, and books use the variant that also takes
            // the interaction source; LongPressAction gets tag 2 for folders and tag 3 for books.
            if (isFolder) {
                composer.startReplaceGroup(2103538737);
                // The action is rebuilt when onLongPress's slot reads exactly 536870912 (changed)
                // or when the holder changed. The non-short-circuit | keeps
                // composer.changed(position) running on every pass, so the call sequence never
                // varies.
                boolean invalid = (dirty & 0x70000000) == 536870912 | composer.changed(position);
                Object longPress = composer.rememberedValue();
                if (invalid || longPress == empty) {
                    longPress = new LongPressAction(onLongPress, position, 2);
                    composer.updateRememberedValue(longPress);
                }
                clickModifier = ClickModifiers.longPressClick(base, (Callback0) longPress, onClick);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2103690203);
                boolean invalid = composer.changed(position) | (dirty & 0x70000000) == 536870912;
                Object longPress = composer.rememberedValue();
                if (invalid || longPress == empty) {
                    longPress = new LongPressAction(onLongPress, position, 3);
                    composer.updateRememberedValue(longPress);
                }
                clickModifier = ClickModifiers.longPressClickWithSource(base, interactionSource, (Callback0) longPress,
                        onClick, 444);
                composer.endGroup(false);
            }
            UiModifier sizeModifier;
            // With no cell size, or when Sizes.width returns null, the cell fills the available
            // width; otherwise it takes cellSize.width.
            if (cellSize == null || (sizeModifier = Sizes.width(base, cellSize.width)) == null) {
                sizeModifier = Sizes.fillMaxWidth(base, 1.0F);
            }
            boolean positionChanged = composer.changed(position);
            Object recorder = composer.rememberedValue();
            // Tag 21 marks this cell's recorder; BookSwipeRow and BookSwipeListRow create the same
            // class with 19 and 20.
            if (positionChanged || recorder == empty) {
                recorder = new PositionRecorder(position, 21);
                composer.updateRememberedValue(recorder);
            }
            // The recorder is attached before the click modifier, so the recorded position belongs
            // to the sized cell that also receives the clicks.
            UiModifier rowModifier = ClickModifiers.onPositioned(sizeModifier, (Callback1) recorder).then(clickModifier);
            HorizontalAlign centerHorizontally = UiAlignment.CENTER_HORIZONTALLY;
            ColumnRule columnRule = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierDraw.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            // A full-width top-start box stacks the cover and the selection circle, so the circle
            // can be aligned to the cover's top-end corner.
            UiModifier boxWidth = Sizes.fillMaxWidth(base, 1.0F);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierDraw.materialize(composer, boxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxRule);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            UiModifier coverModifier = Sizes.fillMaxWidth(base, 1.0F);
            // Packs the callee's slots: book keeps bits 1-3, and 8 tells BookGridCover to compare
            // it by instance. 0x180 fills the modifier slot, and options passes through as bits
            // 4-6. dirty >> 6 moves syncEntry (bit 20, 1048576) to 16384 and onDownload (bit 23)
            // to bit 17, their places in BookGridCover. The loading slot is left empty, so the
            // callee compares it itself.
            int shifted = dirty >> 6;
            // Folders never show the loading overlay, even when the caller marks them loading.
            BookGridCover(book, options, coverModifier, loading && !isFolder, syncEntry, onDownload, composer,
                    dirty & 0xe | 0x188 | dirty & 0x70 | 0xe000 & shifted | shifted & 0x70000, 0);
            BoxAlign topEnd = UiAlignment.TOP_END;
            // dirty >> 12 & 0x7e moves the selectionMode and selected slots into the indicator's
            // first two slots; a changed selectionMode (16384) becomes 4, and a changed selected
            // (131072) becomes 32.
            SelectionIndicator(selectionMode, selected,
                    Paddings.paddingWithDefaults(BoxScopeHelper.INSTANCE.align(base, topEnd), 0.0F, 6.0F, 6.0F, 0.0F, 9),
                    composer, dirty >> 12 & 0x7e);
            // These two calls close the top-start box and then the outer column, in reverse order
            // of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all ten arguments with the caller's changed bits, not the
            // computed dirty, so a rerun compares afresh.
            scope.block = new ReaderContentCallback(book, options, cellSize, loading, selectionMode, selected, syncEntry,
                    onDownload, onClick, onLongPress, changed);
        }
    }

    /**
     * Card-style shelf item: it tracks its position, wires click and long press, and hands
     * everything to BookCard with a theme-derived light flag.
     */
    public static final void BookSwipeRow(HomeBookUiModel book, ReaderOptions options, boolean loading,
            boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload,
            Callback0 onClick, Callback1 onLongPress, UiComposer composer, int changed) {
        composer.startRestartGroup(-943645671);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedBoolean(loading) ? 256 : 128)
                | (composer.changedBoolean(selectionMode) ? 2048 : 1024)
                | (composer.changedBoolean(selected) ? 16384 : 8192)
                | (composer.changed(syncEntry) ? 131072 : 65536)
                | (composer.changedInstance(onDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onLongPress) ? 67108864 : 33554432);
        // Nine slots; the all-same value is 2 + 16 + ... + 33554432 = 38347922, matching the
        // 0x2492493 mask.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Computed here and passed down, so BookCard receives light as an explicit argument
            // instead of deriving it from its own default.
            boolean light = ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F;
            boolean idChanged = composer.changed(book.id);
            Object remembered = composer.rememberedValue();
            SharedToken empty = RememberSlot.EMPTY;
            // Holds a value recorded through PositionRecorder and handed to the long-press action;
            // it is reset to null when the book id changes.
            if (idChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue position = (MutableValue) remembered;
            UiModifier widthModifier = Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            boolean positionChanged = composer.changed(position);
            Object recorder = composer.rememberedValue();
            if (positionChanged || recorder == empty) {
                recorder = new PositionRecorder(position, 19);
                composer.updateRememberedValue(recorder);
            }
            UiModifier positioned = ClickModifiers.onPositioned(widthModifier, (Callback1) recorder);
            // onLongPress sits in bits 25-27, so 67108864 (4 << 24) means it changed; the
            // non-short-circuit | keeps the composer.changed call unconditional.
            boolean longPressInvalid = (dirty & 0xe000000) == 67108864 | composer.changed(position);
            Object longPress = composer.rememberedValue();
            if (longPressInvalid || longPress == empty) {
                longPress = new LongPressAction(onLongPress, position, 0);
                composer.updateRememberedValue(longPress);
            }
            // The card's modifier chain is full width, then position recording, then long-press
            // and click handling, in that order.
            UiModifier cardModifier = ClickModifiers.longPressClick(positioned, (Callback0) longPress, onClick);
            boolean showLoading = loading && !book.isFolder;
            // dirty << 6 lifts selectionMode (2048), selected, syncEntry and onDownload into
            // BookCard's slots 16-18, 19-21, 22-24 and 25-27. Loading, modifier and light slots
            // stay empty so BookCard compares them itself, and 8 marks book for instance
            // comparison.
            int shifted = dirty << 6;
            BookCard(book, options, cardModifier, light, showLoading, selectionMode, selected, syncEntry, onDownload,
                    composer, dirty & 0xe | 8 | dirty & 0x70 | 0x70000 & shifted | 0x380000 & shifted
                            | 0x1c00000 & shifted | shifted & 0xe000000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 0 tells this block apart from BookSwipeListRow's, which uses the same
            // SwipeRowRestart class with tag 1.
            scope.block = new SwipeRowRestart(book, options, loading, selectionMode, selected, syncEntry, onDownload,
                    onClick, onLongPress, changed, 0);
        }
    }

    /**
     * List-row counterpart of BookSwipeRow, with identical change tracking, position recording and
     * click wiring, but it renders BookListRow.
     */
    public static final void BookSwipeListRow(HomeBookUiModel book, ReaderOptions options, boolean loading,
            boolean selectionMode, boolean selected, SyncStatusEntry syncEntry, Callback1 onDownload,
            Callback0 onClick, Callback1 onLongPress, UiComposer composer, int changed) {
        composer.startRestartGroup(818434672);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedBoolean(loading) ? 256 : 128)
                | (composer.changedBoolean(selectionMode) ? 2048 : 1024)
                | (composer.changedBoolean(selected) ? 16384 : 8192)
                | (composer.changed(syncEntry) ? 131072 : 65536)
                | (composer.changedInstance(onDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onLongPress) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            boolean light = ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F;
            boolean idChanged = composer.changed(book.id);
            Object remembered = composer.rememberedValue();
            SharedToken empty = RememberSlot.EMPTY;
            if (idChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue position = (MutableValue) remembered;
            UiModifier widthModifier = Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            boolean positionChanged = composer.changed(position);
            Object recorder = composer.rememberedValue();
            if (positionChanged || recorder == empty) {
                // Recorder tag 20 and, below, LongPressAction tag 1 are the only differences from
                // BookSwipeRow's setup.
                recorder = new PositionRecorder(position, 20);
                composer.updateRememberedValue(recorder);
            }
            UiModifier positioned = ClickModifiers.onPositioned(widthModifier, (Callback1) recorder);
            boolean longPressInvalid = (dirty & 0xe000000) == 67108864 | composer.changed(position);
            Object longPress = composer.rememberedValue();
            if (longPressInvalid || longPress == empty) {
                longPress = new LongPressAction(onLongPress, position, 1);
                composer.updateRememberedValue(longPress);
            }
            UiModifier rowModifier = ClickModifiers.longPressClick(positioned, (Callback0) longPress, onClick);
            boolean showLoading = loading && !book.isFolder;
            int shifted = dirty << 6;
            // Same slot packing as in BookSwipeRow, since BookListRow's parameter order matches
            // BookCard's: selectionMode, selected, syncEntry and onDownload move up six bits.
            BookListRow(book, options, rowModifier, light, showLoading, selectionMode, selected, syncEntry, onDownload,
                    composer, shifted & 0xe000000 | (dirty & 0xe | 8 | dirty & 0x70 | 0x70000 & shifted
                            | 0x380000 & shifted | 0x1c00000 & shifted), 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeRowRestart(book, options, loading, selectionMode, selected, syncEntry, onDownload,
                    onClick, onLongPress, changed, 1);
        }
    }

    /**
     * Dark overlay with a white spinner covering a grid or card cover while its book is loading;
     * it draws nothing when loading is false.
     */
    public static final void LoadingIndicator(boolean loading, UiModifier modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(533776126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        RestartScope scope;
        OverlayRestart restart;
        // Two slots: the body may be skipped only when dirty & 0x13 equals 18 (loading same = 2,
        // modifier same = 16, bit 0 clear).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The not-loading path closes the restart group itself and returns, so the
            // endRestartGroup at the bottom is never reached twice; its block carries tag 0, while
            // the normal path uses tag 1.
            if (!loading) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new OverlayRestart(changed, 0, modifier, loading);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // A 50% black scrim spread over the modifier the caller passes, which is always the
            // parent's full size.
            UiModifier scrim = ModifierDraw.background(modifier, ColorValue.withAlpha(0.5F, ColorValue.BLACK),
                    ModifierExtras.RECTANGLE);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, scrim);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            // A 28 by 28 white circular progress indicator, centred by the box's measure policy,
            // with stroke argument 2.
            Progress.circular(Sizes.height(Sizes.width(BaseModifier.INSTANCE, 28.0F), 28.0F), ColorValue.WHITE, 2.0F,
                    0L, 0, 0.0F, composer, 438, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new OverlayRestart(changed, 1, modifier, loading);
        scope.block = restart;
    }

    // 2x2 grid of the first four folder entries.
    public static final void FolderCoverGrid(long background, List entries, ReaderOptions options,
            UiModifier modifier, UiShape shape, UiComposer composer, int changed) {
        // Two rows of two tiles, each tile given the next of the first four entries; used by
        // BookCard for folders without a cover image.
        composer.startRestartGroup(596846109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(background) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The fifth slot compares the constant 3.0 spacing rather than a parameter; BookCard
            // passes 0x6000 in this slot, so the comparison never runs on that path.
            dirty |= composer.changedFloat(3.0F) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        // Six slots; all same gives 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            UiModifier gridSize = Sizes.fillMaxSize(modifier, 1.0F);
            // An outer column with spacing 3 holds two rows that each take an equal weighted share
            // of the height, giving a 2x2 grid with 3-unit gutters.
            ColumnRule columnRule = Columns.measurePolicy(new SpacedArrangement(3.0F, true, new AlignmentFunction(13)),
                    UiAlignment.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierDraw.materialize(composer, gridSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier topRowWeight = ColumnWeights.weighted(base);
            SpacedArrangement rowSpacing = new SpacedArrangement(3.0F, true, new AlignmentFunction(13));
            VerticalAlign top = UiAlignment.TOP;
            RowRule topRowRule = Rows.measurePolicy(rowSpacing, top, composer, 0);
            int topRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topRowLocals = composer.currentLocals();
            UiModifier topRowModifier = ModifierDraw.materialize(composer, topRowWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, topRowRule);
            NodeUpdater.set(setLocals, composer, topRowLocals);
            ComposeHelpers.setKeyHash(topRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, topRowModifier);
            // Missing positions come back as null from ListUtil.getOrNull; for example, a folder
            // with three children gets an empty background tile in the bottom-right position.
            FolderEntry first = (FolderEntry) ListUtil.getOrNull(0, entries);
            UiModifier firstWeight = RowWeights.weight(1.0F);
            // Builds each tile's changed word: background (bits 1-3) and options (bits 7-9) keep
            // their positions, and the shape slot moves from bits 16-18 down to 13-15. Entry and
            // modifier slots stay empty because each tile gets a different entry and a fresh
            // weight modifier.
            int tileFlags = dirty >> 3 & 0xe000 | dirty & 0x38e;
            FolderCoverTile(background, first, options, firstWeight, shape, composer, tileFlags);
            FolderCoverTile(background, (FolderEntry) ListUtil.getOrNull(1, entries), options,
                    RowWeights.weight(1.0F), shape, composer, tileFlags);
            // Closes the top row node before the bottom row is opened; the three endGroup(true)
            // calls mirror the three nodes.
            composer.endGroup(true);
            UiModifier bottomRowWeight = ColumnWeights.weighted(base);
            RowRule bottomRowRule = Rows.measurePolicy(new SpacedArrangement(3.0F, true, new AlignmentFunction(13)),
                    top, composer, 0);
            int bottomRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bottomRowLocals = composer.currentLocals();
            UiModifier bottomRowModifier = ModifierDraw.materialize(composer, bottomRowWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bottomRowRule);
            NodeUpdater.set(setLocals, composer, bottomRowLocals);
            ComposeHelpers.setKeyHash(bottomRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bottomRowModifier);
            FolderCoverTile(background, (FolderEntry) ListUtil.getOrNull(2, entries), options,
                    RowWeights.weight(1.0F), shape, composer, tileFlags);
            FolderCoverTile(background, (FolderEntry) ListUtil.getOrNull(3, entries), options,
                    RowWeights.weight(1.0F), shape, composer, tileFlags);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 1 on the shared ComposableInvoker class tells this grid's restart apart from
            // FolderCoverTile's.
            scope.block = new ComposableInvoker(background, entries, options, modifier, shape, changed, 1);
        }
    }

    /**
     * Grid cell for a folder: a framed cover holding either the folder's own image or a 2x2
     * preview of its first four children, then an optional title and the progress label.
     */
    public static final void BookContent(HomeBookUiModel book, ReaderOptions options, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1094860154);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's book slot selects comparison by instance instead of equality;
            // BookGridCover always sets it when delegating here.
            dirty = (((changed & 8) == 0 ? composer.changed(book) : composer.changedInstance(book)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Three slots; the all-same value is 2 + 16 + 128 = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey colorsKey = ThemeLocals.COLORS;
            int light;
            if (ColorMath.luminance(((AppColorScheme) composer.consume(colorsKey)).background) > 0.5F) {
                light = 1;
            } else {
                light = 0;
            }
            CoverStyle coverStyle = options.coverStyle;
            boolean showTitle = options.showTitle;
            UiShape coverShape = cornerRadiusFor(coverStyle);
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            long surfaceColor;
            if (palette != null) {
                ThemeHomeStyle style = palette.homeStyle;
                // With a palette, the surface is the base palette's surface when the home style
                // asks for it, otherwise the home style's own surface; without a palette, white on
                // light themes and ColorAccentDeep on dark.
                surfaceColor = PaletteSupport.toColor((style.useBaseSurface ? palette.base.surface : style.surface).color);
            } else {
                surfaceColor = light != 0 ? ColorValue.WHITE : ColorAccentDeep;
            }
            long borderColor = light != 0 ? ColorAccentMist : ColorAccentSeaAlt;
            // Preview tiles use the home style's cover background, otherwise peach on light themes
            // and the dark navy on dark.
            long tileColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.coverBackground)
                    : light != 0 ? ColorAccentPeach : ColorAccentNavyAlt;
            // All three known cover styles currently give 3-unit rounded tiles; any other ordinal
            // goes to Errors.noWhenBranch.
            int ordinal = options.coverStyle.ordinal();
            UiShape tileShape;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranch();
                        return;
                    }
                    tileShape = Shapes.rounded(3.0F);
                } else {
                    tileShape = Shapes.rounded(3.0F);
                }
            } else {
                tileShape = Shapes.rounded(3.0F);
            }
            String coverPath = book.coverPath;
            List children = book.children;
            // A single image lookup decides the whole layout: an image fills the cover, and null
            // switches to the border plus 2x2 preview.
            CoverImage coverImage = ImageHelpers.rememberCoverImage(coverPath, composer);
            HorizontalAlign centerHorizontally = UiAlignment.CENTER_HORIZONTALLY;
            ColumnRule columnRule = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierDraw.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier boxWidth = Sizes.fillMaxWidth(base, 1.0F);
            BoxAlign topStart = UiAlignment.TOP_START;
            MeasureRule boxRule = Boxes.measurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierDraw.materialize(composer, boxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxRule);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // Frame sizing: full width with 8 on each side, then the four inset fields, then a
            // fixed aspect ratio of 0.6929134, so frame height follows the cell width.
            UiModifier paddedWidth = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(base, 1.0F), 8.0F, 0.0F, 8.0F,
                    0.0F, 10);
            float coverPaddingStart = CoverPaddingStart;
            float coverPaddingEnd = CoverPaddingEnd;
            UiModifier frameSize = Ratios.aspectRatio(
                    Paddings.padding(paddedWidth, SpineInsetStart, SpineInsetEnd, coverPaddingStart, coverPaddingEnd),
                    0.6929134F);
            MeasureRule frameRule = Boxes.measurePolicy(topStart, false);
            int frameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap frameLocals = composer.currentLocals();
            UiModifier frameModifier = ModifierDraw.materialize(composer, frameSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, frameRule);
            NodeUpdater.set(setLocals, composer, frameLocals);
            ComposeHelpers.setKeyHash(frameKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, frameModifier);
            // A faint shadow (alpha 0.18) for folders, against 0.9 for book covers in
            // BookGridCover; flag 390 tells Divider to skip the alpha comparison.
            Divider(coverShape, 0.18F, null, composer, 390);
            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
            // The cover box matches the frame, is clipped to the style's shape and painted with
            // the surface colour; when there is no image it also gets a 0.3 border in the theme's
            // border colour and 3 of inner padding around the grid.
            UiModifier coverSize = ModifierDraw.background(Paddings.clip(boxScope.matchParentSize(), coverShape),
                    surfaceColor, ModifierExtras.RECTANGLE)
                    .then(coverImage == null
                            ? Paddings.paddingAll(ModifierDraw.border(base, 0.3F, borderColor, coverShape), 3.0F)
                            : base);
            MeasureRule coverRule = Boxes.measurePolicy(topStart, false);
            int coverKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap coverLocals = composer.currentLocals();
            UiModifier coverModifier = ModifierDraw.materialize(composer, coverSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, coverRule);
            NodeUpdater.set(setLocals, composer, coverLocals);
            ComposeHelpers.setKeyHash(coverKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, coverModifier);
            if (coverImage != null) {
                composer.startReplaceGroup(-102578834);
                Images.bitmap(coverImage, null, Sizes.fillMaxSize(base, 1.0F), ImageScales.CROP, composer, 25008, 232);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-102200045);
                UiModifier gridSize = Sizes.fillMaxSize(base, 1.0F);
                // The same 2x2 layout as FolderCoverGrid, inlined here with tile colour, tile
                // shape and the folder's children.
                ColumnRule gridRule = Columns.measurePolicy(new SpacedArrangement(3.0F, true, new AlignmentFunction(13)),
                        UiAlignment.START, composer, 6);
                int gridKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap gridLocals = composer.currentLocals();
                UiModifier gridModifier = ModifierDraw.materialize(composer, gridSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, gridRule);
                NodeUpdater.set(setLocals, composer, gridLocals);
                ComposeHelpers.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, gridModifier);
                UiModifier topRowWeight = ColumnWeights.weighted(base);
                SpacedArrangement rowSpacing = new SpacedArrangement(3.0F, true, new AlignmentFunction(13));
                VerticalAlign top = UiAlignment.TOP;
                RowRule topRowRule = Rows.measurePolicy(rowSpacing, top, composer, 6);
                int topRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap topRowLocals = composer.currentLocals();
                UiModifier topRowModifier = ModifierDraw.materialize(composer, topRowWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, topRowRule);
                NodeUpdater.set(setLocals, composer, topRowLocals);
                ComposeHelpers.setKeyHash(topRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, topRowModifier);
                FolderEntry first = (FolderEntry) ListUtil.getOrNull(0, children);
                UiModifier firstWeight = RowWeights.weight(1.0F);
                // Moves options from this function's slot (bits 4-6) to the tile's slot (bits
                // 7-9); all other tile slots are left for the tile to compare.
                int tileFlags = dirty << 3 & 0x380;
                FolderCoverTile(tileColor, first, options, firstWeight, tileShape, composer, tileFlags);
                FolderCoverTile(tileColor, (FolderEntry) ListUtil.getOrNull(1, children), options,
                        RowWeights.weight(1.0F), tileShape, composer, tileFlags);
                composer.endGroup(true);
                UiModifier bottomRowWeight = ColumnWeights.weighted(base);
                RowRule bottomRowRule = Rows.measurePolicy(new SpacedArrangement(3.0F, true, new AlignmentFunction(13)),
                        top, composer, 6);
                int bottomRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap bottomRowLocals = composer.currentLocals();
                UiModifier bottomRowModifier = ModifierDraw.materialize(composer, bottomRowWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, bottomRowRule);
                NodeUpdater.set(setLocals, composer, bottomRowLocals);
                ComposeHelpers.setKeyHash(bottomRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, bottomRowModifier);
                FolderCoverTile(tileColor, (FolderEntry) ListUtil.getOrNull(2, children), options,
                        RowWeights.weight(1.0F), tileShape, composer, tileFlags);
                FolderCoverTile(tileColor, (FolderEntry) ListUtil.getOrNull(3, children), options,
                        RowWeights.weight(1.0F), tileShape, composer, tileFlags);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
            // Drawn after the cover and frame boxes are closed, so the pin sits in the outer box
            // at top-start, offset 18 by 5, above the cover.
            PinnedIcon(book.pinned,
                    Paddings.paddingWithDefaults(boxScope.align(base, topStart), 18.0F, 5.0F, 0.0F, 0.0F, 12), composer,
                    0);
            composer.endGroup(true);
            // The replace group opened in both branches is closed by the single endGroup(false)
            // after the if.
            if (showTitle) {
                composer.startReplaceGroup(-1007821314);
                Spacers.spacer(composer, Sizes.height(base, 10.0F));
                String title = book.title;
                long titleSize = UiExtras.sp(12);
                long titleLineHeight = UiExtras.sp(16);
                Weight semiBold = Weight.SEMI_BOLD;
                ColorValue themedTitleColor;
                if (homeStyle != null) {
                    // A home style fixes the title colour; otherwise it comes from the scheme's
                    // onBackground, read inside its own replace group.
                    long converted = PaletteSupport.toColor(homeStyle.titleColor);
                    themedTitleColor = new ColorValue(converted);
                } else {
                    themedTitleColor = null;
                }
                long titleColor;
                if (themedTitleColor == null) {
                    composer.startReplaceGroup(1075882044);
                    titleColor = ((AppColorScheme) composer.consume(colorsKey)).onBackground;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1075878975);
                    composer.endGroup(false);
                    titleColor = themedTitleColor.value;
                }
                TextAlignment center = new TextAlignment(3);
                Texts.text(title, null, titleColor, titleSize, semiBold, Fonts.TITLE, 0L, null, center,
                        titleLineHeight, 2, false, 2, 0, null, null, composer, 1597440, 25008, 238378);
            } else {
                composer.startReplaceGroup(-1048577262);
            }
            composer.endGroup(false);
            // Vertical rhythm: with a title, 10 above it and 2 below; without one, a single 10 gap
            // above the label.
            Spacers.spacer(composer, Sizes.height(base, showTitle ? 2.0F : 10.0F));
            String label = progressLabel(book, false);
            long labelSize = UiExtras.sp(11);
            long labelLineHeight = UiExtras.sp(14);
            Weight medium = Weight.MEDIUM;
            ColorValue themedLabelColor;
            if (homeStyle != null) {
                long converted = PaletteSupport.toColor(homeStyle.subtitleColor);
                themedLabelColor = new ColorValue(converted);
            } else {
                themedLabelColor = null;
            }
            long labelColor;
            if (themedLabelColor == null) {
                composer.startReplaceGroup(1075898784);
                labelColor = ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1075895746);
                composer.endGroup(false);
                labelColor = themedLabelColor.value;
            }
            // The progress label without prefix, one line, centred, in the subtitle colour or the
            // scheme's onSurfaceVariant.
            Texts.text(label, null, labelColor, labelSize, medium, null, 0L, null, new TextAlignment(3),
                    labelLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 238506);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SharedRestart tag 12 captures book, options, modifier and the caller's changed bits.
            scope.block = new SharedRestart(changed, 12, book, options, modifier);
        }
    }

    /**
     * Grid cover for a book (folders are passed on to BookContent): the framed cover art with
     * title overlay, spine, rating, loading and sync badges, then title and progress text below.
     */
    public static final void BookGridCover(HomeBookUiModel book, ReaderOptions options, UiModifier modifier,
            boolean loading, SyncStatusEntry syncEntry, Callback1 onDownload, UiComposer composer, int changed,
            int defaults) {
        // Options are read before the group opens; because only these four fields are used, a
        // change elsewhere in options affects rendering only through the options slot check.
        BoxAlign topEnd = UiAlignment.TOP_END;
        boolean showTitle = options.showTitle;
        String defaultCover = options.defaultCover;
        CoverTitleMode titleMode = options.coverTitleMode;
        CoverStyle coverStyle = options.coverStyle;
        composer.startRestartGroup(456006115);
        int flags = (((changed & 8) == 0 ? composer.changed(book) : composer.changedInstance(book)) ? 4 : 2) | changed
                | (composer.changed(options) ? 32 : 16);
        // defaults bit 8 means loading was not supplied: its slot is filled with 0xc00 and the
        // value becomes false below. Bits 0x10 and 0x20 do the same for syncEntry (null) and
        // onDownload (a remembered DefaultLambdas(3)).
        int loadingDefault = defaults & 8;
        int dirty;
        if (loadingDefault != 0) {
            dirty = flags | 0xc00;
        } else {
            dirty = flags | (composer.changedBoolean(loading) ? 2048 : 1024);
        }
        int syncDefault = defaults & 0x10;
        if (syncDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(syncEntry) ? 16384 : 8192;
        }
        int downloadDefault = defaults & 0x20;
        if (downloadDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 131072 : 65536;
        }
        RestartScope scope;
        GridItemRestart restart;
        SyncStatusEntry entry;
        Callback1 downloadAction;
        // Six slots; the modifier slot (bits 7-9) is never compared here, so a caller must fill
        // it, as BookRow does with 0x180, or the all-same value 74898 can never match and the body
        // always runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (loadingDefault != 0) {
                loading = false;
            }
            if (syncDefault != 0) {
                entry = null;
            } else {
                entry = syncEntry;
            }
            if (downloadDefault != 0) {
                Object defaultAction = composer.rememberedValue();
                // The default download action is created once and kept in the slot, so the same
                // instance comes back on every pass.
                if (defaultAction == RememberSlot.EMPTY) {
                    defaultAction = new DefaultLambdas(3);
                    composer.updateRememberedValue(defaultAction);
                }
                downloadAction = (Callback1) defaultAction;
            } else {
                downloadAction = onDownload;
            }
            // Folders are delegated whole: the flags pass book (with instance comparison bit 8)
            // and options, and fill the modifier slot. The restart group is closed here and a
            // GridItemRestart with tag 0 registered before returning.
            if (book.isFolder) {
                composer.startReplaceGroup(-103066601);
                BookContent(book, options, modifier, composer, dirty & 0xe | 8 | dirty & 0x70 | 0x180);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GridItemRestart(book, options, modifier, loading, entry, downloadAction, changed,
                            defaults, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group on the book path balances the folder path's group, so both
            // paths produce the same outline of groups at this position.
            composer.startReplaceGroup(-130187137);
            composer.endGroup(false);
            LocalKey colorsKey = ThemeLocals.COLORS;
            boolean light;
            if (ColorMath.luminance(((AppColorScheme) composer.consume(colorsKey)).background) > 0.5F) {
                light = true;
            } else {
                light = false;
            }
            // Dark themes get the cover colour blended toward grey by coverTint; light themes keep
            // it as stored.
            long coverColor = coverTint(book.coverColor, light);
            // Mode ordinal 0 shows the title only when the book has no cover, ordinal 1 always
            // shows it and ordinal 2 never does; any other value goes to Errors.noWhenBranch.
            int modeOrdinal = titleMode.ordinal();
            int showCoverTitle;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        Errors.noWhenBranch();
                        return;
                    }
                    showCoverTitle = 0;
                } else {
                    showCoverTitle = 1;
                }
            } else if (book.hasCover) {
                showCoverTitle = 0;
            } else {
                showCoverTitle = 1;
            }
            UiShape coverShape = cornerRadiusFor(coverStyle);
            // Only style ordinal 1 insets the cover by 6 inside its frame; ordinals 0 and 2 fill
            // the frame.
            int styleOrdinal = coverStyle.ordinal();
            float inset;
            if (styleOrdinal != 0) {
                if (styleOrdinal == 1) {
                    inset = 6.0F;
                } else {
                    if (styleOrdinal != 2) {
                        Errors.noWhenBranch();
                        return;
                    }
                    inset = 0.0F;
                }
            } else {
                inset = 0.0F;
            }
            LocalKey paletteKey = PaletteSupport.LOCAL_PALETTE;
            ColorPalette palette = (ColorPalette) composer.consume(paletteKey);
            ThemeHomeStyle homeStyle;
            long overlayTextColor;
            // Text drawn over the cover uses the home style's title colour, otherwise black on
            // light themes and white on dark ones.
            if (palette != null && (homeStyle = palette.homeStyle) != null) {
                overlayTextColor = PaletteSupport.toColor(homeStyle.titleColor);
            } else {
                overlayTextColor = light ? ColorValue.BLACK : ColorValue.WHITE;
            }
            CoverImage bookImage = ImageHelpers.rememberCoverImage(book.coverPath, composer);
            CoverImage defaultImage = ImageHelpers.rememberCoverImage(defaultCover, composer);
            Integer defaultDrawable = coverDrawableFor(defaultCover);
            // True only when the placeholder will be drawn (no book image, no default image, no
            // built-in drawable); it suppresses the overlay title, since the placeholder already
            // prints the title itself.
            int noImage = bookImage == null && defaultImage == null && defaultDrawable == null ? 1 : 0;
            HorizontalAlign centerHorizontally = UiAlignment.CENTER_HORIZONTALLY;
            int shifted = dirty >> 6;
            ColumnRule columnRule = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierDraw.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier boxWidth = Sizes.fillMaxWidth(base, 1.0F);
            BoxAlign topStart = UiAlignment.TOP_START;
            MeasureRule boxRule = Boxes.measurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierDraw.materialize(composer, boxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxRule);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            UiModifier paddedWidth = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(base, 1.0F), 8.0F, 0.0F, 8.0F,
                    0.0F, 10);
            float coverPaddingStart = CoverPaddingStart;
            float coverPaddingEnd = CoverPaddingEnd;
            UiModifier frameSize = Ratios.aspectRatio(
                    Paddings.padding(paddedWidth, SpineInsetStart, SpineInsetEnd, coverPaddingStart, coverPaddingEnd),
                    0.6929134F);
            MeasureRule frameRule = Boxes.measurePolicy(topStart, false);
            int frameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap frameLocals = composer.currentLocals();
            UiModifier frameModifier = ModifierDraw.materialize(composer, frameSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, frameRule);
            NodeUpdater.set(setLocals, composer, frameLocals);
            ComposeHelpers.setKeyHash(frameKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, frameModifier);
            // Strong shadow (alpha 0.9) behind book covers; flag 390 fills the shape slot's low
            // bits and the alpha slot, so only the shape is compared.
            Divider(coverShape, 0.9F, null, composer, 390);
            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
            UiModifier parentSize = boxScope.matchParentSize();
            CoverStyle stamp = CoverStyle.Stamp;
            long frameColor;
            // For the Stamp style the parent-sized layer becomes 88% white with 14-unit rounding;
            // every other style paints it transparent.
            if (coverStyle == stamp) {
                frameColor = ColorValue.withAlpha(0.88F, ColorValue.WHITE);
            } else {
                frameColor = ColorValue.TRANSPARENT;
            }
            // Built inside out: the parent-sized layer, its frame colour, then padding by inset, a
            // clip to the style's shape, and finally the cover colour. With inset 6 the frame
            // colour shows as a border around the cover.
            UiModifier coverSize = ModifierDraw.background(
                    Paddings.clip(Paddings.paddingAll(
                            ModifierDraw.background(parentSize, frameColor, Shapes.rounded(14.0F)), inset), coverShape),
                    coverColor, ModifierExtras.RECTANGLE);
            MeasureRule coverRule = Boxes.measurePolicy(topStart, false);
            int coverKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap coverLocals = composer.currentLocals();
            UiModifier coverModifier = ModifierDraw.materialize(composer, coverSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, coverRule);
            NodeUpdater.set(setLocals, composer, coverLocals);
            ComposeHelpers.setKeyHash(coverKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, coverModifier);
            // Stamp covers also get an 18 by 18, 42% white rounded square in the top-end corner, 8
            // in from the edges.
            if (coverStyle == stamp) {
                composer.startReplaceGroup(1527742204);
                Boxes.box(ModifierDraw.background(
                        Sizes.height(Sizes.width(Paddings.paddingAll(boxScope.align(base, topEnd), 8.0F), 18.0F), 18.0F),
                        ColorValue.withAlpha(0.42F, ColorValue.WHITE), Shapes.rounded(4.0F)), composer, 0);
            } else {
                composer.startReplaceGroup(1497866791);
            }
            composer.endGroup(false);
            SharedToken crop = ImageScales.CROP;
            if (bookImage != null) {
                composer.startReplaceGroup(1528207793);
                Images.bitmap(bookImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                composer.endGroup(false);
            } else if (defaultImage != null) {
                composer.startReplaceGroup(1528553226);
                Images.bitmap(defaultImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                composer.endGroup(false);
            } else if (defaultDrawable != null) {
                composer.startReplaceGroup(1528903030);
                Images.painter(ResourceHelpers.painterResource(defaultDrawable, 0, composer), null,
                        Sizes.fillMaxSize(base, 1.0F), null, crop, 0.0F, null, composer, 25016, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1529240155);
                // The placeholder receives the title only when showCoverTitle is set, otherwise an
                // empty string; defaults bit 4 makes it non-compact.
                CoverPlaceholder(showCoverTitle != 0 ? book.title : "", Sizes.fillMaxSize(base, 1.0F), false, composer,
                        48, 4);
                composer.endGroup(false);
            }
            // The overlay appears only in ShowAll mode over real artwork. Example: ShowAll with a
            // book image draws the centred title over it; the same mode with no artwork lets the
            // placeholder print the title instead, so it never appears twice.
            if (showCoverTitle != 0 && titleMode == CoverTitleMode.ShowAll && noImage == 0) {
                composer.startReplaceGroup(1529611907);
                String title = book.title;
                UiModifier titleModifier = Paddings.paddingSymmetric(boxScope.align(base, UiAlignment.CENTER), 12.0F,
                        0.0F, 2);
                long titleSize = toSpSize(11.0F, composer);
                long titleLineHeight = toSpSize(14.0F, composer);
                Texts.text(title, titleModifier, overlayTextColor, titleSize, Weight.MEDIUM, null, 0L, null,
                        new TextAlignment(3), titleLineHeight, 2, false, 3, 0, null, null, composer, 1572864, 24960,
                        238504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1497866791);
                composer.endGroup(false);
            }
            // Spine style overlays a 5-wide strip of the spine2 drawable along the start edge,
            // stretched to full height, at 18% alpha on light themes and 30% on dark.
            if (coverStyle == CoverStyle.Spine) {
                composer.startReplaceGroup(1530357178);
                ImagePainter spine = ResourceHelpers.painterResource(R.drawable.spine2, 0, composer);
                UiModifier spineModifier = Sizes.fillMaxHeight(
                        Sizes.width(boxScope.align(base, UiAlignment.CENTER_START), 5.0F), 1.0F);
                float spineAlpha = light ? 0.18F : 0.3F;
                Images.painter(spine, null, spineModifier, null, ImageScales.FILL_BOUNDS, spineAlpha, null, composer,
                        24632, 72);
            } else {
                composer.startReplaceGroup(1497866791);
            }
            composer.endGroup(false);
            RatingBadge(book.rating, 0, composer, boxScope.align(base, topEnd));
            // dirty >> 9 & 0xe moves the loading slot (bits 10-12) into the indicator's first
            // slot; a defaulted loading (0xc00) arrives there as 6.
            LoadingIndicator(loading, boxScope.matchParentSize(), composer, dirty >> 9 & 0xe);
            // The sync badge is enabled whenever the book is not loading; hasLocalFile is true for
            // any non-blank file path. The flags move syncEntry's slot to bits 1-3 and
            // onDownload's (bits 16-18) to 10-12.
            SyncStatusBadge(entry, !StringUtil.isBlank(book.filePath), !loading, downloadAction,
                    boxScope.align(base, UiAlignment.BOTTOM_END), composer, dirty >> 12 & 0xe | shifted & 0x1c00);
            // Closes the cover box and then the frame box, so the pin is placed in the full-width
            // box and can overhang the frame.
            composer.endGroup(true);
            composer.endGroup(true);
            PinnedIcon(book.pinned,
                    Paddings.paddingWithDefaults(boxScope.align(base, topStart), 18.0F, 5.0F, 0.0F, 0.0F, 12), composer,
                    0);
            composer.endGroup(true);
            if (showTitle) {
                composer.startReplaceGroup(1682295876);
                Spacers.spacer(composer, Sizes.height(base, 10.0F));
                String title = book.title;
                long titleSize = UiExtras.sp(12);
                long titleLineHeight = UiExtras.sp(16);
                Weight semiBold = Weight.SEMI_BOLD;
                // The palette is read again for the title (and again for the label), each read on
                // its own, with the same home-style-or-scheme fallback as BookContent.
                ColorPalette titlePalette = (ColorPalette) composer.consume(paletteKey);
                ThemeHomeStyle titleStyle;
                ColorValue themedTitleColor;
                if (titlePalette != null && (titleStyle = titlePalette.homeStyle) != null) {
                    long converted = PaletteSupport.toColor(titleStyle.titleColor);
                    themedTitleColor = new ColorValue(converted);
                } else {
                    themedTitleColor = null;
                }
                long titleColor;
                if (themedTitleColor == null) {
                    composer.startReplaceGroup(1301208249);
                    titleColor = ((AppColorScheme) composer.consume(colorsKey)).onBackground;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1301204281);
                    composer.endGroup(false);
                    titleColor = themedTitleColor.value;
                }
                TextAlignment center = new TextAlignment(3);
                Texts.text(title, null, titleColor, titleSize, semiBold, Fonts.TITLE, 0L, null, center,
                        titleLineHeight, 2, false, 2, 0, null, null, composer, 1597440, 25008, 238378);
            } else {
                composer.startReplaceGroup(1648228085);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, Sizes.height(base, showTitle ? 2.0F : 10.0F));
            String label = progressLabel(book, false);
            long labelSize = UiExtras.sp(11);
            long labelLineHeight = UiExtras.sp(14);
            Weight medium = Weight.MEDIUM;
            ColorPalette labelPalette = (ColorPalette) composer.consume(paletteKey);
            ThemeHomeStyle labelStyle;
            ColorValue themedLabelColor;
            if (labelPalette != null && (labelStyle = labelPalette.homeStyle) != null) {
                long converted = PaletteSupport.toColor(labelStyle.subtitleColor);
                themedLabelColor = new ColorValue(converted);
            } else {
                themedLabelColor = null;
            }
            long labelColor;
            if (themedLabelColor == null) {
                composer.startReplaceGroup(1301225917);
                labelColor = ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1301221980);
                composer.endGroup(false);
                labelColor = themedLabelColor.value;
            }
            Texts.text(label, null, labelColor, labelSize, medium, null, 0L, null, new TextAlignment(3),
                    labelLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 238506);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the incoming values go into the restart block, since the defaults
            // section never ran.
            entry = syncEntry;
            downloadAction = onDownload;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block receives the resolved loading, entry and action, together with the
        // original changed and defaults bits.
        restart = new GridItemRestart(book, options, modifier, loading, entry, downloadAction, changed, defaults, 1);
        scope.block = restart;
    }

    /**
     * 120-tall card for one shelf item: a small framed cover at the start, title and subtitle
     * beside it, a meta row with format and progress, a bottom divider and overlay badges.
     */
    public static final void BookCard(HomeBookUiModel book, ReaderOptions options, UiModifier modifier,
            boolean light, boolean loading, boolean selectionMode, boolean selected, SyncStatusEntry syncEntry,
            Callback1 onDownload, UiComposer composer, int changed, int defaults) {
        BoxAlign bottomStart = UiAlignment.BOTTOM_START;
        BoxAlign topEnd = UiAlignment.TOP_END;
        String authorFallback = book.authorFallback;
        String author = book.author;
        boolean isFolder = book.isFolder;
        String defaultCover = options.defaultCover;
        composer.startRestartGroup(976189351);
        int flags = (((changed & 8) == 0 ? composer.changed(book) : composer.changedInstance(book)) ? 4 : 2) | changed
                | (composer.changed(options) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int lightFlag;
        // When defaults bit 8 is set, light is not compared (slot 1024) and is later derived from
        // the theme's background luminance, with its slot bits cleared.
        if ((defaults & 8) == 0 && composer.changedBoolean(light)) {
            lightFlag = 2048;
        } else {
            lightFlag = 1024;
        }
        int withLight = flags | lightFlag;
        // Defaults bits 0x10, 0x20 and 0x40 make loading, selectionMode and selected false, 0x80
        // makes syncEntry null, and 0x100 makes onDownload a remembered DefaultLambdas(2).
        int loadingDefault = defaults & 0x10;
        int dirty;
        if (loadingDefault != 0) {
            dirty = withLight | 0x6000;
        } else {
            dirty = withLight | (composer.changedBoolean(loading) ? 16384 : 8192);
        }
        int selectionModeDefault = defaults & 0x20;
        if (selectionModeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(selectionMode) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 1048576 : 524288;
        }
        int syncDefault = defaults & 0x80;
        if (syncDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(syncEntry) ? 8388608 : 4194304;
        }
        int downloadDefault = defaults & 0x100;
        if (downloadDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 67108864 : 33554432;
        }
        SyncStatusEntry entry;
        Callback1 downloadAction;
        // Nine slots; all same gives 38347922, as in the swipe rows that call this.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the defaults section is skipped and every
            // parameter keeps its incoming value, including the booleans it would otherwise reset.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                entry = syncEntry;
                downloadAction = onDownload;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if ((defaults & 8) != 0) {
                    light = ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F;
                    dirty &= ~0x1c00;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (selectionModeDefault != 0) {
                    selectionMode = false;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (syncDefault != 0) {
                    entry = null;
                } else {
                    entry = syncEntry;
                }
                if (downloadDefault != 0) {
                    Object defaultAction = composer.rememberedValue();
                    if (defaultAction == RememberSlot.EMPTY) {
                        defaultAction = new DefaultLambdas(2);
                        composer.updateRememberedValue(defaultAction);
                    }
                    downloadAction = (Callback1) defaultAction;
                } else {
                    downloadAction = onDownload;
                }
            }
            composer.endDefaults();
            long coverColor = coverTint(book.coverColor, light);
            CoverImage bookImage = ImageHelpers.rememberCoverImage(book.coverPath, composer);
            CoverImage defaultImage = ImageHelpers.rememberCoverImage(defaultCover, composer);
            Integer defaultDrawable = coverDrawableFor(defaultCover);
            UiShape coverShape = Shapes.rounded(6.0F);
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            long surfaceColor;
            if (palette != null) {
                ThemeHomeStyle style = palette.homeStyle;
                // With a palette the home style is dereferenced directly, so a palette is expected
                // to carry one whenever it is present.
                surfaceColor = PaletteSupport.toColor((style.useBaseSurface ? palette.base.surface : style.surface).color);
            } else if (light) {
                surfaceColor = ColorValue.WHITE;
            } else {
                surfaceColor = ColorAccentDeep;
            }
            long tileColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.coverBackground)
                    : light ? ColorAccentPeach : ColorAccentNavyAlt;
            long dividerColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.dividerColor)
                    : light ? ColorAccentMistAlt : ColorAccentSlate;
            long titleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.titleColor)
                    : light ? ColorAccentGreen : ColorAccentMistLight;
            long subtitleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.subtitleColor)
                    : light ? ColorAccentGray : ColorAccentSea;
            // Subtitle mode 0 shows the author, or authorFallback when the author is blank; mode 1
            // prefers a non-blank intro and then falls back the same way. Example: intro blank,
            // author "A" gives "A"; both blank gives authorFallback.
            int ordinal = options.subtitleMode.ordinal();
            String subtitle;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.noWhenBranch();
                    return;
                }
                String intro = book.intro;
                subtitle = StringUtil.isBlank(intro) ? !StringUtil.isBlank(author) ? author : authorFallback : intro;
            } else {
                subtitle = !StringUtil.isBlank(author) ? author : authorFallback;
            }
            UiModifier cardSize = Sizes.height(modifier, 120.0F);
            BoxAlign topStart = UiAlignment.TOP_START;
            MeasureRule cardRule = Boxes.measurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardModifier = ModifierDraw.materialize(composer, cardSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, cardRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, cardLocals);
            Integer cardKeyHashValue = cardKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, cardKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, cardModifier);
            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
            BaseModifier base = BaseModifier.INSTANCE;
            // The cover frame is a fixed 69 by 100 at top-start, 22 from the start and 10 from the
            // top, then padded by the four inset fields.
            UiModifier frameBase = Sizes.height(Sizes.width(
                    Paddings.paddingWithDefaults(boxScope.align(base, topStart), 22.0F, 10.0F, 0.0F, 0.0F, 12), 69.0F),
                    100.0F);
            float coverPaddingStart = CoverPaddingStart;
            float coverPaddingEnd = CoverPaddingEnd;
            UiModifier frameSize = Paddings.padding(frameBase, SpineInsetStart, SpineInsetEnd, coverPaddingStart,
                    coverPaddingEnd);
            MeasureRule frameRule = Boxes.measurePolicy(topStart, false);
            int frameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap frameLocals = composer.currentLocals();
            UiModifier frameModifier = ModifierDraw.materialize(composer, frameSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, frameRule);
            NodeUpdater.set(setLocals, composer, frameLocals);
            ComposeHelpers.setKeyHash(frameKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, frameModifier);
            // Flag 6 fills only the shape slot's low bits, so both shape and alpha are compared;
            // folders get alpha 0.18 and books 0.9.
            Divider(coverShape, isFolder ? 0.18F : 0.9F, null, composer, 6);
            UiModifier clipped = Paddings.clip(boxScope.matchParentSize(), coverShape);
            // Folders sit on the surface colour with a thin theme border, and books on their
            // tinted cover colour with no border.
            long fillColor = isFolder ? surfaceColor : coverColor;
            RectShape rectangle = ModifierExtras.RECTANGLE;
            UiModifier coverSize = ModifierDraw.background(clipped, fillColor, rectangle).then(isFolder
                    ? ModifierDraw.border(base, 0.3F, light ? ColorAccentMist : ColorAccentSeaAlt, coverShape) : base);
            MeasureRule coverRule = Boxes.measurePolicy(topStart, false);
            int coverKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap coverLocals = composer.currentLocals();
            UiModifier coverModifier = ModifierDraw.materialize(composer, coverSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, coverRule);
            NodeUpdater.set(setLocals, composer, coverLocals);
            ComposeHelpers.setKeyHash(coverKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, coverModifier);
            SharedToken crop = ImageScales.CROP;
            // Order: a folder's own image, the folder preview grid, the book image, the default
            // image, the default drawable, and last the placeholder.
            if (isFolder && bookImage != null) {
                composer.startReplaceGroup(561026995);
                Images.bitmap(bookImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                composer.endGroup(false);
            } else if (isFolder) {
                composer.startReplaceGroup(561335507);
                List children = book.children;
                UiShape tileShape = Shapes.rounded(2.0F);
                // The grid gets options moved to its bits 7-9, and 0x6c00 fills its modifier and
                // spacing slots so neither is compared; the 3 of padding keeps the tiles off the
                // cover's border.
                FolderCoverGrid(tileColor, children, options, Paddings.paddingAll(base, 3.0F), tileShape, composer,
                        dirty << 3 & 0x380 | 0x6c00);
                composer.endGroup(false);
            } else if (bookImage != null) {
                composer.startReplaceGroup(561769011);
                Images.bitmap(bookImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                composer.endGroup(false);
            } else if (defaultImage != null) {
                composer.startReplaceGroup(562086668);
                Images.bitmap(defaultImage, null, Sizes.fillMaxSize(base, 1.0F), crop, composer, 25008, 232);
                composer.endGroup(false);
            } else if (defaultDrawable != null) {
                composer.startReplaceGroup(562408696);
                Images.painter(ResourceHelpers.painterResource(defaultDrawable, 0, composer), null,
                        Sizes.fillMaxSize(base, 1.0F), null, crop, 0.0F, null, composer, 25016, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(562719471);
                // The placeholder shows the title unless the options' title mode is HideAll.
                CoverPlaceholder(options.coverTitleMode != CoverTitleMode.HideAll ? book.title : "",
                        Sizes.fillMaxSize(base, 1.0F), false, composer, 48, 4);
                composer.endGroup(false);
            }
            if (!isFolder) {
                composer.startReplaceGroup(563025906);
                RatingBadge(book.rating, 0, composer, boxScope.align(base, topEnd));
                if (options.coverStyle == CoverStyle.Spine) {
                    composer.startReplaceGroup(563266559);
                    ImagePainter spine = ResourceHelpers.painterResource(R.drawable.spine2, 0, composer);
                    UiModifier spineModifier = Sizes.fillMaxHeight(
                            Sizes.width(boxScope.align(base, UiAlignment.CENTER_START), 6.0F), 1.0F);
                    // The spine strip is 6 wide here, 1 more than in the grid, at 14% alpha on
                    // light themes and 28% on dark.
                    float spineAlpha = light ? 0.14F : 0.28F;
                    Images.painter(spine, null, spineModifier, null, ImageScales.FILL_BOUNDS, spineAlpha, null,
                            composer, 24632, 72);
                } else {
                    composer.startReplaceGroup(514620429);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(514620429);
            }
            composer.endGroup(false);
            // dirty >> 12 & 0xe moves the loading slot (bits 13-15) into the indicator's first
            // slot.
            LoadingIndicator(loading, boxScope.matchParentSize(), composer, dirty >> 12 & 0xe);
            boolean hasLocalFile = !StringUtil.isBlank(book.filePath);
            // The sync badge is hidden in selection mode, for folders and while loading, so it
            // never competes with the selection circle or the loading overlay.
            boolean showSync = !selectionMode && !isFolder && !loading;
            UiModifier badgeModifier = boxScope.align(base, UiAlignment.BOTTOM_END);
            // dirty >> 15 aligns onDownload (bits 25-27) with the badge's bits 10-12, and
            // selectionMode and selected with the indicator's first two slots; syncEntry (bits
            // 22-24) gets its own >> 21.
            int shifted = dirty >> 15;
            SyncStatusBadge(entry, hasLocalFile, showSync, downloadAction, badgeModifier, composer,
                    dirty >> 21 & 0xe | shifted & 0x1c00);
            composer.endGroup(true);
            composer.endGroup(true);
            // Pin sits at 32 by 18 from the top-start corner, over the cover frame's top-start
            // area.
            PinnedIcon(book.pinned,
                    Paddings.paddingWithDefaults(boxScope.align(base, topStart), 32.0F, 18.0F, 0.0F, 0.0F, 12),
                    composer, 0);
            // Text starts 106 in, clearing the 22 + 69 cover plus padding, with 15 on top and 20
            // on the end.
            UiModifier textColumnSize = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(base, 1.0F), 106.0F, 15.0F,
                    20.0F, 0.0F, 8);
            ColumnRule textRule = Columns.measurePolicy(new SpacedArrangement(0.0F, true, new AlignmentFunction(13)),
                    UiAlignment.START, composer, 6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocals();
            UiModifier textModifier = ModifierDraw.materialize(composer, textColumnSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textRule);
            NodeUpdater.set(setLocals, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            String title = book.title;
            long titleSize = UiExtras.sp(14);
            long titleLineHeight = UiExtras.sp(19);
            Weight semiBold = Weight.SEMI_BOLD;
            Typeface titleFont = Fonts.TITLE;
            Texts.text(title, null, titleColor, titleSize, semiBold, titleFont, 0L, null, null, titleLineHeight, 2,
                    false, 2, 0, null, null, composer, 1597440, 25008, 239402);
            Spacers.spacer(composer, Sizes.height(base, 8.0F));
            // Folders show their progress text as the second line; books show the subtitle chosen
            // above.
            String secondLine = isFolder ? book.progress : subtitle;
            long secondSize = UiExtras.sp(11);
            long secondLineHeight = UiExtras.sp(13);
            Weight normal = Weight.NORMAL;
            Texts.text(secondLine, null, subtitleColor, secondSize, normal, titleFont, 0L, null, null,
                    secondLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 239402);
            composer.endGroup(true);
            if (!isFolder) {
                composer.startReplaceGroup(-557365734);
                // Books get a bottom meta row, 106 in, 20 from the end and 13 from the bottom: the
                // lower-cased meta text takes the remaining width and the prefixed progress label
                // ends the row.
                UiModifier metaRowSize = Sizes.fillMaxWidth(
                        Paddings.paddingWithDefaults(boxScope.align(base, bottomStart), 106.0F, 0.0F, 20.0F, 13.0F, 2),
                        1.0F);
                VerticalAlign centerVertically = UiAlignment.CENTER_VERTICALLY;
                RowRule metaRule = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int metaKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap metaLocals = composer.currentLocals();
                UiModifier metaModifier = ModifierDraw.materialize(composer, metaRowSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, metaRule);
                NodeUpdater.set(setLocals, composer, metaLocals);
                ComposeHelpers.setKeyHash(metaKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, metaModifier);
                String meta = book.meta.toLowerCase(Locale.ROOT);
                Texts.text(meta, new WeightModifier(1.0F, true), subtitleColor, toSpSize(11.0F, composer), normal,
                        null, 0L, null, null, toSpSize(13.0F, composer), 2, false, 1, 0, null, null, composer, 1572864,
                        24960, 239528);
                Texts.text(progressLabel(book, true), null, subtitleColor, toSpSize(11.0F, composer), normal, null, 0L,
                        null, null, toSpSize(13.0F, composer), 0, false, 1, 0, null, null, composer, 1572864, 24576,
                        243626);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-608378559);
            }
            composer.endGroup(false);
            // Hairline divider along the bottom from 106 in to the edge, one Dims.hairline thick,
            // in the divider colour.
            Boxes.box(ModifierDraw.background(Sizes.height(Sizes.fillMaxWidth(
                    Paddings.paddingWithDefaults(boxScope.align(base, bottomStart), 106.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                    Dims.hairline(composer)), dividerColor, rectangle), composer, 0);
            // The selection circle sits top-end, 14 down and 22 in from the end; it draws nothing
            // outside selection mode.
            SelectionIndicator(selectionMode, selected,
                    Paddings.paddingWithDefaults(boxScope.align(base, topEnd), 0.0F, 14.0F, 22.0F, 0.0F, 9), composer,
                    shifted & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            entry = syncEntry;
            downloadAction = onDownload;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved values and the original changed and defaults;
            // tag 0 separates this from BookListRow's use of CardRestart (tag 1).
            scope.block = new CardRestart(book, options, modifier, light, loading, selectionMode, selected, entry,
                    downloadAction, changed, defaults, 0);
        }
    }

    /**
     * 64-tall list row: pin, title, rating stars, a meta line with format, meta suffix and
     * progress, a divider, a light loading overlay, and a sync badge or selection circle at the
     * end.
     */
    public static final void BookListRow(HomeBookUiModel book, ReaderOptions options, UiModifier modifier,
            boolean light, boolean loading, boolean selectionMode, boolean selected, SyncStatusEntry syncEntry,
            Callback1 onDownload, UiComposer composer, int changed, int defaults) {
        boolean pinned = book.pinned;
        int rating = book.rating;
        boolean isFolder = book.isFolder;
        TitleStyle titleStyle = options.titleStyle;
        composer.startRestartGroup(2070179632);
        int flags = (((changed & 8) == 0 ? composer.changed(book) : composer.changedInstance(book)) ? 4 : 2) | changed
                | (composer.changed(options) ? 32 : 16);
        // Same slot and defaults layout as BookCard, so BookSwipeListRow can pack flags for both
        // callees the same way.
        int withLight = ((changed & 0x180) == 0 ? flags | (composer.changed(modifier) ? 256 : 128) : flags)
                | ((defaults & 8) == 0 && composer.changedBoolean(light) ? 2048 : 1024);
        int loadingDefault = defaults & 0x10;
        int dirty;
        if (loadingDefault != 0) {
            dirty = withLight | 0x6000;
        } else {
            dirty = withLight | (composer.changedBoolean(loading) ? 16384 : 8192);
        }
        int selectionModeDefault = defaults & 0x20;
        if (selectionModeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(selectionMode) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 1048576 : 524288;
        }
        int syncDefault = defaults & 0x80;
        if (syncDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(syncEntry) ? 8388608 : 4194304;
        }
        int downloadDefault = defaults & 0x100;
        if (downloadDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 67108864 : 33554432;
        }
        SyncStatusEntry entry;
        Callback1 downloadAction;
        // All nine slots same gives 38347922; on the bit-0 skip path the light slot is cleared
        // when light is defaulted, as in BookCard.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                downloadAction = onDownload;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                entry = syncEntry;
            } else {
                if ((defaults & 8) != 0) {
                    if (ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F) {
                        light = true;
                    } else {
                        light = false;
                    }
                    dirty &= ~0x1c00;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (selectionModeDefault != 0) {
                    selectionMode = false;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                entry = syncDefault != 0 ? null : syncEntry;
                if (downloadDefault != 0) {
                    Object defaultAction = composer.rememberedValue();
                    if (defaultAction == RememberSlot.EMPTY) {
                        // A separate default action class tag (4) from BookCard's (2) and
                        // BookGridCover's (3), each remembered once in its own slot.
                        defaultAction = new DefaultLambdas(4);
                        composer.updateRememberedValue(defaultAction);
                    }
                    downloadAction = (Callback1) defaultAction;
                } else {
                    downloadAction = onDownload;
                }
            }
            composer.endDefaults();
            LocalKey paletteKey = PaletteSupport.LOCAL_PALETTE;
            ColorPalette palette = (ColorPalette) composer.consume(paletteKey);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            long dividerColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.dividerColor)
                    : light ? ColorAccentMistAlt : ColorAccentSlate;
            long titleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.titleColor)
                    : light ? ColorAccentGreen : ColorAccentMistLight;
            long subtitleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.subtitleColor)
                    : light ? ColorAccentSand : ColorAccentSea;
            // The title starts at 45 when pinned, leaving room for the 15-wide pin placed at 25,
            // and at 25 otherwise.
            float titleStart = pinned ? 45.0F : 25.0F;
            int hasSyncState;
            // True only outside selection mode, for a book, with a sync entry whose status is not
            // SYNCED; this anticipates the badge space without repeating SyncStatusBadge's finer
            // per-status rules.
            if (!selectionMode && !isFolder && entry != null && entry.status != SyncStatus.SYNCED) {
                hasSyncState = 1;
            } else {
                hasSyncState = 0;
            }
            // Leave room on the right for the rating or the sync badge.
            float titleEnd = !isFolder && (rating > 0 || hasSyncState != 0) ? 75.0F : 20.0F;
            UiModifier rowSize = Sizes.height(modifier, 64.0F);
            BoxAlign topStart = UiAlignment.TOP_START;
            MeasureRule rowRule = Boxes.measurePolicy(topStart, false);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierDraw.materialize(composer, rowSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rowKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowModifier);
            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
            BaseModifier base = BaseModifier.INSTANCE;
            PinnedIcon(pinned, Paddings.paddingWithDefaults(boxScope.align(base, topStart), 25.0F, 15.0F, 0.0F, 0.0F, 12),
                    composer, 0);
            String title = book.title;
            UiModifier titleModifier = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(base, 1.0F), titleStart, 10.0F,
                    titleEnd, 0.0F, 8);
            // Title style ordinal 0 gives 13sp and ordinals 1 and 2 give 15sp; the weight is
            // semi-bold only for LargeBold and medium otherwise.
            int styleOrdinal = titleStyle.ordinal();
            long titleSize;
            if (styleOrdinal != 0) {
                if (styleOrdinal != 1) {
                    if (styleOrdinal != 2) {
                        Errors.noWhenBranch();
                        return;
                    }
                    titleSize = UiExtras.sp(15);
                } else {
                    titleSize = UiExtras.sp(15);
                }
            } else {
                titleSize = UiExtras.sp(13);
            }
            long titleLineHeight = UiExtras.sp(18);
            Texts.text(title, titleModifier, titleColor, titleSize,
                    titleStyle == TitleStyle.LargeBold ? Weight.SEMI_BOLD : Weight.MEDIUM, Fonts.TITLE, 0L, null, null,
                    titleLineHeight, 2, false, 1, 0, null, null, composer, 0, 25008, 239400);
            if (!isFolder && rating > 0) {
                composer.startReplaceGroup(-721579985);
                String stars = "\u2605" + rating;
                UiModifier starModifier = Paddings.paddingWithDefaults(boxScope.align(base, UiAlignment.TOP_END), 0.0F,
                        14.0F, 25.0F, 0.0F, 9);
                long starSize = UiExtras.sp(11);
                long starLineHeight = UiExtras.sp(13);
                ColorPalette starPalette = (ColorPalette) composer.consume(paletteKey);
                ThemeHomeStyle starStyle;
                long starColor;
                if (starPalette != null && (starStyle = starPalette.homeStyle) != null) {
                    starColor = PaletteSupport.toColor(starStyle.accentColor);
                } else {
                    starColor = ColorAccentOrange;
                }
                Texts.text(stars, starModifier, starColor, starSize, null, null, 0L, null, null, starLineHeight, 0,
                        false, 1, 0, null, null, composer, 24576, 24624, 243688);
            } else {
                composer.startReplaceGroup(-778155636);
            }
            composer.endGroup(false);
            BoxAlign bottomStart = UiAlignment.BOTTOM_START;
            // The meta line sits at bottom-start, 25 in from both sides and 8 above the bottom.
            UiModifier metaRowSize = Sizes.fillMaxWidth(
                    Paddings.paddingWithDefaults(boxScope.align(base, bottomStart), 25.0F, 0.0F, 25.0F, 8.0F, 2), 1.0F);
            VerticalAlign centerVertically = UiAlignment.CENTER_VERTICALLY;
            RowRule metaRule = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int metaKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap metaLocals = composer.currentLocals();
            UiModifier metaModifier = ModifierDraw.materialize(composer, metaRowSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, metaRule);
            NodeUpdater.set(setLocals, composer, metaLocals);
            ComposeHelpers.setKeyHash(metaKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, metaModifier);
            String formatText;
            if (isFolder) {
                formatText = book.progress;
            } else {
                // Books show their format in upper case; folders show their progress text in the
                // same place and nothing else on the line.
                formatText = book.format.toUpperCase(Locale.ROOT);
            }
            long metaSize = toSpSize(11.0F, composer);
            long metaLineHeight = toSpSize(13.0F, composer);
            Weight normal = Weight.NORMAL;
            Texts.text(formatText, null, subtitleColor, metaSize, normal, null, 0L, null, null, metaLineHeight, 2,
                    false, 1, 0, null, null, composer, 1572864, 24960, 239530);
            if (!isFolder) {
                composer.startReplaceGroup(48168401);
                // Second part of the meta text, after the "\uff65" separator.
                String secondPart = (String) ListUtil.getOrNull(1,
                        StringUtil.split(book.meta, new String[]{"\uff65"}, 2));
                String suffix;
                if (secondPart != null) {
                    String trimmed = StringUtil.trim(secondPart).toString();
                    if (trimmed != null) {
                        if (StringUtil.isBlank(trimmed)) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            suffix = " \uff65 ".concat(trimmed);
                        } else {
                            suffix = null;
                        }
                    } else {
                        suffix = null;
                    }
                } else {
                    suffix = null;
                }
                // The suffix takes the remaining width (weight 1), so the progress label that
                // follows is pushed to the end of the line.
                Texts.text(suffix == null ? "" : suffix, new WeightModifier(1.0F, true), subtitleColor,
                        toSpSize(11.0F, composer), normal, null, 0L, null, null, toSpSize(13.0F, composer), 2, false, 1,
                        0, null, null, composer, 1572864, 24960, 239528);
                Texts.text(progressLabel(book, true), null, subtitleColor, toSpSize(11.0F, composer), normal, null, 0L,
                        null, null, toSpSize(13.0F, composer), 0, false, 1, 0, null, null, composer, 1572864, 24576,
                        243626);
            } else {
                composer.startReplaceGroup(-9514136);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Divider from 25 in to 20 from the end, at the row's bottom.
            Boxes.box(ModifierDraw.background(Sizes.height(Sizes.fillMaxWidth(
                    Paddings.paddingWithDefaults(boxScope.align(base, bottomStart), 25.0F, 0.0F, 20.0F, 0.0F, 10), 1.0F),
                    Dims.hairline(composer)), dividerColor, ModifierExtras.RECTANGLE), composer, 0);
            // The list uses its own lighter overlay (7.5% black with a primary-coloured spinner)
            // instead of the dark cover overlay.
            ListLoadingIndicator(loading, boxScope.matchParentSize(), composer, dirty >> 12 & 0xe);
            boolean hasLocalFile = !StringUtil.isBlank(book.filePath);
            boolean showSync = !selectionMode && !isFolder && !loading;
            BoxAlign centerEnd = UiAlignment.CENTER_END;
            // The badge and the selection circle share the centre-end spot, 22 from the end; they
            // never show together because the badge is disabled in selection mode and the circle
            // shows only in it.
            UiModifier badgeModifier = Paddings.paddingWithDefaults(boxScope.align(base, centerEnd), 0.0F, 0.0F, 22.0F,
                    0.0F, 11);
            int shifted = dirty >> 15;
            SyncStatusBadge(entry, hasLocalFile, showSync, downloadAction, badgeModifier, composer,
                    dirty >> 21 & 0xe | shifted & 0x1c00);
            SelectionIndicator(selectionMode, selected,
                    Paddings.paddingWithDefaults(boxScope.align(base, centerEnd), 0.0F, 0.0F, 22.0F, 0.0F, 11), composer,
                    shifted & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            entry = syncEntry;
            downloadAction = onDownload;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(book, options, modifier, light, loading, selectionMode, selected, entry,
                    downloadAction, changed, defaults, 1);
        }
    }

    // Placeholder cover: the title on a plain background with a decorative picture.
    public static final void CoverPlaceholder(String title, UiModifier modifier, boolean compact, UiComposer composer,
            int changed, int defaults) {
        // Only the title slot is compared unconditionally; the modifier slot (bits 4-6) is never
        // checked, so callers pass 48 to fill it, and defaults bit 4 forces compact to false.
        composer.startRestartGroup(-1643932269);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        // Three slots, all same = 146; a caller omitting the modifier slot bits would make the
        // body always run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (compactDefault != 0) {
                compact = false;
            }
            int light;
            if (ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F) {
                light = 1;
            } else {
                light = 0;
            }
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            // Background is the home style's cover background; otherwise the light and dark
            // literals match ColorAccentPeach and ColorAccentNavy.
            UiModifier backgroundModifier = ModifierDraw.background(modifier,
                    homeStyle != null ? PaletteSupport.toColor(homeStyle.coverBackground)
                            : light != 0 ? ColorMath.fromArgb(4294506744L) : ColorMath.fromArgb(4280032284L),
                    ModifierExtras.RECTANGLE);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.TOP_START, false);
            // Despite its name, this literal colours the text on dark themes; light themes use the
            // literal matching ColorAccentGreen.
            long lightTextArgb = 4294506744L;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            boolean blank = StringUtil.isBlank(title);
            BaseModifier base = BaseModifier.INSTANCE;
            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
            // A blank title draws no text at all, leaving only the background and the picture.
            if (!blank) {
                composer.startReplaceGroup(1534419416);
                UiModifier titleModifier = Paddings.paddingSymmetric(boxScope.align(base, UiAlignment.CENTER),
                        compact ? 3.0F : 8.0F, 0.0F, 2);
                long fontSize;
                // toSpSize reads the density composition local, so each call sits in its own
                // replace group keyed by the compact flag; compact uses 8 on 10, regular 12 on 15,
                // with 3 versus 8 of horizontal padding and 2 versus 4 lines.
                if (compact) {
                    composer.startReplaceGroup(1712072452);
                    fontSize = toSpSize(8.0F, composer);
                } else {
                    composer.startReplaceGroup(1712072997);
                    fontSize = toSpSize(12.0F, composer);
                }
                composer.endGroup(false);
                float lineHeightValue;
                if (compact) {
                    composer.startReplaceGroup(1712074789);
                    lineHeightValue = 10.0F;
                } else {
                    composer.startReplaceGroup(1712075365);
                    lineHeightValue = 15.0F;
                }
                long lineHeight = toSpSize(lineHeightValue, composer);
                composer.endGroup(false);
                Weight medium = Weight.MEDIUM;
                long textColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.titleColor)
                        : ColorMath.fromArgb(light != 0 ? 4278454825L : lightTextArgb);
                int maxLines = compact ? 2 : 4;
                Texts.text(title, titleModifier, textColor, fontSize, medium, null, 0L, null, new TextAlignment(3),
                        lineHeight, 2, false, maxLines, 0, null, null, composer, dirty & 0xe | 0x180000, 384, 238504);
            } else {
                composer.startReplaceGroup(1464353929);
            }
            composer.endGroup(false);
            ImagePainter picture = ResourceHelpers.painterResource(R.drawable.cover_pic, 0, composer);
            // The cover_pic drawable fills 94% of the width and 36% (compact) or 35% (regular) of
            // the height from the bottom-end corner, stretched to fill; it is fully opaque on
            // light themes and 20% on dark.
            UiModifier pictureModifier = Sizes.fillMaxHeight(Sizes.fillMaxWidth(
                    Paddings.paddingWithDefaults(boxScope.align(base, UiAlignment.BOTTOM_END), compact ? 2.0F : 6.0F,
                            0.0F, 0.0F, 0.0F, 14), 0.94F),
                    compact ? 0.36F : 0.35F);
            float alpha = light != 0 ? 1.0F : 0.2F;
            Images.painter(picture, null, pictureModifier, null, ImageScales.FILL_BOUNDS, alpha, null, composer, 24632,
                    72);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 4 identifies this function within the shared StringFlagRestart class.
            scope.block = new StringFlagRestart(title, modifier, compact, changed, defaults, 4);
        }
    }

    // Soft shadow behind a cover; skipped when the theme asks for flat covers.
    public static final void Divider(UiShape shape, float alpha, UiModifier modifier, UiComposer composer,
            int changed) {
        composer.startRestartGroup(326287827);
        // Shape uses slot bits 4-6 (32/16) and alpha bits 7-9; the modifier slot is always filled
        // with 0xc00, so it is never compared.
        int flags = (composer.changed(shape) ? 32 : 16) | changed;
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changedFloat(alpha) ? 256 : 128) : flags) | 0xc00;
        UiModifier resultModifier;
        // Example: BookCard passes 6; with shape and alpha unchanged, dirty & 0x493 = 2 + 16 + 128
        // + 1024 = 1170 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            if (palette != null) {
                ThemeEffects effects = palette.effects;
                // Flat covers end the restart group early with its own restart block and draw
                // nothing; a palette without effects still gets the shadow.
                if (effects != null && effects.flatCovers) {
                    RestartScope scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new ShadowSkippedRestart(shape, alpha, changed);
                        return;
                    }
                    return;
                }
            }
            // The shadow box matches the parent and is shifted by 3 and 4, so the shadow falls
            // toward the lower end side of the cover.
            UiModifier offset = ModifierExtras.offset(BoxScopeHelper.INSTANCE.matchParentSize(), ItemSpacing,
                    DividerThickness);
            long black = ColorValue.BLACK;
            // Ambient shade is 80% of the requested alpha: with 0.9 it is 0.72 black, with 0.18 it
            // is 0.144 black, while the spot shade uses the alpha as given.
            long ambientColor = ColorValue.withAlpha(0.8F * alpha, black);
            long spotColor = ColorValue.withAlpha(alpha, black);
            // A near-invisible 0.001 black fill in the same shape backs the shadow; Shadows.shadow
            // receives TitleTextSize (13) as its size.
            Boxes.box(ModifierDraw.background(Shadows.shadow(offset, TitleTextSize, shape, false, ambientColor, spotColor),
                    ColorValue.withAlpha(0.001F, black), shape), composer, 0);
            // After drawing, the restart block carries BaseModifier; after a skip it carries the
            // incoming modifier.
            resultModifier = BaseModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShadowRestart(shape, alpha, resultModifier, changed);
        }
    }

    /**
     * Draws a 15 by 15 push-pin icon in the scheme's primary colour for pinned items; it emits
     * nothing otherwise.
     */
    public static final void PinnedIcon(boolean pinned, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(2137855390);
        int dirty = (composer.changedBoolean(pinned) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        RestartScope scope;
        PinnedIconRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (!pinned) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PinnedIconRestart(changed, 0, modifier, pinned);
                    scope.block = restart;
                    return;
                }
                return;
            }
            VectorIcon pinIcon = PinIcons.pushPin();
            // The content description comes from Localizer using a fixed key, so screen readers
            // receive the localized text.
            String description = Localizer.get("\u7f6e\u9876");
            long tint = ((AppColorScheme) composer.consume(ThemeLocals.COLORS)).primary;
            IconViews.icon(pinIcon, description, Sizes.height(Sizes.width(modifier, 15.0F), 15.0F), tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PinnedIconRestart(changed, 1, modifier, pinned);
        scope.block = restart;
    }

    public static final void ListLoadingIndicator(boolean loading, UiModifier modifier, UiComposer composer,
            int changed) {
        // Same shape as LoadingIndicator, but it registers OverlayRestart tags 2 and 3 instead of
        // 0 and 1.
        composer.startRestartGroup(1058093473);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (!loading) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new OverlayRestart(changed, 2, modifier, loading);
                    return;
                }
                return;
            }
            // Only 7.5% black, so the list row's text stays readable while its spinner runs.
            UiModifier scrim = ModifierDraw.background(modifier, ColorValue.withAlpha(0.075F, ColorValue.BLACK),
                    ModifierExtras.RECTANGLE);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, scrim);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            Progress.circular(Sizes.height(Sizes.width(BaseModifier.INSTANCE, 28.0F), 28.0F),
                    ((AppColorScheme) composer.consume(ThemeLocals.COLORS)).primary, 2.0F, 0L, 0, 0.0F, composer, 390,
                    56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestart(changed, 3, modifier, loading);
        }
    }

    /**
     * Parameter order is rating, changed, composer, modifier; slots are still rating at bits 1-3
     * and modifier at 4-6.
     */
    public static final void RatingBadge(int rating, int changed, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(1980668197);
        int dirty = (composer.changedInt(rating) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A rating of zero or less draws nothing and ends the group early with tag 1; the
            // normal end uses tag 2.
            if (rating <= 0) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new IntValueRestart(rating, modifier, changed, 1);
                    return;
                }
                return;
            }
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            // A 28 by 18 badge filled with the home style's badge background or 30% black, shaped
            // by Shapes.roundedWithDefaults with 7 as its last argument.
            UiModifier badgeSize = ModifierDraw.background(Sizes.height(Sizes.width(modifier, 28.0F), 18.0F),
                    homeStyle != null ? PaletteSupport.toColor(homeStyle.badgeBackground)
                            : ColorValue.withAlpha(0.3F, ColorValue.BLACK),
                    Shapes.roundedWithDefaults(0.0F, 0.0F, 0.0F, 7));
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, badgeSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            String stars = "\u2605" + rating;
            long fontSize = toSpSize(11.0F, composer);
            long lineHeight = toSpSize(11.0F, composer);
            Weight bold = Weight.BOLD;
            Texts.text(stars, null, homeStyle != null ? PaletteSupport.toColor(homeStyle.accentColor) : ColorValue.WHITE,
                    fontSize, bold, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 1, 0, null, null,
                    composer, 1572864, 24576, 242602);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntValueRestart(rating, modifier, changed, 2);
        }
    }

    /**
     * The shelf list under the name its screen callers use (RenderPlan restarts it,
     * ComposableContentLambda calls it): HomeBookList (the same 18 values in the same
     * order), given the padding as an InsetPadding and the layout choice as the HomeLayout of the
     * same ordinal, as ShelfBody hands them.
     */
    public static final void BookshelfScreen(Theme padding, List books, SortOption layout, ReaderOptions options,
            Set selectedIds, boolean refreshing, int listKey, kotlin.jvm.functions.Function0 onRefresh,
            kotlin.jvm.functions.Function0 onActionCardClick, UnaryFunction onOpen, UnaryFunction onLongPress,
            UnaryFunction onDownload, boolean syncEnabled, Map syncStatuses, Function2 onBookEvent,
            boolean selectionMode, Set loadingIds, UnaryFunction onToggleSelection, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1467285236);
        // Padding that is not already an InsetPadding is copied into a FixedPadding, reading start
        // and end for left-to-right layout whatever the current direction.
        InsetPadding contentPadding = padding instanceof InsetPadding ? (InsetPadding) padding
                : new FixedPadding(padding.calculateStartPadding(LayoutDirection.Ltr), padding.top(),
                        padding.calculateEndPadding(LayoutDirection.Ltr), padding.bottom());
        // The layout is mapped by ordinal, so SortOption must have no more constants than
        // HomeLayout. changed is passed as 0, so HomeBookList compares every slot itself, and a
        // null onBookEvent stays null rather than being wrapped.
        HomeBookList(contentPadding, books, HomeLayout.values()[layout.ordinal()], options, selectedIds, refreshing, listKey,
                onRefresh::invoke, onActionCardClick::invoke, onOpen::invoke, onLongPress::invoke, onDownload::invoke,
                syncEnabled, syncStatuses, onBookEvent == null ? null : onBookEvent::invoke, selectionMode, loadingIds,
                onToggleSelection::invoke, (UiComposer) composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's own padding and layout objects and wraps
            // options in a LayoutSpec unless they already are one, so a rerun goes through the
            // same conversions.
            scope.block = new RenderPlan(padding, books, layout, options instanceof LayoutSpec ? (LayoutSpec) options : new LayoutSpec(options),
                    selectedIds, refreshing, listKey, onRefresh::invoke, onActionCardClick::invoke, onOpen, onLongPress,
                    onDownload, syncEnabled, syncStatuses, onBookEvent == null ? null : onBookEvent::invoke, selectionMode,
                    loadingIds, onToggleSelection, changed);
        }
    }

    public static final void HomeBookList(InsetPadding contentPadding, List books, HomeLayout layout,
            ReaderOptions options, Set selectedIds, boolean refreshing, int listKey, Callback0 onRefresh,
            Callback0 onActionCardClick, Callback1 onOpen, Callback1 onLongPress, Callback1 onDownload,
            boolean syncEnabled, Map syncStatuses, BookEventHandler onBookEvent, boolean selectionMode,
            Set loadingIds, Callback1 onToggleSelection, UiComposer composer, int changed) {
        composer.startRestartGroup(-331821978);
        // First dirty word: padding, books, layout (compared by ordinal), options, selectedIds,
        // refreshing, listKey, onRefresh, onActionCardClick and onOpen, each in a three-bit slot.
        int flags = changed | (composer.changed(contentPadding) ? 4 : 2) | (composer.changedInstance(books) ? 32 : 16)
                | (composer.changedInt(layout.ordinal()) ? 256 : 128) | (composer.changed(options) ? 2048 : 1024)
                | (composer.changedInstance(selectedIds) ? 16384 : 8192);
        int withRefreshing = flags | (composer.changedBoolean(refreshing) ? 131072 : 65536);
        int withKey = withRefreshing | (composer.changedInt(listKey) ? 1048576 : 524288);
        int dirty = withKey | (composer.changedInstance(onRefresh) ? 8388608 : 4194304)
                | (composer.changedInstance(onActionCardClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpen) ? 536870912 : 268435456);
        // The second word holds the remaining eight slots; onDownload's slot is filled with 0x30
        // and never compared, so a new onDownload alone does not cause a rerun.
        int dirtyRest = 0x30 | (composer.changedInstance(onLongPress) ? 4 : 2)
                | (composer.changedBoolean(syncEnabled) ? 256 : 128)
                | (composer.changedInstance(syncStatuses) ? 2048 : 1024)
                | (!composer.changedInstance(onBookEvent) ? 8192 : 16384)
                | (composer.changedBoolean(selectionMode) ? 131072 : 65536)
                | (composer.changedInstance(loadingIds) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleSelection) ? 8388608 : 4194304);
        // The body may be skipped only when both words read all same: 306783378 for the first, and
        // 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490 for the second.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x492493 & dirtyRest) != 4793490)) {
            // Three separate scroll states (grid, list, compact list) are remembered here and all
            // handed to the content lambda.
            GridScrollState gridState = GridScrollStates.remember(0, 3, composer);
            ListScrollState listState = ListScrollStates.remember(0, 3, composer);
            ListScrollState compactListState = ListScrollStates.remember(0, 3, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            SharedToken empty = RememberSlot.EMPTY;
            // The expand state is built from the current Context and rebuilt only when that
            // Context changes.
            if (contextChanged || remembered == empty) {
                remembered = new HomeExpandState(context);
                composer.updateRememberedValue(remembered);
            }
            HomeExpandState expandState = (HomeExpandState) remembered;
            ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background);
            LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.LAYOUT_DIRECTION);
            // The bottom inset is handed to the list content instead of padding the column, whose
            // bottom padding is 0 below.
            float bottomPadding = contentPadding.bottom();
            Object[] inputs = new Object[0];
            boolean stateChanged = composer.changedInstance(expandState);
            Object initializer = composer.rememberedValue();
            if (stateChanged || initializer == empty) {
                initializer = new ExpandStateInit(expandState, 0);
                composer.updateRememberedValue(initializer);
            }
            // A saved boolean that starts from the expand state's initializer; it holds the
            // collapsed flag, so expanded is its negation.
            ReadableValue collapsedState = (MutableValue) ResourceHelpers.rememberSaveable(inputs,
                    (Callback0) initializer, composer, 0);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier rootSize = Sizes.fillMaxSize(base, 1.0F);
            MeasureRule rootRule = Boxes.measurePolicy(UiAlignment.TOP_START, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentLocals();
            UiModifier rootModifier = ModifierDraw.materialize(composer, rootSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAlignment.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rootRule);
            NodeSetter setLocals = UiAlignment.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter setKeyHash = UiAlignment.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rootKeyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAlignment.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rootModifier);
            // Applies the Home screen's screen-level effects before any content is laid out.
            ScreenEffects.apply(AppScreen.Home, null, composer, 6);
            UiModifier columnSize = Paddings.paddingWithDefaults(Sizes.fillMaxSize(base, 1.0F),
                    Paddings.startPadding(contentPadding, direction), contentPadding.top(),
                    Paddings.endPadding(contentPadding, direction), 0.0F, 8);
            ColumnRule columnRule = Columns.measurePolicy(Arrangements.TOP, UiAlignment.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierDraw.materialize(composer, columnSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnRule);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            boolean expanded = !(Boolean) collapsedState.getValue();
            boolean toggleInvalid = composer.changed(collapsedState) | composer.changedInstance(expandState);
            Object toggle = composer.rememberedValue();
            // The toggle action is rebuilt whenever the saved state or the expand state changes,
            // so it always writes to the current pair.
            if (toggleInvalid || toggle == empty) {
                toggle = new BoundAction(expandState, 26, collapsedState);
                composer.updateRememberedValue(toggle);
            }
            // dirty >> 21 & 0x70 moves onActionCardClick (bits 25-27) into ExpandableSection's
            // second slot; the toggle's slot is left for it to compare.
            ExpandableSection(expanded, onActionCardClick, (Callback0) toggle, composer, dirty >> 21 & 0x70);
            // The movable group is keyed by listKey, so a new listKey gives the refresh box and
            // its content a new group identity rather than updating the old one.
            composer.startMovableGroup(-1842727949, listKey);
            // The refresh box takes the remaining height (weight 1). The flags move refreshing
            // into its first slot and onRefresh into its second, and fill the content slot with
            // 0x180000.
            UiExtras.refreshBox(refreshing, onRefresh, Sizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                    null, null,
                    Paddings.composableLambda(1133234107,
                            new HomeListContent(books, layout, options, bottomPadding, listState, selectedIds,
                                    selectionMode, loadingIds, syncEnabled, syncStatuses, onBookEvent,
                                    onToggleSelection, onOpen, onLongPress, onDownload, compactListState, gridState),
                            composer),
                    composer, dirty >> 15 & 0xe | 0x180000 | dirty >> 18 & 0x70);
            // Closes, in order, the movable group, the column and the root box.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeScreenRestart(contentPadding, books, layout, options, selectedIds, refreshing,
                    listKey, onRefresh, onActionCardClick, onOpen, onLongPress, onDownload, syncEnabled, syncStatuses,
                    onBookEvent, selectionMode, loadingIds, onToggleSelection, changed);
        }
    }

    /**
     * Parameter order is changed, onClick, composer, modifier; slots are modifier at bits 1-3 and
     * onClick at 4-6.
     */
    public static final void ActionCard(int changed, Callback0 onClick, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(-829127722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int light = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (!(ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F)) {
                light = 0;
            }
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            // A rounded 8 surface made clickable over a pressable clip of the same shape; its
            // colour is the home style's card background, else sky on light themes and navy on
            // dark, and PaletteContent tag 13 draws the inside.
            Surfaces.surface(
                    ClickModifiers.clickable(Surfaces.pressableClip(modifier, Shapes.rounded(8.0F), composer), false,
                            null, onClick, 15),
                    Shapes.rounded(8.0F),
                    homeStyle != null ? PaletteSupport.toColor(homeStyle.cardBackground)
                            : light != 0 ? ColorAccentSky : ColorAccentNavy,
                    0L, 0.0F, null, Paddings.composableLambda(1941080716, new PaletteContent(13, homeStyle), composer),
                    composer, 12779520, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdateLambda(modifier, onClick, changed, 0);
        }
    }

    /**
     * Fixed-height header area: always one 40-tall ActionCard, plus an ExpandedActionCard when
     * expanded.
     */
    public static final void ExpandableSection(boolean expanded, Callback0 onCardClick, Callback0 onToggle,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-2117987159);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // Heights leave room for the content: 10 top padding + 40 card = 50 fits in 65, and
            // expanded 50 + 15 spacer + 70 card = 135 fits in 150.
            UiModifier sectionSize = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), expanded ? 150.0F : 65.0F);
            ColumnRule columnRule = Columns.measurePolicy(Arrangements.TOP, UiAlignment.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, sectionSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, columnRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            // dirty & 0x70 passes onCardClick's slot straight through, since ActionCard's onClick
            // also sits in bits 4-6.
            ActionCard(dirty & 0x70, onCardClick, composer, Sizes.height(
                    Paddings.paddingWithDefaults(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 10.0F, 20.0F, 0.0F, 8), 40.0F));
            if (expanded) {
                composer.startReplaceGroup(-1772482162);
                Spacers.spacer(composer, Sizes.height(base, 15.0F));
                // The toggle slot (bits 7-9) moves to bits 4-6, and 6 fills the modifier slot
                // because a fresh modifier is built on each pass.
                ExpandedActionCard(dirty >> 3 & 0x70 | 6, onToggle, composer,
                        Sizes.height(Paddings.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 70.0F));
            } else {
                composer.startReplaceGroup(-1792977533);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagPairRestart(expanded, onCardClick, onToggle, changed, 2);
        }
    }

    public static final void ExpandedActionCard(int changed, Callback0 onToggle, UiComposer composer,
            UiModifier modifier) {
        composer.startRestartGroup(-1300488562);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = (changed & 0x30) == 0 ? flags | (composer.changedInstance(onToggle) ? 32 : 16) : flags;
        int light = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (ColorMath.luminance(((AppColorScheme) composer.consume(ThemeLocals.COLORS)).background) > 0.5F) {
                light = 1;
            }
            ColorPalette palette = (ColorPalette) composer.consume(PaletteSupport.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            // Card, title and subtitle colours each prefer the home style, then fall back to sky
            // or navy, black or white, and sand or sea by theme lightness.
            long cardColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.cardBackground)
                    : light != 0 ? ColorAccentSky : ColorAccentNavy;
            long titleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.titleColor)
                    : light != 0 ? ColorValue.BLACK : ColorValue.WHITE;
            long subtitleColor = homeStyle != null ? PaletteSupport.toColor(homeStyle.subtitleColor)
                    : light != 0 ? ColorAccentSand : ColorAccentSea;
            // A rounded 12 surface whose inside, drawn by ExpandedCardContent, receives the two
            // text colours and the toggle action.
            Surfaces.surface(modifier, Shapes.rounded(12.0F), cardColor, 0L, 0.0F, null,
                    Paddings.composableLambda(-148121020, new ExpandedCardContent(titleColor, subtitleColor, onToggle),
                            composer),
                    composer, dirty & 0xe | 0xc30000, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdateLambda(modifier, onToggle, changed, 1);
        }
    }

    /**
     * A 24 circle shown only when visible is true: filled primary with a white 16 check when
     * selected, 88% white with a grey border otherwise.
     */
    public static final void SelectionIndicator(boolean visible, boolean selected, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1229150848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        RestartScope scope;
        SelectionRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Hidden indicators end the group early with SelectionRestart tag 0; drawn ones reach
            // the tag 1 block.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SelectionRestart(visible, selected, modifier, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            long primary = ((AppColorScheme) composer.consume(ThemeLocals.COLORS)).primary;
            UiModifier sized = Sizes.size(modifier, 24.0F);
            long fillColor = selected ? primary : ColorValue.withAlpha(0.88F, ColorValue.WHITE);
            UiShape circle = Shapes.CIRCLE;
            UiModifier circleModifier = ModifierDraw.border(ModifierDraw.background(sized, fillColor, circle), 1.0F,
                    !selected ? ColorMath.fromArgb(4291348680L) : primary, circle);
            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierDraw.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
            if (selected) {
                composer.startReplaceGroup(1992266633);
                VectorIcon check = ColorMath.checkIcon();
                long white = ColorValue.WHITE;
                IconViews.icon(check, null, Sizes.size(BaseModifier.INSTANCE, 16.0F), white, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(1928313416);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SelectionRestart(visible, selected, modifier, changed, 1);
        scope.block = restart;
    }

    /**
     * Small corner badge showing a book's sync state; for some states it also starts a download
     * when tapped.
     */
    public static final void SyncStatusBadge(SyncStatusEntry entry, boolean hasLocalFile, boolean enabled,
            Callback1 onDownload, UiModifier modifier, UiComposer composer, int changed) {
        BoxAlign bottomEnd = UiAlignment.BOTTOM_END;
        composer.startRestartGroup(-1194444741);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(hasLocalFile) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        RestartScope scope;
        DispatchingLambda restart;
        drawn: {
            if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
                // Nothing is drawn when the badge is disabled, the entry is null or the status is
                // SYNCED; that path ends the group with tag 0.
                if (enabled && entry != null) {
                    SyncStatus status = entry.status;
                    if (status != SyncStatus.SYNCED) {
                        // Ordinals 4, 5, 6 and 8 are always shown; ordinals 1 and 7 are shown only
                        // when there is no local file; every other ordinal is hidden and ends the
                        // group with tag 1.
                        int ordinal = status.ordinal();
                        hidden: {
                            shown: {
                                if (ordinal != 1) {
                                    switch (ordinal) {
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 8:
                                            break shown;
                                        case 7:
                                            break;
                                        default:
                                            break hidden;
                                    }
                                }
                                if (hasLocalFile) {
                                    break hidden;
                                }
                            }
                            SyncStatus[] downloadable = new SyncStatus[3];
                            SyncStatus pendingDownload = SyncStatus.PENDING_DOWNLOAD;
                            SyncStatus errorDownload = SyncStatus.ERROR_DOWNLOAD;
                            downloadable[0] = SyncStatus.REMOTE_ONLY;
                            downloadable[1] = pendingDownload;
                            downloadable[2] = errorDownload;
                            // The badge is tappable only for REMOTE_ONLY, PENDING_DOWNLOAD and
                            // ERROR_DOWNLOAD with a non-blank remote path.
                            int clickable = SetUtil.setOf(downloadable).contains(status)
                                    && !StringUtil.isBlank(entry.remotePath) ? 1 : 0;
                            int downloading = status == SyncStatus.DOWNLOADING ? 1 : 0;
                            UiModifier sized = Sizes.size(modifier, 34.0F);
                            BaseModifier base = BaseModifier.INSTANCE;
                            SharedToken empty = RememberSlot.EMPTY;
                            UiModifier clickModifier;
                            if (clickable != 0) {
                                composer.startReplaceGroup(-1105091241);
                                // The remembered download action is rebuilt when the entry slot
                                // reads 4 or the onDownload slot reads 2048, that is when either
                                // changed.
                                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                                Object action = composer.rememberedValue();
                                if (invalid != 0 || action == empty) {
                                    action = new BoundAction(onDownload, 27, entry);
                                    composer.updateRememberedValue(action);
                                }
                                clickModifier = ClickModifiers.clickable(base, false, null, (Callback0) action, 15);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1105090173);
                                composer.endGroup(false);
                                clickModifier = base;
                            }
                            UiModifier badgeSize = sized.then(clickModifier);
                            MeasureRule boxRule = Boxes.measurePolicy(UiAlignment.TOP_START, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierDraw.materialize(composer, badgeSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(NodeFactory.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiAlignment.SET_MEASURE_POLICY, composer, boxRule);
                            NodeUpdater.set(UiAlignment.SET_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(UiAlignment.SET_KEY_HASH, composer, keyHashValue);
                            NodeUpdater.syncKeyHash(composer);
                            NodeUpdater.set(UiAlignment.SET_MODIFIER, composer, materialized);
                            BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
                            UiModifier backdrop = boxScope.matchParentSize();
                            Object drawBackdrop = composer.rememberedValue();
                            // The backdrop drawing lambda has no inputs, so it is created once and
                            // kept in its slot.
                            if (drawBackdrop == empty) {
                                drawBackdrop = new DefaultLambdas(5);
                                composer.updateRememberedValue(drawBackdrop);
                            }
                            ImageHelpers.canvas(backdrop, (Callback1) drawBackdrop, composer, 48);
                            // A downloading entry shows a 15 white spinner at the bottom-end
                            // instead of an icon.
                            if (downloading != 0) {
                                composer.startReplaceGroup(-274284280);
                                Progress.circular(Sizes.size(Paddings.paddingWithDefaults(boxScope.align(base, bottomEnd),
                                        0.0F, 0.0F, 3.0F, 3.0F, 3), 15.0F), ColorValue.WHITE, 1.6F, 0L, 0, 0.0F,
                                        composer, 432, 56);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-273947279);
                                int iconOrdinal = status.ordinal();
                                VectorIcon icon;
                                // Ordinals 4 and 5 use the cloud-download icon, 8 the error
                                // outline and any other shown ordinal the schedule icon; each is
                                // built on first use and cached in its static field.
                                if (iconOrdinal != 4 && iconOrdinal != 5) {
                                    if (iconOrdinal != 8) {
                                        icon = ResourceHelpers.cachedScheduleIcon;
                                        if (icon == null) {
                                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Schedule", 24.0F, 24.0F,
                                                    24.0F, 24.0F, 0L, 0, false, 96);
                                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                                            VectorPath path = new VectorPath((byte) 0, 2);
                                            path.moveTo(11.99F, 2.0F);
                                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                                            path.close();
                                            path.moveTo(12.0F, 20.0F);
                                            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                                            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                                            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                                            path.close();
                                            path.moveTo(12.5F, 7.0F);
                                            path.lineTo(11.0F, 7.0F);
                                            path.verticalLineToRelative(6.0F);
                                            path.lineToRelative(5.25F, 3.15F);
                                            path.lineToRelative(0.75F, -1.23F);
                                            path.lineToRelative(-4.5F, -2.67F);
                                            path.close();
                                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                            icon = builder.build();
                                            ResourceHelpers.cachedScheduleIcon = icon;
                                        }
                                    } else {
                                        icon = Images.cachedErrorOutline;
                                        if (icon == null) {
                                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ErrorOutline", 24.0F,
                                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                                            VectorPath path = new VectorPath((byte) 0, 2);
                                            path.moveTo(11.0F, 15.0F);
                                            path.horizontalLineToRelative(2.0F);
                                            path.verticalLineToRelative(2.0F);
                                            path.horizontalLineToRelative(-2.0F);
                                            path.verticalLineToRelative(-2.0F);
                                            path.close();
                                            path.moveTo(11.0F, 7.0F);
                                            path.horizontalLineToRelative(2.0F);
                                            path.verticalLineToRelative(6.0F);
                                            path.horizontalLineToRelative(-2.0F);
                                            path.lineTo(11.0F, 7.0F);
                                            path.close();
                                            path.moveTo(11.99F, 2.0F);
                                            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                                            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                                            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                                            path.close();
                                            path.moveTo(12.0F, 20.0F);
                                            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                                            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                                            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                                            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                                            path.close();
                                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                            icon = Images.cachedErrorOutline = builder.build();
                                        }
                                    }
                                } else {
                                    icon = Arrangements.cachedCloudDownloadIcon;
                                    if (icon == null) {
                                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CloudDownload", 24.0F, 24.0F,
                                                24.0F, 24.0F, 0L, 0, false, 96);
                                        SolidFill fill = new SolidFill(ColorValue.BLACK);
                                        VectorPath path = new VectorPath((byte) 0, 2);
                                        path.moveTo(19.35F, 10.04F);
                                        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                                        path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                                        path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                                        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                                        path.horizontalLineToRelative(13.0F);
                                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                                        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                                        path.close();
                                        path.moveTo(19.0F, 18.0F);
                                        path.lineTo(6.0F, 18.0F);
                                        path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                                        path.curveToRelative(0.0F, -2.05F, 1.53F, -3.76F, 3.56F, -3.97F);
                                        path.lineToRelative(1.07F, -0.11F);
                                        path.lineToRelative(0.5F, -0.95F);
                                        path.curveTo(8.08F, 7.14F, 9.94F, 6.0F, 12.0F, 6.0F);
                                        path.curveToRelative(2.62F, 0.0F, 4.88F, 1.86F, 5.39F, 4.43F);
                                        path.lineToRelative(0.3F, 1.5F);
                                        path.lineToRelative(1.53F, 0.11F);
                                        path.curveToRelative(1.56F, 0.1F, 2.78F, 1.41F, 2.78F, 2.96F);
                                        path.curveToRelative(0.0F, 1.65F, -1.35F, 3.0F, -3.0F, 3.0F);
                                        path.close();
                                        path.moveTo(13.45F, 10.0F);
                                        path.horizontalLineToRelative(-2.9F);
                                        path.verticalLineToRelative(3.0F);
                                        path.lineTo(8.0F, 13.0F);
                                        path.lineToRelative(4.0F, 4.0F);
                                        path.lineToRelative(4.0F, -4.0F);
                                        path.horizontalLineToRelative(-2.55F);
                                        path.close();
                                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                        icon = builder.build();
                                        Arrangements.cachedCloudDownloadIcon = icon;
                                    }
                                }
                                int labelOrdinal = status.ordinal();
                                // Ordinals 4, 5 and 8 get the description that mentions WebDAV;
                                // all others get the other fixed text.
                                String description = labelOrdinal != 4 && labelOrdinal != 5 && labelOrdinal != 8
                                        ? "\u7b49\u5f85\u4e91\u7aef\u6587\u4ef6" : "\u4eceWebDAV\u4e0b\u8f7d";
                                long white = ColorValue.WHITE;
                                IconViews.icon(icon, description, Sizes.size(Paddings.paddingWithDefaults(
                                        boxScope.align(base, bottomEnd), 0.0F, 0.0F, 2.0F, 2.0F, 3), 17.0F), white,
                                        composer, 3072, 0);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                            // Leaves through the drawn label to the common end, which registers
                            // tag 2, the same tag the skip path uses.
                            break drawn;
                        }
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new DispatchingLambda(entry, hasLocalFile, enabled, onDownload, modifier, changed, 1);
                            scope.block = restart;
                            return;
                        }
                        return;
                    }
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DispatchingLambda(entry, hasLocalFile, enabled, onDownload, modifier, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DispatchingLambda(entry, hasLocalFile, enabled, onDownload, modifier, changed, 2);
        scope.block = restart;
    }

    // Resolves the sync state to show, taking into account whether the local file still exists.
    public static final SyncStatusEntry syncStatusFor(boolean enabled, Map statuses, HomeBookUiModel book) {
        // Folders and disabled sync always give null; the map must be non-null otherwise, since it
        // is read without a check.
        if (enabled && !book.isFolder) {
            SyncStatusEntry entry = (SyncStatusEntry) statuses.get(book.id);
            String filePath = book.filePath;
            if (StringUtil.isBlank(filePath)) {
                filePath = null;
            }
            File file;
            // The local file counts only when the path is non-blank, exists and is a regular file.
            if (filePath == null || !(file = new File(filePath)).exists() || !file.isFile()) {
                file = null;
            }
            if (entry != null) {
                SyncStatus status = entry.status;
                // Example: a SYNCED entry whose file was deleted but whose remote path is set
                // comes back as a copy with status REMOTE_ONLY, so the badge offers a download.
                if (status == SyncStatus.SYNCED && file == null && !StringUtil.isBlank(entry.remotePath)) {
                    return SyncStatusEntry.copy(entry, SyncStatus.REMOTE_ONLY, null, 253);
                }
                // With the file present, local-side states (LOCAL_ONLY, PENDING_UPLOAD, UPLOADING,
                // ERROR_UPLOAD) give null and no badge; any other entry is returned unchanged.
                if (file != null) {
                    SyncStatus[] localStates = new SyncStatus[4];
                    SyncStatus uploading = SyncStatus.UPLOADING;
                    SyncStatus errorUpload = SyncStatus.ERROR_UPLOAD;
                    localStates[0] = SyncStatus.LOCAL_ONLY;
                    localStates[1] = SyncStatus.PENDING_UPLOAD;
                    localStates[2] = uploading;
                    localStates[3] = errorUpload;
                    if (SetUtil.setOf(localStates).contains(status)) {
                        return null;
                    }
                }
                return entry;
            }
        }
        return null;
    }

    /** coverDrawableFor, coverTint and CoverPlaceholder under the names the stats screen (BookUiKt) calls. */
    public static final Integer coverResourceId(String name) {
        // Pure delegations, so any change to coverDrawableFor, coverTint or CoverPlaceholder
        // reaches these callers as well.
        return coverDrawableFor(name);
    }

    public static final long dimColor(long color, boolean light) {
        return coverTint(color, light);
    }

    public static final void CoverTitleOverlay(String title, UiModifier modifier, boolean compact, UiComposer composer,
            int changed, int defaults) {
        CoverPlaceholder(title, modifier, compact, composer, changed, defaults);
    }

    public static final Integer coverDrawableFor(String name) {
        // The hash code picks a candidate and equals confirms it, so a string that merely shares a
        // hash still falls through to the default.
        int hashCode = name.hashCode();
        if (hashCode != 0) {
            if (hashCode != 25831777) {
                if (hashCode != 958483889) {
                    switch (hashCode) {
                        case -351770713:
                            if (!name.equals("cover_10")) {
                                break;
                            }
                            return R.drawable.cover_10;
                        case -351770712:
                            if (!name.equals("cover_11")) {
                                break;
                            }
                            return R.drawable.cover_11;
                        case -351770711:
                            if (!name.equals("cover_12")) {
                                break;
                            }
                            return R.drawable.cover_12;
                        default:
                            switch (hashCode) {
                                case 958483882:
                                    if (!name.equals("cover_2")) {
                                        break;
                                    }
                                    return R.drawable.cover_2;
                                case 958483883:
                                    if (!name.equals("cover_3")) {
                                        break;
                                    }
                                    return R.drawable.cover_3;
                                case 958483884:
                                    if (!name.equals("cover_4")) {
                                        break;
                                    }
                                    return R.drawable.cover_4;
                                case 958483885:
                                    if (!name.equals("cover_5")) {
                                        break;
                                    }
                                    return R.drawable.cover_5;
                                case 958483886:
                                    if (!name.equals("cover_6")) {
                                        break;
                                    }
                                    return R.drawable.cover_6;
                                case 958483887:
                                    if (!name.equals("cover_7")) {
                                        break;
                                    }
                                    return R.drawable.cover_7;
                                default:
                                    break;
                            }
                            break;
                    }
                } else if (name.equals("cover_9")) {
                    return R.drawable.cover_9;
                }
            } else if (name.equals("\u65e0\u5c01\u9762")) {
                // This fixed name and the empty string are the only inputs that give null, which
                // callers read as having no built-in cover.
                return null;
            }
        } else if (name.equals("")) {
            return null;
        }
        // Every other name, such as cover_1, cover_8 or an unknown one, gets R.drawable.cover_1.
        return R.drawable.cover_1;
    }

    public static final long toSpSize(float size, ComposerBase composer) {
        // Reads the density composition local, so it may only be called during composition, and
        // callers put conditional calls inside replace groups.
        return UnitConvert.toSp(size, 4294967296L, (DensityInfo) composer.consume(UiLocals.DENSITY));
    }

    // Dark themes blend the cover color towards a dark grey.
    public static final long coverTint(long color, boolean light) {
        if (light) {
            return color;
        }
        // Dark themes mix the colour with a fixed dark literal at fraction 0.48 through
        // ColorMath.lerp; light themes return the colour unchanged.
        return ColorMath.lerp(0.48F, color, ColorMath.fromArgb(4282006074L));
    }

    public static final UiShape cornerRadiusFor(CoverStyle style) {
        // Style ordinal 0 gives 6-unit corners, 1 square corners and 2 a 5-unit radius; any other
        // ordinal goes to Errors.noWhenBranch.
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return Shapes.rounded(5.0F);
                }
                Errors.noWhenBranch();
                return null;
            }
            return Shapes.rounded(0.0F);
        }
        return Shapes.rounded(6.0F);
    }
}
