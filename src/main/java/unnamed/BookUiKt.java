/*
 * Renders a book's reading-statistics screen in Jetpack Compose and computes the figures it shows.
 * showLibraryScreen is the entry point. It filters statistics entries down to one book and groups
 * them by day and month. It then folds minutes, dates, note counts and file details into a
 * remembered BookStatsUiModel, which it hands to a lazy list together with scroll, selection,
 * effect and upgrade-prompt state. The other composables draw parts of such a screen: the cover,
 * header, stat grid, labelled cells, month cards and day rows. Each one computes change bits, then
 * either runs its body or skips it, and finally registers a restart block.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class BookUiKt {
    /**
     * Turns the day keys of the statistics map back into Dates in showLibraryScreen; keys that
     * fail to parse are dropped there. The formatter is built once at class load with the default
     * locale and shared by all callers.
     */
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Formats the earliest and latest reading dates: two-digit year, with month and day left
     * unpadded. It is shared in the same way as ISO_DATE_FORMAT.
     */
    public static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("yy.M.d", Locale.getDefault());

    /**
     * Draws one book cover in a bottom-centred box. The cover image comes from the custom cover
     * path, then an image keyed by the font family, then a drawable resource for that family, and
     * otherwise a title overlay. Options pick the corner shape, padding, title visibility, and an
     * optional stamp badge or spine strip. Light or dark theme decides the tint dimming, title
     * colour and spine alpha.
     */
    public static final void drawBookCover(HomeBookUiModel book, ReaderOptions options, BookStatsUiModel stats,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-597525108);
        // Each parameter owns a bit pair: 4/2 for book, 32/16 for options and 256/128 for stats.
        // The higher bit of a pair means "changed" and the lower means "same". These are ORed onto
        // whatever the caller already passed in changed.
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedInstance(stats) ? 256 : 128);
        // 0x93 selects bit 0 plus the low "same" bit of each pair, and 146 is exactly those three
        // "same" bits. So the second argument is false only when all three inputs reported
        // unchanged and bit 0 is clear, which lets the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean lightBackground;
            // A background luminance above 0.5 counts as a light theme. That single flag later
            // picks black or white title text, the tint dimming and the spine alpha (0.18 on
            // light, 0.3 on dark).
            if (ColorUtils.luminance(((AppColors) composer.consume(LocalAppColors.KEY)).background) > 0.5F) {
                lightBackground = true;
            } else {
                lightBackground = false;
            }
            // The theme palette is optional. Without one, homeStyle stays null and the title
            // colour falls back to black or white.
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
            ThemeHomeStyle homeStyle;
            if (palette != null) {
                homeStyle = palette.homeStyle;
            } else {
                homeStyle = null;
            }
            // The cover tint from stats is dimmed according to the light/dark flag before it is
            // painted as the cover background.
            long coverTint = BookListItemKt.dimColor(stats.coverTint, lightBackground);
            ShowMode showMode = options.showMode;
            String fontFamily = options.fontFamily;
            CoverStyle coverStyle = options.coverStyle;
            // Title visibility comes from the show mode's ordinal. Ordinal 0 shows the title only
            // when the book has no custom cover, ordinal 1 always shows it, and ordinal 2 never
            // does. For example, ordinal 0 on a book with hasCustomCover true gives showTitle 0.
            int modeIndex = showMode.ordinal();
            int showTitle;
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    if (modeIndex != 2) {
                        // Any ordinal outside 0–2 is routed to Errors.noWhenBranch.
                        Errors.noWhenBranch();
                        return;
                    }
                    showTitle = 0;
                } else {
                    showTitle = 1;
                }
            } else if (book.hasCustomCover) {
                showTitle = 0;
            } else {
                showTitle = 1;
            }
            // The clip shape is derived from the cover style and reused for the shadow, the clip
            // and the tint background, so all three share the same corners.
            UiShape shape = BookListItemKt.cornerRadiusFor(coverStyle);
            // Only cover style ordinal 1 gets 6 units of inner padding. Ordinals 0 and 2 get none,
            // and any other ordinal goes to noWhenBranch.
            int styleIndex = coverStyle.ordinal();
            float padding;
            if (styleIndex != 0) {
                if (styleIndex == 1) {
                    padding = 6.0F;
                } else {
                    if (styleIndex != 2) {
                        Errors.noWhenBranch();
                        return;
                    }
                    padding = 0.0F;
                }
            } else {
                padding = 0.0F;
            }
            // Both image loads go through the composer, so they are remembered across
            // recompositions. The second one uses the font family string as its image key.
            LoadedImage customCover = ImageLoader.rememberImage(book.coverPath, composer);
            LoadedImage styleCover = ImageLoader.rememberImage(fontFamily, composer);
            Integer coverResource = BookListItemKt.coverResourceId(fontFamily);
            // This flag is 1 only when all three cover sources are missing. That is the case in
            // which the title overlay, rather than an image, ends up showing the title.
            int noCoverImage = customCover == null && styleCover == null && coverResource == null ? 1 : 0;
            // A palette's cover title colour wins when a home style exists. Otherwise the title is
            // black on light backgrounds and white on dark ones.
            long titleColor = homeStyle != null ? ThemeHolder.parseColor(homeStyle.coverTitleColor)
                    : lightBackground ? UiColor.BLACK : UiColor.WHITE;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Constrains the cover to at most 128 by 185 units.
            Modifier2 sized = SizeModifiers.sizeWithin(modifier, 128.0F, 185.0F);
            long black = UiColor.BLACK;
            // Adds a 22-unit shadow in the cover shape, using black at 28% and 34% alpha as its
            // two shadow colours.
            Modifier2 shadowed = ModifierEnvGuardKt.withShadowDefaults(sized, 22.0F, shape,
                    UiColor.withAlpha(0.28F, black), UiColor.withAlpha(0.34F, black), 4);
            CoverStyle stamp = CoverStyle.Stamp;
            long frameColor;
            // Only the Stamp style paints an 88% white frame behind the cover. Every other style
            // uses a transparent frame.
            if (coverStyle == stamp) {
                frameColor = UiColor.withAlpha(0.88F, UiColor.WHITE);
            } else {
                frameColor = UiColor.TRANSPARENT;
            }
            // The order of this chain matters. The frame colour is painted first with 14-unit
            // rounded corners, then the padding is applied inside it, then content is clipped to
            // the style shape, and finally the tint is painted. So a nonzero padding leaves a
            // frame-coloured band of that width around the tinted cover.
            Modifier2 coverModifier = ModifierUtils.background(ComposeUtils.clip(ComposeUtils.padding(
                    ModifierUtils.background(shadowed, frameColor, CornerShapes.rounded(14.0F)), padding), shape),
                    coverTint, shape);
            // The box aligns its children to the bottom centre, which is where the title text sits
            // over an image.
            LayoutPolicy boxPolicy = BoxMeasure.measurePolicy(CompositionKeys.BOTTOM_CENTER, false);
            // Starts the layout node pattern repeated throughout this file. A node is created when
            // the composer is inserting and reused otherwise. Then the measure policy, composition
            // locals, composite hash and modifier are pushed into it before any children are
            // emitted.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.SET_MEASURE, composer, boxPolicy);
            NodeUpdater.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hashKey = hashCode;
            NodeUpdater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeUpdater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            // Stamp style adds an 18-by-18 badge of 42% white with 4-unit rounded corners, inset 8
            // units from the top-end corner.
            if (coverStyle == stamp) {
                composer.startReplaceGroup(-180662755);
                BoxMeasure.box(ModifierUtils.background(SizeModifiers.height(SizeModifiers.width(
                        ComposeUtils.padding(boxScope.align(modifier, CompositionKeys.TOP_END), 8.0F), 18.0F), 18.0F),
                        UiColor.withAlpha(0.42F, UiColor.WHITE), CornerShapes.rounded(4.0F)), composer, 0);
            } else {
                // The non-stamp branch opens an empty replace group, so both branches close
                // through the same endGroup call that follows.
                composer.startReplaceGroup(-195164772);
            }
            composer.endGroup(false);
            UiConstant crop = ContentScales.CROP;
            // Only the first available source is drawn. Each source sits in its own replace group,
            // so switching sources replaces the previous content rather than merging with it.
            if (customCover != null) {
                composer.startReplaceGroup(-180315462);
                ComparisonUtil.drawPainter(customCover, null, SizeModifiers.fillMaxSize(modifier, 1.0F), crop, composer,
                        25008, 232);
                composer.endGroup(false);
            } else if (styleCover != null) {
                composer.startReplaceGroup(-180053357);
                ComparisonUtil.drawPainter(styleCover, null, SizeModifiers.fillMaxSize(modifier, 1.0F), crop, composer,
                        25008, 232);
                composer.endGroup(false);
            } else if (coverResource != null) {
                composer.startReplaceGroup(-179786881);
                ComparisonUtil.drawImage(MathUtils.rememberPainter(coverResource, 0, composer), null,
                        SizeModifiers.fillMaxSize(modifier, 1.0F), null, crop, 0.0F, null, composer, 25016, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-179532309);
                // The overlay always fills the cover. It receives the title text only when
                // showTitle is set, and an empty string otherwise, so a hidden-title book gets a
                // blank tinted cover.
                BookListItemKt.CoverTitleOverlay(showTitle != 0 ? stats.title : "",
                        SizeModifiers.fillMaxSize(modifier, 1.0F), false, composer, 48, 4);
                composer.endGroup(false);
            }
            // The title is drawn over the cover image only when an image is present
            if (showTitle != 0 && options.showMode == ShowMode.ShowAll && noCoverImage == 0) {
                // Title text over an image uses 12 units of horizontal padding and bold type. Font
                // size and line height are converted to sp through the current density.
                composer.startReplaceGroup(-179236383);
                String title = stats.title;
                Modifier2 titlePadding = ComposeUtils.paddingSymmetric(modifier, 12.0F, 0.0F, 2);
                long fontSize = floatToSp(11.0F, composer);
                long lineHeight = floatToSp(14.0F, composer);
                TextPanel.render(title, titlePadding, titleColor, fontSize, TextWeight.BOLD, null, 0L, null,
                        new TextStyleSpan(3), lineHeight, 2, false, 3, 0, null, null, composer, 1572912, 24960, 238504);
            } else {
                composer.startReplaceGroup(-195164772);
            }
            composer.endGroup(false);
            // Spine style overlays a 5-unit-wide strip from a drawable, stretched to full height
            // at the start edge with FILL_BOUNDS scaling.
            if (coverStyle == CoverStyle.Spine) {
                composer.startReplaceGroup(-178731021);
                ImagePainter spine = MathUtils.rememberPainter(R.drawable.spine2, 0, composer);
                Modifier2 spineModifier = SizeModifiers.fillMaxHeight(
                        SizeModifiers.width(boxScope.align(modifier, CompositionKeys.CENTER_START), 5.0F), 1.0F);
                float spineAlpha = lightBackground ? 0.18F : 0.3F;
                ComparisonUtil.drawImage(spine, null, spineModifier, null, ContentScales.FILL_BOUNDS, spineAlpha, null,
                        composer, 24632, 72);
            } else {
                composer.startReplaceGroup(-195164772);
            }
            composer.endGroup(false);
            // Closes the box node opened by startReusableNode. The badge, image and title groups
            // above must already be balanced before this call.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a restart scope, its block stores this call's arguments and the
        // incoming changed bits, so this function can be recomposed on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambda(changed, 5, book, options, stats);
        }
    }

    /**
     * Draws a centred column with a small label in the secondary colour above a value in the title
     * colour. The palette's hex colours override the theme colours when they are present.
     */
    public static final void showLabeledValue(String label, String value, Modifier2 modifier, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(1326765828);
        // Bit pairs are 4/2 for label, 32/16 for value and 256/128 for modifier. The check on the
        // next line skips the body only when all three report unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
            UiColor customSecondary = null;
            ColorSpec spec;
            if (palette != null) {
                spec = palette.spec;
            } else {
                spec = null;
            }
            String titleHex;
            UiColor customTitle;
            // A palette spec with a non-null titleText hex overrides the theme's title colour.
            // Otherwise customTitle stays null and the theme colour is read below.
            if (spec != null && (titleHex = spec.titleText) != null) {
                long parsed = ThemeHolder.parseColor(titleHex);
                customTitle = new UiColor(parsed);
            } else {
                customTitle = null;
            }
            long titleColor;
            // Both colour branches open and close a replace group, so the group structure stays
            // the same whichever branch runs. Only the fallback branch reads the theme composition
            // local.
            if (customTitle == null) {
                composer.startReplaceGroup(-583317203);
                titleColor = ((AppColors) composer.consume(LocalAppColors.KEY)).titleText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-583319776);
                composer.endGroup(false);
                titleColor = customTitle.value;
            }
            if (spec != null) {
                String secondaryHex = spec.secondaryText;
                if (secondaryHex != null) {
                    long parsed = ThemeHolder.parseColor(secondaryHex);
                    customSecondary = new UiColor(parsed);
                }
            }
            long secondaryColor;
            if (customSecondary == null) {
                composer.startReplaceGroup(-583313356);
                secondaryColor = ((AppColors) composer.consume(LocalAppColors.KEY)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-583316022);
                composer.endGroup(false);
                secondaryColor = customSecondary.value;
            }
            HorizontalAlign centerHorizontally = CompositionKeys.CENTER_HORIZONTALLY;
            // The column centres its children both vertically and horizontally within the caller's
            // modifier.
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(Arrangements.CENTER, centerHorizontally,
                    composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.SET_MEASURE, composer, columnPolicy);
            NodeUpdater.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hashKey = hashCode;
            NodeUpdater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeUpdater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            LocalKey typographyKey = AppTypography.LOCAL;
            // The label uses the theme's caption style copied with a 12 sp font size. The value
            // further down copies the body style at 15 sp.
            TypeStyle labelStyle = TypeStyle.copy(((TypographySet) composer.consume(typographyKey)).caption, 0L,
                    UiUnits.sp(12), null, null, 0L, 0L, null, null, null, 16777213);
            // dirty & 0xe forwards the label's own bit pair, so the text composable can skip work
            // when the label is unchanged.
            TextPanel.render(label, null, secondaryColor, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, labelStyle, composer, dirty & 0xe | 0x180000, 24576, 114618);
            // A 6-unit gap separates the label from the value.
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 6.0F));
            TypeStyle valueStyle = TypeStyle.copy(((TypographySet) composer.consume(typographyKey)).body, 0L,
                    UiUnits.sp(15), null, null, 0L, 0L, null, null, null, 16777213);
            // dirty >> 3 & 0xe moves the value's 32/16 pair down to the 4/2 slot the text
            // composable expects. For example, 32 >> 3 gives 4, meaning "changed".
            TextPanel.render(value, null, titleColor, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, valueStyle, composer, dirty >> 3 & 0xe | 0x180000, 24960, 110522);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambda(label, value, modifier, changed, 4);
        }
    }

    /**
     * Lays out six labelled statistics in rows of three inside a full-width column. When hidden is
     * true, every value is replaced by "-" while the labels stay visible.
     */
    public static final void showReadingStats(BookStatsUiModel stats, boolean hidden, ComposerBase composer,
            int changed) {
        // The four node setters are held in locals so the column and each row can share them.
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setCompositeHash = CompositionKeys.SET_COMPOSITE_HASH;
        NodeSetter setLocals = CompositionKeys.SET_LOCALS;
        NodeSetter setMeasure = CompositionKeys.SET_MEASURE;
        composer.startRestartGroup(-1650679774);
        int dirty;
        // Change bits are only computed for a parameter whose pair the caller left at zero. A
        // caller that already knows the state passes it in changed, and the composer check is then
        // skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(stats) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(hidden) ? 32 : 16;
        }
        // 0x13 covers bit 0 plus the two "same" bits (2 and 16), so the body is skipped only when
        // both stats and hidden are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each label string is passed through Localizer.translate before display.
            String startLabel = Localizer.translate("\u5f00\u59cb\u65e5\u671f");
            String placeholder = "-";
            String startValue = hidden ? "-" : stats.startDate;
            CacheResult startItem = new CacheResult(startLabel, startValue);
            String daysLabel = Localizer.translate("\u9605\u8bfb\u5929\u6570");
            String daysValue = hidden ? "-" : String.valueOf(stats.totalDays);
            CacheResult daysItem = new CacheResult(daysLabel, daysValue);
            String endLabel = Localizer.translate("\u8bfb\u5b8c\u65e5\u671f");
            String endValue = hidden ? "-" : stats.endDate;
            CacheResult endItem = new CacheResult(endLabel, endValue);
            String averageLabel = Localizer.translate("\u5e73\u5747\u6bcf\u65e5");
            String averageValue = hidden ? "-" : stats.averageTime;
            CacheResult averageItem = new CacheResult(averageLabel, averageValue);
            String durationLabel = Localizer.translate("\u9605\u8bfb\u65f6\u957f");
            String durationValue = hidden ? "-" : stats.totalTime;
            CacheResult durationItem = new CacheResult(durationLabel, durationValue);
            String notesLabel = Localizer.translate("\u8bb0\u5f55\u7b14\u8bb0");
            String notesValue = !hidden ? String.valueOf(stats.notesCount) : placeholder;
            // The array order fixes the grid layout: start date, day count and end date form the
            // first row, and average, total time and note count form the second.
            CacheResult[] items = new CacheResult[6];
            items[0] = startItem;
            items[1] = daysItem;
            items[2] = endItem;
            CacheResult notesItem = new CacheResult(notesLabel, notesValue);
            items[3] = averageItem;
            items[4] = durationItem;
            items[5] = notesItem;
            List statItems = CollectionUtils2.listOf(items);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Rows are spaced 24 units apart and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(
                    new SpacedArrangement(24.0F, true, new AlignLambda(13)), CompositionKeys.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ComposeSupport.applyCompositeHash(hashCode, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(1045433452);
            // Three stat cells per row
            ArrayList rows = CollectionUtils.chunked(statItems, 3);
            // Six items chunked by three give exactly two rows. A list whose length is not a
            // multiple of three would leave a shorter last row.
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                List rowItems = (List) row;
                Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Cells within a row are spaced 8 units apart and aligned to the top.
                RowLayout rowPolicy = RowLayouts.rememberRowPolicy(
                        new SpacedArrangement(8.0F, true, new AlignLambda(13)), CompositionKeys.TOP, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                Modifier2 rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasure, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeSupport.applyCompositeHash(rowHash, composer, setCompositeHash, composer);
                // One helper call applies the row's modifier to the new row node and returns an
                // iterator over that row's items.
                Iterator iterator = ComposeIterators.setModifierAndIterate(composer, rowMaterialized, setModifier,
                        -475998520, rowItems);
                while (iterator.hasNext()) {
                    CacheResult item = (CacheResult) iterator.next();
                    // Every cell gets the same LabelSpec(1.0F, true) modifier and a changed value
                    // of 0, so each cell computes its own change bits.
                    showLabeledValue((String) item.first, (String) item.second, new LabelSpec(1.0F, true), composer, 0);
                }
                // The first call closes the group opened inside the iteration helper, and the
                // second closes the row node.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the chunking replace group and then the column node, in that order.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatsRestartLambda(stats, hidden, changed);
        }
    }

    /**
     * Builds the top of the statistics screen: the cover, the title, an optional file-info line,
     * five rating stars and the stats grid, stacked in a centred full-width column with fixed
     * gaps.
     */
    public static final void showBookHeader(HomeBookUiModel book, ReaderOptions options, BookStatsUiModel stats,
            boolean hidden, UiComposer composer, int changed) {
        composer.startRestartGroup(-512005254);
        // The hidden flag takes the fourth pair, 2048/1024, after book, options and stats. The
        // mask 0x493 with the value 1170 skips the body only when all four are unchanged.
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedInstance(stats) ? 256 : 128) | (composer.changedBoolean(hidden) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
            UiColor customSecondary = null;
            ColorSpec spec;
            if (palette != null) {
                spec = palette.spec;
            } else {
                spec = null;
            }
            String titleHex;
            UiColor customTitle;
            if (spec != null && (titleHex = spec.titleText) != null) {
                long parsed = ThemeHolder.parseColor(titleHex);
                customTitle = new UiColor(parsed);
            } else {
                customTitle = null;
            }
            long titleColor;
            if (customTitle == null) {
                composer.startReplaceGroup(1884200515);
                titleColor = ((AppColors) composer.consume(LocalAppColors.KEY)).titleText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1884197942);
                composer.endGroup(false);
                titleColor = customTitle.value;
            }
            if (spec != null) {
                String secondaryHex = spec.secondaryText;
                if (secondaryHex != null) {
                    long parsed = ThemeHolder.parseColor(secondaryHex);
                    customSecondary = new UiColor(parsed);
                }
            }
            long secondaryColor;
            if (customSecondary == null) {
                composer.startReplaceGroup(1884204362);
                secondaryColor = ((AppColors) composer.consume(LocalAppColors.KEY)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1884201696);
                composer.endGroup(false);
                secondaryColor = customSecondary.value;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlign centerHorizontally = CompositionKeys.CENTER_HORIZONTALLY;
            // The column starts at the top and centres its children horizontally across the full
            // width.
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(Arrangements.TOP, centerHorizontally,
                    composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = CompositionKeys.SET_MEASURE;
            NodeUpdater.set(setMeasure, composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashKey = hashCode;
            NodeSetter setCompositeHash = CompositionKeys.SET_COMPOSITE_HASH;
            NodeUpdater.set(setCompositeHash, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Passes the book, options and stats bit pairs (masks 0xe, 0x70 and 0x380) through
            // unchanged, so drawBookCover can reuse this call's change information. The constant 8
            // is ORed in with them.
            drawBookCover(book, options, stats, composer, dirty & 0x380 | (8 | dirty & 0xe | dirty & 0x70));
            Spacers.spacer(composer, SizeModifiers.height(modifier, 30.0F));
            String title = stats.title;
            String fileInfo = stats.fileInfo;
            LocalKey typographyKey = AppTypography.LOCAL;
            TypeStyle titleStyle = ((TypographySet) composer.consume(typographyKey)).title;
            // The title is drawn in the theme's title style, semi-bold, in the resolved title
            // colour.
            TextPanel.render(title, null, titleColor, 0L, TextWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, titleStyle, composer, 1572864, 24960, 110522);
            // The file-info line and the 9-unit gap before it are emitted only when the info
            // string is not blank. The other branch opens an empty replace group so both paths
            // stay balanced.
            if (!StringHelpers.isBlank(fileInfo)) {
                composer.startReplaceGroup(-1475375065);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 9.0F));
                TypeStyle infoStyle = ((TypographySet) composer.consume(typographyKey)).subtitle;
                TextPanel.render(fileInfo, null, secondaryColor, 0L, TextWeight.MEDIUM, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, infoStyle, composer, 1572864, 24960, 110522);
            } else {
                composer.startReplaceGroup(-1486768526);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            // The star row uses a spaced arrangement with a spacing argument of -1.0F and top
            // alignment.
            RowLayout rowPolicy = RowLayouts.rememberRowPolicy(new SpacedArrangement(-1.0F, true, new AlignLambda(13)),
                    CompositionKeys.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = ModifierUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeSupport.applyCompositeHash(rowHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-1264518301);
            // Five-star rating; the icons are built once and cached
            for (int star = 0; star < 5; star++) {
                VectorIcon icon;
                // A star is filled when its index is below the rating. For example, a rating of 3
                // fills stars 0, 1 and 2 and outlines stars 3 and 4. A rating of 0 outlines all
                // five.
                if (star < stats.rating) {
                    // The filled icon lives in a static field, so the first star drawn anywhere
                    // builds it and every later call reuses the same instance.
                    icon = UiUnits.filledStarIcon;
                    if (icon == null) {
                        // The path is defined on a 24-by-24 viewport, which matches the 24-unit
                        // size the icon is drawn at below.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidFill fill = new SolidFill(UiColor.BLACK);
                        PathCommands path = new PathCommands((byte) 0, 2);
                        path.moveTo(12.0F, 17.27F);
                        path.lineTo(18.18F, 21.0F);
                        path.lineToRelative(-1.64F, -7.03F);
                        path.lineTo(22.0F, 9.24F);
                        path.lineToRelative(-7.19F, -0.61F);
                        path.lineTo(12.0F, 2.0F);
                        path.lineTo(9.19F, 8.63F);
                        path.lineTo(2.0F, 9.24F);
                        path.lineToRelative(5.46F, 4.73F);
                        path.lineTo(5.82F, 21.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        UiUnits.filledStarIcon = icon;
                    }
                } else {
                    // The outlined icon is cached in a different static field, so each of the two
                    // icons is built at most once per cache.
                    icon = NodeUpdater.starBorderIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidFill fill = new SolidFill(UiColor.BLACK);
                        PathCommands path = new PathCommands((byte) 0, 2);
                        path.moveTo(22.0F, 9.24F);
                        path.lineToRelative(-7.19F, -0.62F);
                        path.lineTo(12.0F, 2.0F);
                        path.lineTo(9.19F, 8.63F);
                        path.lineTo(2.0F, 9.24F);
                        path.lineToRelative(5.46F, 4.73F);
                        path.lineTo(5.82F, 21.0F);
                        path.lineTo(12.0F, 17.27F);
                        path.lineTo(18.18F, 21.0F);
                        path.lineToRelative(-1.63F, -7.03F);
                        path.lineTo(22.0F, 9.24F);
                        path.close();
                        // A second closed subpath traces the inner star, which is what makes this
                        // icon an outline rather than a solid shape.
                        path.moveTo(12.0F, 15.4F);
                        path.lineToRelative(-3.76F, 2.27F);
                        path.lineToRelative(1.0F, -4.28F);
                        path.lineToRelative(-3.32F, -2.88F);
                        path.lineToRelative(4.38F, -0.38F);
                        path.lineTo(12.0F, 6.1F);
                        path.lineToRelative(1.71F, 4.04F);
                        path.lineToRelative(4.38F, 0.38F);
                        path.lineToRelative(-3.32F, 2.88F);
                        path.lineToRelative(1.0F, 4.28F);
                        path.lineTo(12.0F, 15.4F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = NodeUpdater.starBorderIcon = builder.build();
                    }
                }
                // Every star is drawn at 24 units in one fixed colour, whether it is filled or
                // outlined.
                IconView.draw(icon, null, SizeModifiers.size(modifier, 24.0F), ColorUtils.colorOf(4294954086L), composer,
                        3504, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 54.0F));
            // Shifting right by 6 and masking with 0x7e moves the stats pair (256/128) to 4/2 and
            // the hidden pair (2048/1024) to 32/16. Those are the slots showReadingStats expects,
            // so its own change checks can be skipped.
            showReadingStats(stats, hidden, composer, dirty >> 6 & 0x7e);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 42.0F));
            // Closes the outer column node. The star row was already closed by the two endGroup
            // calls after the loop.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DetailRestartLambda(book, options, stats, hidden, changed);
        }
    }

    /**
     * Draws a translucent overlay holding a centred label and a clickable upgrade button. The
     * button label is drawn in the accent colour with an underline bar beneath it. Note that
     * changed comes first in the parameter list here, unlike the other composables.
     */
    public static final void showUpgradePrompt(int changed, Action onClick, UiComposer composer, Modifier2 modifier) {
        composer.startRestartGroup(518481179);
        // Only onClick is tracked, in the 32/16 pair, and the modifier contributes no change bits.
        // So the check on the next line depends on onClick alone.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The interaction source is stored in the first remembered slot and created only when
            // that slot is still empty.
            Object remembered = composer.rememberedValue();
            EventChannelHolder interactions = (EventChannelHolder) (remembered == ComposerConstants.EMPTY
                    ? ComposeSupport.rememberInteractionSource(composer) : remembered);
            long accent = ((AppColors) composer.consume(LocalAppColors.KEY)).primary;
            // The overlay is black at 60% alpha, adjusted through ModifierUtils.adjustColor, and
            // painted in the rounded shape from ShapeSpec.
            long overlay = ModifierUtils.adjustColor(UiColor.withAlpha(0.6F, UiColor.BLACK), composer);
            ShapeValue rounded = ShapeSpec.ROUNDED;
            Modifier2 boxModifier = ModifierUtils.background(modifier, overlay, rounded);
            LayoutPolicy boxPolicy = BoxMeasure.measurePolicy(CompositionKeys.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = CompositionKeys.SET_MEASURE;
            NodeUpdater.set(setMeasure, composer, boxPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashKey = hashCode;
            NodeSetter setCompositeHash = CompositionKeys.SET_COMPOSITE_HASH;
            NodeUpdater.set(setCompositeHash, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            BoxAlignment bottomCenter = CompositionKeys.BOTTOM_CENTER;
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The content column sits at the bottom centre of the overlay, shifted 10 units
            // upward.
            Modifier2 columnModifier = ShapeSpec.offset(boxScope.align(companion, bottomCenter), 0.0F, -10.0F, 1);
            HorizontalAlign centerHorizontally = CompositionKeys.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(top, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeSupport.applyCompositeHash(columnHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The first label is limited to 120 units wide, uses 22 sp bold text with 26 sp line
            // height, and resolves white through the composer.
            String demoText = Localizer.translate("\u6f14\u793a\u6570\u636e");
            Modifier2 demoModifier = SizeModifiers.width(companion, 120.0F);
            long demoFontSize = UiUnits.sp(22);
            long demoLineHeight = UiUnits.sp(26);
            TextWeight bold = TextWeight.BOLD;
            TextPanel.render(demoText, demoModifier, ModifierUtils.resolveColor(UiColor.WHITE, composer), demoFontSize,
                    bold, null, 0L, null, new TextStyleSpan(3), demoLineHeight, 0, false, 0, 0, null, null, composer,
                    1597488, 48, 258984);
            // The button area is 112 by 60 units and clickable with the remembered interaction
            // source. onClick is the only action it triggers.
            Modifier2 buttonModifier = StateFlows.clickableWithSource(
                    SizeModifiers.height(SizeModifiers.width(companion, 112.0F), 60.0F), interactions, null, false, null,
                    onClick, 28);
            ColumnPolicy buttonPolicy = ColumnLayouts.rememberColumnPolicy(top, centerHorizontally, composer, 48);
            int buttonHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap buttonLocals = composer.currentLocals();
            Modifier2 buttonMaterialized = ModifierUtils.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasure, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            ComposeSupport.applyCompositeHash(buttonHash, composer, setCompositeHash, composer);
            NodeUpdater.set(setModifier, composer, buttonMaterialized);
            // The upgrade label is 50 units tall with a 50 sp line height, so the text is centred
            // vertically within that height.
            String upgradeText = Localizer.translate("\u5347\u7ea7\u4e13\u4e1a\u7248");
            Modifier2 upgradeModifier = SizeModifiers.height(companion, 50.0F);
            long upgradeFontSize = UiUnits.sp(21);
            long upgradeLineHeight = UiUnits.sp(50);
            TextPanel.render(upgradeText, upgradeModifier, accent, upgradeFontSize, TextWeight.MEDIUM, null, 0L, null,
                    new TextStyleSpan(3), upgradeLineHeight, 1, false, 1, 0, null, null, composer, 1597488, 25008,
                    238504);
            // Accent underline below the upgrade label
            BoxMeasure.box(ModifierUtils.background(ShapeSpec.offset(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 3.0F), 0.0F, -5.0F, 1), accent,
                    rounded), composer, 0);
            // The three closes run innermost first: the button column, then the content column,
            // then the overlay box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeUpdateLambda(onClick, modifier, changed);
        }
    }

    /** showHighlightItem for callers that hold the composer as Composer; the host's composer is a UiComposer. */
    public static final void showHighlightItem(BookmarkRow item, int index, Action onClick, Composer composer, int changed) {
        // The cast throws a ClassCastException if the composer passed in is not a UiComposer.
        showHighlightItem(item, index, onClick, (UiComposer) composer, changed);
    }

    /**
     * Draws one clickable row for a day entry on a transparent themed surface. The row's content
     * lambda receives the item, its index and three resolved colours: title, secondary and hint.
     */
    public static final void showHighlightItem(BookmarkRow item, int index, Action onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-935317258);
        // The index is tracked with changedInt in the 32/16 pair, between item (4/2) and onClick
        // (256/128).
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInt(index) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
            ColorSpec spec;
            if (palette != null) {
                spec = palette.spec;
            } else {
                spec = null;
            }
            String titleHex;
            UiColor customTitle;
            if (spec != null && (titleHex = spec.titleText) != null) {
                long parsed = ThemeHolder.parseColor(titleHex);
                customTitle = new UiColor(parsed);
            } else {
                customTitle = null;
            }
            long titleColor;
            if (customTitle == null) {
                composer.startReplaceGroup(-1191711105);
                titleColor = ((AppColors) composer.consume(LocalAppColors.KEY)).titleText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1191713678);
                composer.endGroup(false);
                titleColor = customTitle.value;
            }
            String secondaryHex;
            UiColor customSecondary;
            if (spec != null && (secondaryHex = spec.secondaryText) != null) {
                long parsed = ThemeHolder.parseColor(secondaryHex);
                customSecondary = new UiColor(parsed);
            } else {
                customSecondary = null;
            }
            long secondaryColor;
            if (customSecondary == null) {
                composer.startReplaceGroup(-1191707258);
                secondaryColor = ((AppColors) composer.consume(LocalAppColors.KEY)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1191709924);
                composer.endGroup(false);
                secondaryColor = customSecondary.value;
            }
            String hintHex;
            long hintColor;
            // The hint colour falls back to the already-resolved secondary colour when the palette
            // has no hint hex. No extra replace group is needed because nothing is read from the
            // composer here.
            if (spec != null && (hintHex = spec.hintText) != null) {
                hintColor = ThemeHolder.parseColor(hintHex);
            } else {
                hintColor = secondaryColor;
            }
            // The composable lambda has a fixed key, so its content keeps the same identity across
            // recompositions while the captured values are refreshed.
            ComposeHelpers.ThemedSurface(StateFlows.clickable(ModifierCompanion.INSTANCE, false, null, onClick, 15),
                    null, UiColor.TRANSPARENT, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(-1950831828,
                            new HighlightContent(item, titleColor, secondaryColor, hintColor, index), composer),
                    composer, 12583296, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambda6(index, changed, 6, item, onClick);
        }
    }

    /**
     * Entry point for one book's statistics screen. It reads sync settings and derives a
     * remembered summary from the statistics and notes. It then holds scroll, selection,
     * press-offset, index and prompt state, renders a lazy list, and overlays an upgrade prompt
     * and an edit/delete action sheet for the selected entry. The index, delete and edit callbacks
     * feed the effect and the menu actions.
     */
    public static final void showLibraryScreen(ContentPadding contentPadding, HomeBookUiModel book,
            ReaderOptions options, BookRecord record, List statistics, List notes, int initialIndex,
            ValueCallback3 onIndexChanged, Function2 onEntryAction, ValueCallback3 onDelete, Function2 onEdit,
            UiComposer composer, int changed) {
        // The book id is read once and used for matching statistics and notes, for day-entry ids
        // and as the saveable key.
        String bookId = book.id;
        composer.startRestartGroup(1722514866);
        int dirty;
        // Each pair is computed only if the caller left it zero. The pairs are padding (4/2), book
        // (32/16), options (256/128), record (2048/1024), statistics, notes, initialIndex,
        // onIndexChanged and onDelete.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Flag bit 0x40 selects identity comparison (changedInstance) for the book instead of
            // equality. Bit 0x1000 does the same for the record below.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(book) : composer.changedInstance(book)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(record) : composer.changedInstance(record)) ? 2048
                    : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(statistics) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(notes) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(initialIndex) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onIndexChanged) ? 8388608 : 4194304;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onDelete) ? 536870912 : 268435456)
                : dirty;
        int dirtyExtra;
        // onEdit does not fit in the first int, so its pair lives in a separate value: 4 when
        // changed and 2 when unchanged.
        if (composer.changedInstance(onEdit)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // 0x10492493 selects bit 0 and every low "same" bit, and 273228946 equals those bits
        // exactly. The body is skipped only when all tracked inputs are unchanged and onEdit also
        // reported unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x10492493 & dirtyAll) != 273228946 || (dirtyExtra & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Sync settings come from a private SharedPreferences file of the application context.
            // They are read on every execution of the body, not remembered.
            SharedPreferences sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE);
            String fileInfo = "";
            String storedUrl = sharedPreferences.getString("server_url", "");
            String serverUrl = storedUrl == null ? "" : storedUrl;
            String storedUser = sharedPreferences.getString("username", "");
            String username = storedUser == null ? "" : storedUser;
            sharedPreferences.getString("password", "");
            sharedPreferences.getLong("last_sync_time", 0L);
            boolean syncConfigured;
            // Sync counts as configured only when both the server URL and the username are
            // non-blank. A missing key becomes an empty string first.
            if (!StringHelpers.isBlank(serverUrl) && !StringHelpers.isBlank(username)) {
                syncConfigured = true;
            } else {
                syncConfigured = false;
            }
            // The boolean is recorded in its own slot, so turning sync on or off invalidates the
            // filtered statistics list below.
            boolean syncChanged = composer.changedBoolean(syncConfigured);
            int recordBits = dirtyAll & 0x1c00;
            // These terms use the non-short-circuit | so every changed() call runs on every pass.
            // Each call consumes a slot, and skipping one would shift the slots read after it.
            boolean statsInvalid = syncChanged
                    | (recordBits == 2048 || (dirtyAll & 0x1000) != 0 && composer.changed(record))
                    | composer.changed(statistics);
            Object rememberedStats = composer.rememberedValue();
            UiConstant empty = ComposerConstants.EMPTY;
            if (statsInvalid || rememberedStats == empty) {
                // Statistics of default/local books are hidden while sync is configured
                if (syncConfigured && (Equality.areEqual(record != null ? record.source : null, "default")
                        || Equality.areEqual(record != null ? record.source : null, "local"))) {
                    rememberedStats = EmptyList.INSTANCE;
                } else {
                    rememberedStats = statistics;
                }
                composer.updateRememberedValue(rememberedStats);
            }
            // visibleStats is either the caller's list or an empty list, so everything derived
            // below sees no entries while sync hides this book's source.
            Iterable visibleStats = (List) rememberedStats;
            int bookBits = dirtyAll & 0x70;
            // The summary is recomputed when the book, record, visible statistics or notes change.
            // recordBits == 2048 means the caller already flagged the record as changed.
            boolean summaryInvalid = (bookBits == 32 || (dirtyAll & 0x40) != 0 && composer.changed(book))
                    | (recordBits == 2048 || (dirtyAll & 0x1000) != 0 && composer.changed(record))
                    | composer.changed(visibleStats) | composer.changed(notes);
            Object rememberedSummary = composer.rememberedValue();
            if (summaryInvalid || rememberedSummary == empty) {
                // Legacy matching applies only when the book is marked legacy and its id also
                // begins with "legacy:". The title to match is the id with that prefix removed,
                // for example "legacy:Abc" gives "Abc".
                int legacy = book.legacy && StringChecks.startsWith(bookId, "legacy:", false) ? 1 : 0;
                String legacyTitle = StringHelpers.removePrefix(bookId, "legacy:");
                ArrayList bookStats = new ArrayList<>();
                for (Object entry : visibleStats) {
                    StatisticsEntity stat = (StatisticsEntity) entry;
                    boolean matches;
                    // Entries with zero or negative minutes are never counted. A normal book keeps
                    // an entry only when its bookId equals the book's id.
                    if (!(stat.minutes <= 0.0)) {
                        String statBookId = stat.bookId;
                        if (legacy == 0) {
                            matches = Equality.areEqual(statBookId, bookId);
                        } else if (statBookId == null || StringHelpers.isBlank(statBookId)) {
                            // Legacy books are matched by title
                            String statTitle = stat.bookTitle;
                            // For a legacy book, an entry that has a non-blank bookId never
                            // matches. An entry with a blank bookId matches when its trimmed title
                            // equals the id without the prefix, so a title of " Abc " matches
                            // "Abc".
                            if (Equality.areEqual(statTitle != null ? StringHelpers.trim(statTitle).toString() : null,
                                    legacyTitle)) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        bookStats.add(entry);
                    }
                }
                // Sorting happens before grouping so that each day's list, and the overall total
                // later, follow the SortLambda(18) order.
                Iterable sortedStats = CollectionUtils.sortedWith(bookStats, new SortLambda(18));
                // LinkedHashMap keeps day keys in the order they first appear in the sorted
                // entries.
                LinkedHashMap byDate = new LinkedHashMap<>();
                for (Object entry : sortedStats) {
                    String dateKey = StatisticsKeys.dateKey((StatisticsEntity) entry);
                    Object dayGroup = byDate.get(dateKey);
                    if (dayGroup == null) {
                        dayGroup = new ArrayList<>();
                        byDate.put(dateKey, dayGroup);
                    }
                    ((List) dayGroup).add(entry);
                }
                // Entries whose date key is blank are dropped from the day groups. They still
                // count towards the overall minute total computed further down.
                LinkedHashMap datedGroups = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) byDate.entrySet()) {
                    if (!StringHelpers.isBlank((String) entry.getKey())) {
                        datedGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                int capacity = UiUnits.mapCapacity(datedGroups.size());
                LinkedHashMap dayTotals = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) datedGroups.entrySet()) {
                    Object key = entry.getKey();
                    double dayMinutes = 0.0;
                    for (StatisticsEntity stat : (Iterable<StatisticsEntity>) entry.getValue()) {
                        dayMinutes += stat.minutes;
                    }
                    // Fractional minutes are summed first and the total is rounded up once per
                    // day, so 12.3 and 4.5 minutes give 16.8, which becomes 17. A negative sum is
                    // clamped to 0.
                    int roundedMinutes = (int) Math.ceil(dayMinutes);
                    if (roundedMinutes < 0) {
                        roundedMinutes = 0;
                    }
                    dayTotals.put(key, roundedMinutes);
                }
                Iterable dayEntrySet = (Iterable) dayTotals.entrySet();
                LinkedHashMap byMonth = new LinkedHashMap<>();
                for (Object entry : dayEntrySet) {
                    // The first seven characters of the date key form the month key
                    String monthKey = StringHelpers.take(7, (String) ((Map.Entry) entry).getKey());
                    // The month key is the first seven characters of the day key, so a yyyy-MM-dd
                    // key groups under its yyyy-MM prefix.
                    Object monthGroup = byMonth.get(monthKey);
                    if (monthGroup == null) {
                        monthGroup = new ArrayList<>();
                        byMonth.put(monthKey, monthGroup);
                    }
                    ((List) monthGroup).add(entry);
                }
                SortLambda monthOrder = new SortLambda(16);
                // Month order comes from the SortLambda(16) comparator. Because the TreeMap uses
                // that comparator for keys, two month keys it considers equal would merge into one
                // entry.
                TreeMap sortedMonths = new TreeMap<>(monthOrder);
                sortedMonths.putAll(byMonth);
                int monthCount = sortedMonths.size();
                ArrayList groups = new ArrayList<>(monthCount);
                for (Map.Entry entry : (Set<Map.Entry>) sortedMonths.entrySet()) {
                    String month = (String) entry.getKey();
                    List days = (List) entry.getValue();
                    // Days within a month are re-sorted with SortLambda(19), independently of how
                    // the months are ordered.
                    Iterable sortedDays = CollectionUtils.sortedWith(days, new SortLambda(19));
                    int dayCapacity = IterableUtils.collectionSizeOrDefault(sortedDays, 10);
                    ArrayList dayEntries = new ArrayList<>(dayCapacity);
                    for (Map.Entry day : (Iterable<Map.Entry>) sortedDays) {
                        // Each day entry's id joins the book id and the day key with an
                        // underscore, which keeps ids distinct across books and days.
                        String entryId = bookId + "_" + day.getKey();
                        String dayKey = (String) day.getKey();
                        int minutes = ((Number) day.getValue()).intValue();
                        dayEntries.add(new BookmarkRow(entryId, minutes, dayKey));
                    }
                    int entryCount = dayEntries.size();
                    int entryIndex = 0;
                    int monthMinutes = 0;
                    // The month total is the sum of the rounded-up per-day minutes, not of the raw
                    // entries. Three days of 17, 5 and 30 minutes give 52.
                    while (entryIndex < entryCount) {
                        Object dayEntry = dayEntries.get(entryIndex);
                        entryIndex++;
                        monthMinutes += ((BookmarkRow) dayEntry).minutes;
                    }
                    int dayCount = dayEntries.size();
                    Iterator iterator = dayEntries.iterator();
                    Integer maxMinutes;
                    // The peak is the largest per-day minute count in the month. An empty list
                    // would fall back to 1.
                    if (!iterator.hasNext()) {
                        maxMinutes = null;
                    } else {
                        maxMinutes = ((BookmarkRow) iterator.next()).minutes;
                        while (iterator.hasNext()) {
                            Integer candidate = ((BookmarkRow) iterator.next()).minutes;
                            if (((Comparable) maxMinutes).compareTo((Object) candidate) < 0) {
                                maxMinutes = candidate;
                            }
                        }
                    }
                    int peakMinutes = maxMinutes != null ? maxMinutes.intValue() : 1;
                    // Each group holds the month key, total minutes, day count, peak minutes and
                    // the sorted day entries.
                    groups.add(new GroupSummary(month, monthMinutes, dayCount, peakMinutes, dayEntries));
                }
                // The overall total sums raw minutes across every matched entry, including those
                // with blank date keys, and is rounded up once. So it can exceed the sum of the
                // per-day totals.
                double totalMinutes = 0.0;
                for (StatisticsEntity stat : (Iterable<StatisticsEntity>) sortedStats) {
                    totalMinutes += stat.minutes;
                }
                int minutesRead = (int) Math.ceil(totalMinutes);
                if (minutesRead < 0) {
                    minutesRead = 0;
                }
                // Only keys that parse as yyyy-MM-dd become dates. Parse failures are captured as
                // FailureResult and turned into null, so bad keys are skipped instead of aborting
                // the summary.
                Iterable dayKeys = (Iterable) dayTotals.keySet();
                ArrayList dates = new ArrayList<>();
                for (String key : (Iterable<String>) dayKeys) {
                    Object parsed;
                    try {
                        parsed = BookUiKt.ISO_DATE_FORMAT.parse(key);
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    if (parsed instanceof FailureResult) {
                        parsed = null;
                    }
                    Date date = (Date) parsed;
                    if (date != null) {
                        dates.add(date);
                    }
                }
                // First and last reading dates are taken after sorting with SortLambda(17). With
                // no parseable dates, both stay "--".
                List sortedDates = CollectionUtils.sortedWith(dates, new SortLambda(17));
                Date firstDate = (Date) CollectionUtils.firstOrNull(sortedDates);
                DateFormat shortFormat = BookUiKt.SHORT_DATE_FORMAT;
                String startDate;
                if (firstDate == null || (startDate = shortFormat.format(firstDate)) == null) {
                    startDate = "--";
                }
                // The finish date is only shown once the book is fully read
                Date lastDate;
                String endDate;
                // Beyond the rule in the comment above, the end date also falls back to "--" when
                // no date parsed, even for a finished book.
                if (!(book.progressValue >= 100.0F) || (lastDate = (Date) CollectionUtils.lastOrNull(sortedDates)) == null
                        || (endDate = shortFormat.format(lastDate)) == null) {
                    endDate = "--";
                }
                int noteCount;
                // Only notes whose bookId equals this book's id are counted. Legacy title matching
                // does not apply to notes.
                if (notes.isEmpty()) {
                    noteCount = 0;
                } else {
                    Iterator iterator = notes.iterator();
                    noteCount = 0;
                    while (iterator.hasNext()) {
                        // The pre-increment check raises the library's count-overflow error if the
                        // count wraps past Integer.MAX_VALUE.
                        if (Equality.areEqual(((NoteEntity) iterator.next()).bookId, bookId) && ++noteCount < 0) {
                            CollectionUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // File details are built only when a record exists. Without one, fileInfo stays
                // the empty string.
                if (record != null) {
                    String path = record.filePath;
                    File file;
                    // A null or blank file path leaves file null, which yields a character count
                    // of 0.
                    if (path != null) {
                        if (StringHelpers.isBlank(path)) {
                            path = null;
                        }
                        if (path != null) {
                            file = new File(path);
                            if (!file.exists() || !file.isFile()) {
                                // Retry with the extension of the original file name
                                String fileName = record.fileName;
                                // The extension is the text after the last dot of the stored file
                                // name. A missing or blank extension ends the search with no file.
                                if (fileName != null) {
                                    String extension = StringHelpers.substringAfterLast(fileName, '.');
                                    if (extension != null) {
                                        if (StringHelpers.isBlank(extension)) {
                                            extension = null;
                                        }
                                        if (extension != null) {
                                            String pathWithExtension = FloatHashing.concat(path, ".", extension);
                                            file = new File(pathWithExtension);
                                            // Only an existing regular file is accepted.
                                            // Directories and missing paths both leave file null.
                                            if (!file.exists() || !file.isFile()) {
                                                file = null;
                                            }
                                        } else {
                                            file = null;
                                        }
                                    } else {
                                        file = null;
                                    }
                                } else {
                                    file = null;
                                }
                            }
                        } else {
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                    int charCount;
                    if (file != null) {
                        Object read;
                        try {
                            // The whole file is read into memory as UTF-8 and only its length in
                            // chars is kept. Any failure while reading gives a count of 0.
                            read = FileReading.readText(file, TextCharsets.UTF8).length();
                        } catch (Throwable e) {
                            read = new FailureResult(e);
                        }
                        Integer length = (Integer) (read instanceof FailureResult ? null : read);
                        if (length != null) {
                            charCount = length;
                        } else {
                            charCount = 0;
                        }
                    } else {
                        charCount = 0;
                    }
                    String wordCount;
                    // Counts of 10000 or more are divided by 10000 and printed with two decimals
                    // through a translated pattern, so 12345 becomes "1.23" followed by the
                    // pattern's suffix. Smaller counts go through Localizer.format with the raw
                    // number.
                    if (charCount > 0) {
                        if (charCount >= 10000) {
                            String pattern = Localizer.translate("%.2f\u4e07\u5b57");
                            wordCount = String.format(Locale.getDefault(), pattern,
                                    Arrays.copyOf(new Object[]{Double.valueOf(charCount / 10000.0)}, 1));
                        } else {
                            Map table = Localizer.TABLE;
                            wordCount = Localizer.format("%@ \u5b57", charCount);
                        }
                    } else {
                        // Zero characters, including an unreadable file, leave the word-count part
                        // empty, so the join below drops it.
                        wordCount = "";
                    }
                    String fileSize = record.fileSize;
                    if (fileSize != null) {
                        if (StringHelpers.isBlank(fileSize)) {
                            fileSize = null;
                        }
                        if (fileSize != null) {
                            // The stored size is trimmed and parsed as a number of bytes. A
                            // non-numeric string skips scaling and is shown as it was stored.
                            Double parsedSize = NumberParsing.toDoubleOrNull(StringHelpers.trim(fileSize).toString());
                            if (parsedSize != null) {
                                double sizeValue = parsedSize;
                                // A negative size also skips scaling and keeps the raw stored
                                // text.
                                if (!(sizeValue < 0.0)) {
                                    List units = CollectionUtils2.listOf(new String[]{"bytes", "KB", "MB", "GB", "TB"});
                                    int unitIndex = 0;
                                    // Scale down by 1024 until the value fits the unit
                                    for (; sizeValue > 1024.0 && unitIndex < units.size() - 1; sizeValue /= 1024.0, unitIndex++) {}
                                    // Locale.US fixes the decimal point, so the size text is the
                                    // same whatever the device locale.
                                    fileSize = String.format(Locale.US, "%.2f %s",
                                            Arrays.copyOf(new Object[]{Double.valueOf(sizeValue), units.get(unitIndex)}, 2));
                                }
                            }
                        } else {
                            fileSize = null;
                        }
                    } else {
                        fileSize = null;
                    }
                    if (fileSize != null) {
                        fileInfo = fileSize;
                    }
                    // Blank parts are removed before joining with a middle dot. Both parts present
                    // give something like "1.23… · 2.38 MB", and only one part present gives that
                    // part alone.
                    Iterable infoParts = CollectionUtils2.listOf(new String[]{wordCount, fileInfo});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : infoParts) {
                        if (!StringHelpers.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    fileInfo = CollectionUtils.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62);
                }
                String title = book.title;
                String author = book.author;
                // The rating takes the record's value when a record exists, and the book's
                // otherwise. The +1 before halving rounds odd values up, so 7 gives 4, 10 gives 5
                // and 0 gives 0.
                int rating = ((int) (record != null ? record.rating : book.rating) + 1) / 2;
                long coverColor = book.coverColor;
                int hours = minutesRead / 60;
                int restMinutes = minutesRead % 60;
                // Hours and minutes are combined only when both are positive. For example, 135
                // minutes gives "2h 15m", 120 gives the hour count with "h", and 45 gives the
                // minute count with " min".
                String totalTime = hours > 0 && restMinutes > 0 ? hours + "h " + restMinutes + "m"
                        : hours > 0 ? ComposeSupport.formatCount(hours, "h")
                                : ComposeSupport.formatCount(restMinutes, " min");
                // Total days counts only day keys that were not blank, even if some of them failed
                // to parse as dates.
                int totalDays = dayTotals.size();
                int averageMinutes;
                if (dayTotals.isEmpty()) {
                    averageMinutes = 0;
                } else {
                    // Integer division truncates the average, so 135 minutes over 4 days gives 33.
                    // With no days, it is set to 0 to avoid dividing by zero.
                    averageMinutes = minutesRead / dayTotals.size();
                }
                String averageTime;
                // Averages of an hour or more use the "Xh Ym" form, or just hours when the
                // remainder is 0, so 90 gives "1h 30m".
                if (averageMinutes >= 60) {
                    int averageHours = averageMinutes / 60;
                    int averageRest = averageMinutes % 60;
                    averageTime = averageRest > 0 ? averageHours + "h " + averageRest + "m"
                            : ComposeSupport.formatCount(averageHours, "h");
                } else {
                    averageTime = ComposeSupport.formatCount(averageMinutes, " min");
                }
                // The summary is stored in its remembered slot and reused until one of its inputs
                // changes.
                rememberedSummary = new BookStatsUiModel(title, author, rating, coverColor, totalTime, totalDays,
                        startDate, endDate, averageTime, noteCount, fileInfo, groups);
                composer.updateRememberedValue(rememberedSummary);
            }
            BookStatsUiModel stats = (BookStatsUiModel) rememberedSummary;
            // The expansion state is saved with bookId as its key, built from the remembered
            // StateInit(24) initializer.
            Object[] saveKeys = {bookId};
            Object stateInit = composer.rememberedValue();
            if (stateInit == empty) {
                stateInit = new StateInit(24);
                composer.updateRememberedValue(stateInit);
            }
            StateBox expandedState = (StateBox) MathUtils.rememberSaveable(saveKeys, (Action) stateInit, composer, 48);
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == empty) {
                // No entry is selected at first. A non-null selection is what opens the action
                // sheet at the end of this method.
                selectedHolder = States.mutableStateOf(null);
                composer.updateRememberedValue(selectedHolder);
            }
            StateBox selectedEntry = (StateBox) selectedHolder;
            UiScope scope = UiScopes.rememberScope(composer);
            Object offsetHolder = composer.rememberedValue();
            if (offsetHolder == empty) {
                offsetHolder = States.mutableStateOf(new PointOffset(0L));
                composer.updateRememberedValue(offsetHolder);
            }
            StateBox pressOffset = (StateBox) offsetHolder;
            Object indexHolder = composer.rememberedValue();
            if (indexHolder == empty) {
                // The index state takes initialIndex only when it is first created. A later change
                // to initialIndex does not overwrite it here, but it does restart the effect
                // below.
                indexHolder = States.mutableStateOf(initialIndex);
                composer.updateRememberedValue(indexHolder);
            }
            StateBox indexState = (StateBox) indexHolder;
            Object dismissedHolder = composer.rememberedValue();
            if (dismissedHolder == empty) {
                dismissedHolder = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissedHolder);
            }
            StateBox promptDismissed = (StateBox) dismissedHolder;
            // The list scroll state is remembered through ListStates.rememberListState with
            // arguments 0 and 3.
            ListScrollState listState = ListStates.rememberListState(0, 3, composer);
            boolean isPro = ModifierEnvGuardKt.rememberIsPro(composer);
            Integer indexKey = initialIndex;
            // The effect is rebuilt when onIndexChanged or initialIndex was flagged as changed, or
            // when the list state, pro status, scope or context differ. All terms are evaluated so
            // their slots stay aligned.
            boolean effectInvalid = (dirtyAll & 0x1c00000) == 8388608
                    | ((dirtyAll & 0x380000) == 1048576 | composer.changed(listState) | composer.changedBoolean(isPro)
                            | composer.changedInstance(scope))
                    | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new ScrollEffect(initialIndex, listState, isPro, scope, onIndexChanged, context, indexState,
                        promptDismissed, pressOffset, null);
                composer.updateRememberedValue(effect);
            }
            // The launched effect is keyed on initialIndex, so it restarts when the starting index
            // changes.
            Effects.launchedEffect((BinaryAction) effect, composer, indexKey);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The themed list background is applied before the content padding, so the background
            // also fills the padded area.
            Modifier2 screenModifier = ComposeUtils.paddingValues(
                    ThemeModifiers.themedBackground(SizeModifiers.fillMaxSize(modifier, 1.0F), BackgroundKind.List,
                            composer),
                    contentPadding);
            LayoutPolicy boxPolicy = BoxMeasure.measurePolicy(CompositionKeys.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.SET_MEASURE, composer, boxPolicy);
            NodeUpdater.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hashKey = hashCode;
            NodeUpdater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeUpdater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            Modifier2 listModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // The list has 26 units of horizontal padding, 62 units at the top and 34 at the
            // bottom. Its items are spaced 14 units apart.
            PaddingSpec listPadding = new PaddingSpec(26.0F, 62.0F, 26.0F, 34.0F);
            AlignLambda alignment = new AlignLambda(13);
            SpacedArrangement spacing = new SpacedArrangement(14.0F, true, alignment);
            boolean scopeChanged = composer.changedInstance(scope);
            // The list content lambda is rebuilt when the book, scope, options, summary, pro
            // status or expansion state changes, so items always see current values.
            boolean contentInvalid = (bookBits == 32 || (dirtyAll & 0x40) != 0 && composer.changedInstance(book))
                    | scopeChanged | (dirtyAll & 0x380) == 256 | composer.changedInstance(stats)
                    | composer.changedBoolean(isPro) | composer.changed(expandedState);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                listContent = new StatsListContent(stats, scope, pressOffset, book, options, isPro, expandedState,
                        selectedEntry);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(listModifier, listState, listPadding, spacing, null, null, false, null,
                    (UnaryAction) listContent, composer, 24966, 488);
            // The upgrade prompt covers the screen while the user is not pro and has not dismissed
            // it. Its click action is remembered per context.
            if (!isPro && !(Boolean) promptDismissed.getValue()) {
                composer.startReplaceGroup(-286962987);
                Modifier2 promptModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                boolean contextChanged = composer.changedInstance(context);
                Object upgradeAction = composer.rememberedValue();
                if (contextChanged || upgradeAction == empty) {
                    upgradeAction = new ContextAction(context, 8);
                    composer.updateRememberedValue(upgradeAction);
                }
                // Passing 6 as changed marks onClick's pair as not yet computed, so
                // showUpgradePrompt compares the action itself.
                showUpgradePrompt(6, (Action) upgradeAction, composer, promptModifier);
            } else {
                composer.startReplaceGroup(-295902550);
            }
            composer.endGroup(false);
            // Closes the screen's box node before the action sheet is composed, so the sheet is
            // not a child of that box.
            composer.endGroup(true);
            // Reading the selection state here means that changing the selected entry recomposes
            // this part of the screen.
            BookmarkRow selected = (BookmarkRow) selectedEntry.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-824001503);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-824001502);
                String label = selected.label;
                String editText = Localizer.translate("\u7f16\u8f91");
                // (dirtyExtra & 0xe) == 4 means onEdit changed. The edit handler is also rebuilt
                // when pro status, the selection or the context changes.
                boolean editInvalid = composer.changedBoolean(isPro) | (dirtyExtra & 0xe) == 4
                        | composer.changed(selected) | composer.changedInstance(context);
                Object editHandler = composer.rememberedValue();
                if (editInvalid || editHandler == empty) {
                    // Both menu handlers share one class. The last argument tells them apart: 0
                    // for edit and 1 for delete.
                    editHandler = new HighlightMenuAction(isPro, onEdit, selected, context, selectedEntry, 0);
                    composer.updateRememberedValue(editHandler);
                }
                Action editAction = (Action) editHandler;
                MenuItem editItem = new MenuItem(editText, false, null, false, editAction, 14);
                String deleteText = Localizer.translate("\u5220\u9664");
                // The onDelete pair sits at 0x30000000, so the value 536870912 means it was
                // flagged as changed.
                boolean deleteInvalid = composer.changedBoolean(isPro) | (dirtyAll & 0x70000000) == 536870912
                        | composer.changed(selected) | composer.changedInstance(context);
                Object deleteHandler = composer.rememberedValue();
                if (deleteInvalid || deleteHandler == empty) {
                    deleteHandler = new HighlightMenuAction(isPro, onDelete, selected, context, selectedEntry, 1);
                    composer.updateRememberedValue(deleteHandler);
                }
                MenuItem[] menuItems = new MenuItem[2];
                menuItems[0] = editItem;
                Action deleteAction = (Action) deleteHandler;
                menuItems[1] = new MenuItem(deleteText, true, null, false, deleteAction, 12);
                List menu = CollectionUtils2.listOf(menuItems);
                Object dismissHandler = composer.rememberedValue();
                // The dismiss handler only captures the selection state, so it is built once and
                // reused.
                if (dismissHandler == empty) {
                    dismissHandler = new StateReset(selectedEntry, 1);
                    composer.updateRememberedValue(dismissHandler);
                }
                ModifierEnvGuardKt.actionSheet(true, label, menu, (Action) dismissHandler, null, null, composer, 3078,
                        48);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures every argument and the original changed bits.
            // onEntryAction is among the captured arguments even though it contributes no change
            // bits.
            restartScope.block = new LibraryRestartLambda(contentPadding, book, options, record, statistics, notes,
                    initialIndex, onIndexChanged, onEntryAction, onDelete, onEdit, changed);
        }
    }

    /**
     * Draws a 50-unit-tall, full-width clickable card for one month group on a surface with 8-unit
     * rounded corners. The content lambda receives the group, the expanded flag and three resolved
     * colours: title, secondary and hint.
     */
    public static final void showGroupCard(GroupSummary group, boolean expanded, Action onClick, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(571653860);
        // The bit pairs are group (4/2), expanded (32/16) and onClick (256/128), using the same
        // skip rule as the other three-parameter composables.
        int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
            ColorSpec spec;
            if (palette != null) {
                spec = palette.spec;
            } else {
                spec = null;
            }
            String titleHex;
            UiColor customTitle;
            if (spec != null && (titleHex = spec.titleText) != null) {
                long parsed = ThemeHolder.parseColor(titleHex);
                customTitle = new UiColor(parsed);
            } else {
                customTitle = null;
            }
            long titleColor;
            if (customTitle == null) {
                composer.startReplaceGroup(-396445107);
                titleColor = ((AppColors) composer.consume(LocalAppColors.KEY)).titleText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-396447680);
                composer.endGroup(false);
                titleColor = customTitle.value;
            }
            String secondaryHex;
            UiColor customSecondary;
            if (spec != null && (secondaryHex = spec.secondaryText) != null) {
                long parsed = ThemeHolder.parseColor(secondaryHex);
                customSecondary = new UiColor(parsed);
            } else {
                customSecondary = null;
            }
            long secondaryColor;
            if (customSecondary == null) {
                composer.startReplaceGroup(-396441260);
                secondaryColor = ((AppColors) composer.consume(LocalAppColors.KEY)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-396443926);
                composer.endGroup(false);
                secondaryColor = customSecondary.value;
            }
            String hintHex;
            long hintColor;
            // As in showHighlightItem, the hint colour falls back to the resolved secondary colour
            // without opening a replace group.
            if (spec != null && (hintHex = spec.hintText) != null) {
                hintColor = ThemeHolder.parseColor(hintHex);
            } else {
                hintColor = secondaryColor;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The click area is set before the 16-by-5 padding, so the padding falls inside the
            // clickable region.
            Modifier2 cardModifier = ComposeUtils.paddingHorizontalVertical(StateFlows.clickable(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 50.0F), false, null, onClick, 15),
                    16.0F, 5.0F);
            LayoutPolicy boxPolicy = BoxMeasure.measurePolicy(CompositionKeys.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.SET_MEASURE, composer, boxPolicy);
            NodeUpdater.set(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hashKey = hashCode;
            NodeUpdater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hashKey);
            NodeUpdater.updateCompositeHash(composer);
            NodeUpdater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            // The surface fills the padded box and uses the theme's surface colour, not the
            // palette spec.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxSize(modifier, 1.0F), CornerShapes.rounded(8.0F),
                    ((AppColors) composer.consume(LocalAppColors.KEY)).surface, 0L, 0.0F, null,
                    ComposeUtils.composableLambda(-2054808920,
                            new GroupCardContent(group, titleColor, secondaryColor, expanded, hintColor), composer),
                    composer, 12582918, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardContentLambda(group, expanded, onClick, changed, 1);
        }
    }

    /**
     * Converts a plain float to a text unit, using the density read from the current composition
     * locals, for text sizes such as 11 and 14 on the cover.
     */
    public static final long floatToSp(float value, UiComposer composer) {
        return FloatHashing.convert(value, 4294967296L, (DataSource) composer.consume(LocalDensityHolder.LOCAL_DENSITY));
    }

    /**
     * Formats whole minutes in the same way as the summary's total time. For example, 75 gives "1h
     * 15m", 60 gives the hour count with "h", and 0 or a negative value goes through the " min"
     * form with the original minute count.
     */
    public static final String formatDuration(int minutes) {
        int hours = minutes / 60;
        int restMinutes = minutes % 60;
        if (hours > 0 && restMinutes > 0) {
            return hours + "h " + restMinutes + "m";
        }
        if (hours > 0) {
            return ComposeSupport.formatCount(hours, "h");
        }
        return ComposeSupport.formatCount(minutes, " min");
    }
}
