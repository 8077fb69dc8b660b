/*
 * Controls whether a window's status and navigation bars draw dark icons, and holds shared static
 * helpers for the reader screens. forWindow picks the subclass and kind for the running API level.
 * Kind 0 then reads and writes the decor view's system-UI visibility bits; kind 1 calls the
 * WindowInsetsController held in controller. Most static composables follow the Compose
 * restart-group pattern: they record changed parameters in a dirty bitmask, skip the body when
 * nothing changed, and register a restart lambda that calls them again with the force bit set. The
 * PDF settings sub-pages are built from SectionTitle, SettingsItem and PlaceholderText; the other
 * statics cover font cache files and small state updates.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The system-bar appearance controller of a window (a ResultUtils window controller, so
 * throwOnFailure and the other Result statics are reached under this name too). kind 0 drives the
 * legacy system-UI flags of the decor view, kind 1 the platform WindowInsetsController (API 30+).
 * Light bars draw dark icons, for a light background. WindowInsetsHelperApi26/35 and
 * WindowInsetsControllerApi30 are its API-level forms. Its statics are the helpers that share
 * the name: the cache file a font resource is copied to before it is loaded, the copy, and
 * whether the composition shows the dark theme.
 */
public class WindowInsetsHelper extends ResultUtils {
    /**
     * Modifier.shadow with its colours given: the shape's shadow at elevation (dp) in the ambient
     * and spot colours; bit 2 of defaults leaves clip at its default (clipped when elevated).
     */
    public static Modifier2 dropShadow(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        // Clip is derived from elevation, not passed by the caller: any positive elevation clips,
        // and 0 or below does not. The defaults argument is not read here.
        return Shadows.shadow(modifier, elevation, shape, elevation > 0f, ambientColor, spotColor);
    }

    /**
     * The tag screen's confirmation sheet: while visible, an action sheet (Dialogs.actionSheet) with
     * the title and one row per MenuOption.
     */
    /** Another name for dropShadow (the reader's cover card). */
    public static Modifier2 withShadowDefaults(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return dropShadow(modifier, elevation, shape, ambientColor, spotColor, defaults);
    }

    public static void BottomSheet(boolean visible, String title, List items, Action onDismiss, Modifier2 modifier,
            Object subtitle, Composer composer, int changed, int defaults) {
        // Every argument is forwarded unchanged, including changed and defaults, so the action
        // sheet does its own change tracking and default handling.
        Dialogs.actionSheet(visible, title, items, onDismiss, modifier, subtitle, composer, changed, defaults);
    }

    /** View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. */
    static final int FLAG_LIGHT_STATUS = 0x2000;
    /**
     * hasFlag and setFlag test and flip these bits in the decor view's visibility word. Only the
     * API 26 subclass sets the navigation bit.
     */
    static final int FLAG_LIGHT_NAVIGATION = 0x10;

    /**
     * kind selects the backend for every instance method: 0 uses the decor view's visibility
     * flags, and any other value casts controller to WindowInsetsController.
     */
    public WindowInsetsHelper(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    /**
     * The controller of a window around a view (WindowInsetsControllerCompat(window, view)), in
     * the form for the running API level, chosen as ReaderActivity chooses it.
     */
    public static WindowInsetsHelper forWindow(Window window, View view) {
        // The view is wrapped in InsetsCompat, which becomes the host passed to the chosen
        // controller.
        InsetsCompat insets = new InsetsCompat(view);
        int sdk = android.os.Build.VERSION.SDK_INT;
        // The checks run from the highest API level down, so the first match wins. For example,
        // SDK 33 fails the 35 check and gets the base class with kind 1; SDK 28 gets the API 26
        // form with kind 0; SDK 24 gets the base class with kind 0.
        if (sdk >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return new WindowInsetsHelperApi35(window, insets, 1);
        }
        if (sdk >= android.os.Build.VERSION_CODES.R) {
            return new WindowInsetsHelper(window, insets, 1);
        }
        return sdk >= android.os.Build.VERSION_CODES.O ? new WindowInsetsHelperApi26(window, insets, 0) : new WindowInsetsHelper(window, insets, 0);
    }

    final boolean hasFlag(int flag) {
        // A set bit gives a non-zero AND. For example, visibility 0x2010 with flag 0x10 gives
        // 0x10, so the result is true.
        return (window.getDecorView().getSystemUiVisibility() & flag) != 0;
    }

    final void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write keeps every other visibility bit. For example, flags 0x2010 with the
        // navigation bit turned off becomes 0x2000, so the light status bar stays on.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public boolean isLightStatusBars() {
        // Kind 0 reads the legacy bit; otherwise the answer comes from the controller's appearance
        // bitmask.
        if (kind == 0) {
            return hasFlag(FLAG_LIGHT_STATUS);
        }
        return (((WindowInsetsController) controller).getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public void setLightStatusBars(boolean light) {
        if (kind == 0) {
            setFlag(FLAG_LIGHT_STATUS, light);
            return;
        }
        // setSystemBarsAppearance changes only the bits in the mask. Passing 0 with this mask
        // clears the light-status bit and leaves the light-navigation appearance alone.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }

    /** The legacy form has no light navigation bar before API 26; it is left as it is. */
    public void setLightNavigationBars(boolean light) {
        // Before API 26 the legacy flags have no light navigation bar, so kind 0 returns without
        // changing anything. The API 26 subclass overrides this method.
        if (kind == 0) {
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }

    /**
     * A new empty file in the cache directory for a font, named after the process and thread so
     * concurrent loads do not collide; null when none could be made.
     */
    public static File createFontCacheFile(Context context) {
        // getCacheDir can return null, for example when the directory cannot be created; callers
        // then get null instead of an exception.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // For example, pid 1234 on thread 5678 produces names such as .font1234-5678-0 and
        // .font1234-5678-1.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // createNewFile returns false when the name already exists, so a file left from an earlier
        // load is skipped rather than reused. At most 100 names are tried.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // The next name is tried.
            }
        }
        // Reached only when all 100 names already existed or could not be created.
        return null;
    }

    /** Copies a raw resource into the file; false when the copy fails. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        // Try-with-resources closes both streams on every path. The false argument truncates the
        // file, so earlier contents are replaced rather than appended to.
        try (InputStream in = resources.openRawResource(id); FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream; only the bytes read in each pass are
            // written, so the last short chunk is not padded.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    public static boolean isInDarkMode(Composer composer) {
        return ComposeUtils.isSystemDark(composer);
    }

    /**
     * A line of hint text where results would be (a search with nothing to show): centred in the
     * width, in the secondary text color at 14 sp, with 24 dp of space around it.
     */
    public static void PlaceholderText(String text, Composer composer, int changed) {
        // The low bit of changed forces a run. Bits 1 and 2 describe text: when both are clear,
        // the caller did not know whether text changed, so the composer is asked and 4 (changed)
        // or 2 (same) is recorded.
        composer.startRestartGroup(-1843254116);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        // The first argument carries the force bit; the second is true unless the text slot reads
        // exactly 2, meaning known to be unchanged. When the body is skipped, skipToGroupEnd keeps
        // the output from the previous composition.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier2 modifier = SizeModifiers.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 24.0F);
            // dirty & 14 passes only this function's text state bits on to the text call, so it
            // can skip work of its own.
            TextPanel.text(text, modifier, colors.textSecondary, TextUnits.sp(14), null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 14, 0, 0xF000);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside read observable state. Otherwise the
        // lambda lets the runtime recompose just this function, with changed | 1 forcing the body
        // to run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                PlaceholderText(text, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Holds the arrow once it has been built, so later calls reuse the same ImageVector.
     */
    private static ImageVector backIcon;

    /** Material's Filled.ArrowBack on a 24 dp viewport, built once. */
    static ImageVector backVector() {
        ImageVector icon = backIcon;
        if (icon != null) {
            return icon;
        }
        // Width, height and viewport are all 24, so path coordinates map one to one onto dp.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        path.moveTo(20.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(5.59f, -5.59f);
        path.lineTo(12.0f, 4.0f);
        path.lineToRelative(-8.0f, 8.0f);
        path.lineToRelative(8.0f, 8.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(7.83f, 13.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        // The path is filled with solid black; the icon call colours it with the tint it is given.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color3.Black));
        icon = builder.build();
        backIcon = icon;
        return icon;
    }

    /** Emits a row node with the modifier and runs content for its children. */
    private static void row(Modifier modifier, Composer composer, Runnable content) {
        // Children are laid out from the start edge and centred vertically within the row.
        RowMeasurePolicy policy = RowLayout.measurePolicy(HorizontalArrangement.START, AlignmentBias.CENTER_VERTICALLY, composer, 0);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused, so its state survives.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The measure policy, locals and modifier are applied before content runs. endNode closes
        // the node only after its children have been emitted.
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        content.run();
        composer.endNode();
    }

    /**
     * The header of a settings sub-page: a back arrow (48 dp, runs onBack) and the title (the
     * callers' Chinese literal, localized here) at 16 sp in the primary text color, across the full width.
     */
    public static void SectionTitle(String title, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(1137845263);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onBack) ? 32 : 16;
        }
        // 19 masks the force bit plus one bit of each parameter slot. With both parameters known
        // unchanged and no force, dirty & 19 is 2 | 16 = 18, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier header = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 48.0F);
            row(header, composer, () -> {
                Modifier back = SizeModifiers.padding(
                        ClickModifiers.clickable(SizeModifiers.size(BaseModifier.INSTANCE, 48.0F), true, null, onBack, 0), 12.0F);
                IconComponents.icon(backVector(), StringResources.localize("返回"), back, colors.textPrimary, composer, 0, 0);
                // The title is localized here, so callers pass the raw literal rather than a
                // localized string.
                TextPanel.text(StringResources.localize(title), null, colors.textPrimary, TextUnits.sp(16), FontWeight.MEDIUM, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, null, composer, 0, 0, 0x8000);
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                SectionTitle(title, onBack, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One choice of a settings list: the label (in the accent color when selected) and the
     * trailing mark (a check for the current choice), the whole row clickable. indent is the
     * start padding in dp beyond the row's own 16 (defaults bit 8 leaves it at 0).
     */
    public static void SettingsItem(String label, String trailing, boolean selected, int indent, Action onClick,
            Composer composer, int changed, int defaults) {
        // No parameter comparison is made, so the body runs every time this group recomposes.
        composer.startRestartGroup(-1203385774);
        // For example, BookmarkListContent passes defaults 8, which forces the indent to 0
        // whatever indent holds.
        int start = (defaults & 8) != 0 ? 0 : indent;
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        // The start padding grows with the indent. For example, indent 24 gives 16 + 24 = 40 dp,
        // and the other sides stay at 16, 12 and 12.
        Modifier item = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                true, null, onClick, 0), 16.0F + start, 12.0F, 16.0F, 12.0F);
        row(item, composer, () -> {
            // The label takes weight 1 and fills the remaining width, pushing the trailing mark to
            // the end of the row.
            TextPanel.text(label, new WeightModifier(1.0F, true), selected ? colors.accent : colors.textPrimary,
                    TextUnits.sp(15), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0x8000);
            TextPanel.text(trailing, null, colors.accent, TextUnits.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0xF000);
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                // defaults is passed through unchanged so the indent rule holds on restart.
                SettingsItem(label, trailing, selected, indent, onClick, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The page-jump sub-page of the PDF reader's settings sheet: the header (back runs onBack),
     * "page N / count" when showPageNumber, a slider over the pages (moving it jumps to the page
     * under the thumb), the page-number field (typing goes to onLabelChange) with a jump button
     * that hands the typed text to onJump, and the document outline (toc, OutlineItem entries
     * indented by level) whose entries jump to their page. onJump takes a 1-based page number or
     * its text. nightMode darkens the slider's inactive track.
     */
    public static void PageJumpPanel(String label, int pageIndex, int pageCount, boolean showPageNumber, boolean nightMode,
            List toc, ValueCallback3 onLabelChange, ValueCallback3 onJump, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1436092641);
        int dirty = changed;
        // Each parameter has a three-bit slot, with label at bits 1-2, pageIndex at 4-5, and so
        // on. 4, 32, 256 and so on mean changed; 2, 16, 128 and so on mean known unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(pageIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(pageCount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(showPageNumber) ? 2048 : 1024;
        }
        // The last five parameters are always checked, whatever the caller's changed bits say.
        dirty |= (composer.changed(nightMode) ? 16384 : 8192) | (composer.changedInstance(toc) ? 131072 : 65536)
                | (composer.changedInstance(onLabelChange) ? 1048576 : 524288) | (composer.changedInstance(onJump) ? 8388608 : 4194304)
                | (composer.changedInstance(onBack) ? 67108864 : 33554432);
        // 0x2492493 takes the force bit plus the low bit of each of the nine slots. It equals
        // 0x2492492 only when every slot reads unchanged and no force is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 0x2492492)) {
            AppColors colors = ScreenKit.colors(composer);
            // For example, pageCount 0 gives count 1 and page 0, and pageIndex 7 with pageCount 5
            // gives page 4. The slider range and label never go below 1.
            int count = Math.max(1, pageCount);
            int page = Math.max(0, Math.min(count - 1, pageIndex));
            // Three containers are opened: this outer column, the body column and the input row.
            // The three ScreenKit.end calls close them in reverse order.
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F);
            SectionTitle(StringResources.localize("\u8df3\u8f6c\u9875\u9762"), onBack, composer, 0);
            Modifier body = ComposeRuntime.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16.0F, 8.0F);
            ScreenKit.column(composer, body, 12.0F);
            if (showPageNumber) {
                // Both branches open a group with its own key, so the slot table stays aligned
                // when showPageNumber toggles.
                composer.startReplaceGroup(-1436092640);
                ScreenKit.text(composer, StringResources.localize("\u7b2c ") + (page + 1) + " / " + count
                        + StringResources.localize(" \u9875"), null, colors.textPrimary, 15.0F, WeightValues.medium, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1436092639);
                composer.endReplaceGroup();
            }
            // The slider reports pages as floats; the nearest whole page is jumped to once it differs.
            boolean jumpChanged = composer.changedInstance(onJump) | composer.changed(page);
            Object onSlide = composer.rememberedValue();
            if (jumpChanged || onSlide == ComposerConstants.EMPTY) {
                onSlide = (ValueCallback3) value -> {
                    // For example, a thumb at 3.6 rounds to page 4; it jumps only if that differs
                    // from the shown 1-based page, so releasing on the current page does nothing.
                    int target = Math.round(((Number) value).floatValue());
                    if (target != page + 1) {
                        onJump.invoke(target);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onSlide);
            }
            long inactive = nightMode ? Color3.withAlpha(0.16f, colors.textPrimary) : 0L;
            // The slider works in 1-based pages from 1 to count. With count 1 the range is 1 to 1.
            Sliders.slider(page + 1, (ValueCallback3) onSlide, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                    new ValueRange(1.0F, count), colors.accent, StringResources.localize("\u9875\u7801"), null, null, inactive,
                    composer, 0, nightMode ? 0 : 0x100);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12.0F);
            ScreenKit.textField(composer, label, onLabelChange, new RowColumnParentData(1.0F, true), true, null,
                    StringResources.localize("\u8f93\u5165\u9875\u7801"), false, null, true, 1, 1, null);
            // The submit action captures label, so it is rebuilt each time the typed text changes.
            boolean submitChanged = composer.changedInstance(onJump) | composer.changed(label);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == ComposerConstants.EMPTY) {
                onSubmit = (Action) () -> onJump.invoke(label);
                composer.updateRememberedValue(onSubmit);
            }
            // The button is enabled only when the field holds some non-blank text.
            ScreenKit.button(composer, StringResources.localize("\u8df3\u8f6c"), label != null && !label.trim().isEmpty(),
                    onSubmit, true, null);
            ScreenKit.end(composer);
            if (toc != null && !toc.isEmpty()) {
                composer.startReplaceGroup(-1436092638);
                ScreenKit.sectionTitle(composer, StringResources.localize("\u76ee\u5f55"), colors.accent);
                for (Object entry : toc) {
                    // Entries that are not OutlineItem are skipped, so the list may hold mixed
                    // types.
                    if (!(entry instanceof OutlineItem)) {
                        continue;
                    }
                    OutlineItem item = (OutlineItem) entry;
                    // Keying by the item keeps each row's remembered action attached to that item
                    // when the outline is reordered.
                    composer.startMovableGroup(-1436092637, item);
                    boolean itemChanged = composer.changedInstance(onJump) | composer.changed(item);
                    Object onOpen = composer.rememberedValue();
                    if (itemChanged || onOpen == ComposerConstants.EMPTY) {
                        onOpen = (Action) () -> onJump.invoke(item.pageIndex + 1);
                        composer.updateRememberedValue(onOpen);
                    }
                    // The indent is 12 dp per level, with negative levels treated as 0; level 2
                    // gives 24 dp. The entry is marked when its page is the clamped current page.
                    SettingsItem(item.title, String.valueOf(item.pageIndex + 1), item.pageIndex == page, 12 * Math.max(0, item.level),
                            (Action) onOpen, composer, 0, 0);
                    composer.endMovableGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1436092636);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries every argument and the original changed bits, so the
            // runtime can call this panel again.
            scope.updateScope(new ComposeContentLambda(label, pageIndex, pageCount, showPageNumber, nightMode, toc, onLabelChange, onJump,
                    onBack, changed));
        }
    }

    /**
     * The bookmark sub-page of the PDF reader's settings sheet: the header (back runs onBack) and
     * one row per bookmark (the note entries of type 1, sorted by the caller): its title (the
     * chapter title, else the selected text, else "page N") and its page number, the bookmark on the
     * current page marked; tapping a row hands its 0-based page (the note's chapter) to onPageSelect.
     * No bookmarks shows a hint. pages is the page list of the document (its size bounds the pages
     * when known; pageCount otherwise).
     */
    public static void BookmarkListContent(int pageIndex, int pageCount, List pages, List bookmarks, ValueCallback3 onPageSelect,
            Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-412993061);
        // All change bits are computed on every call; the caller's own bits are only ORed in.
        int dirty = changed | (composer.changed(pageIndex) ? 4 : 2) | (composer.changed(pageCount) ? 32 : 16)
                | (composer.changedInstance(pages) ? 256 : 128) | (composer.changedInstance(bookmarks) ? 2048 : 1024)
                | (composer.changedInstance(onPageSelect) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 0x12492)) {
            // A non-empty page list takes precedence over pageCount for bounding bookmark pages.
            int count = pages != null && !pages.isEmpty() ? pages.size() : pageCount;
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F);
            SectionTitle(StringResources.localize("\u4e66\u7b7e"), onBack, composer, 0);
            if (bookmarks == null || bookmarks.isEmpty()) {
                composer.startReplaceGroup(-412993060);
                PlaceholderText(StringResources.localize("\u6682\u65e0\u4e66\u7b7e"), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-412993059);
                for (Object entry : bookmarks) {
                    NoteEntity note = (NoteEntity) entry;
                    // For example, count 10 and chapter 15 gives page 9, and chapter -3 gives page
                    // 0. When count is 0 or less, only the lower bound of 0 applies.
                    int page = (int) Math.max(0L, count > 0 ? Math.min(count - 1, note.chapter) : note.chapter);
                    // Keying by objectId keeps each bookmark's remembered action with its note
                    // when the list changes.
                    composer.startMovableGroup(-412993058, note.objectId);
                    boolean itemChanged = composer.changedInstance(onPageSelect) | composer.changed(page);
                    Object onOpen = composer.rememberedValue();
                    if (itemChanged || onOpen == ComposerConstants.EMPTY) {
                        onOpen = (Action) () -> onPageSelect.invoke(page);
                        composer.updateRememberedValue(onOpen);
                    }
                    // Blank strings count as missing, so a whitespace-only chapter title falls
                    // through to the selected text, then to the page label.
                    String title = note.chapterTitle != null && !note.chapterTitle.trim().isEmpty() ? note.chapterTitle
                            : note.selectStr != null && !note.selectStr.trim().isEmpty() ? note.selectStr
                            : StringResources.localize("\u7b2c ") + (page + 1) + StringResources.localize(" \u9875");
                    // Bookmarks are marked by comparing the clamped page with pageIndex. defaults
                    // 8 keeps the indent at 0.
                    SettingsItem(title, String.valueOf(page + 1), page == pageIndex, 0, (Action) onOpen, composer, 0, 8);
                    composer.endMovableGroup();
                }
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                BookmarkListContent(pageIndex, pageCount, pages, bookmarks, onPageSelect, onBack, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The thumbnail sub-page of the PDF reader's settings sheet: the header (back runs onBack) and
     * the document's pages three to a row, each a small rendering of the page (PdfThumbnails, made
     * once per file and page and remembered) over its page number, the current page framed in the
     * accent colour; tapping one hands its 0-based index to onPageSelect.
     */
    public static void ThumbnailPanel(File bookFile, int pageIndex, int pageCount, ValueCallback3 onPageSelect, Action onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1893330575);
        int dirty = changed | (composer.changed(bookFile) ? 4 : 2) | (composer.changed(pageIndex) ? 32 : 16)
                | (composer.changed(pageCount) ? 256 : 128) | (composer.changedInstance(onPageSelect) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            AppColors colors = ScreenKit.colors(composer);
            // The thumbnail cache is rebuilt only when the file changes. A new pageIndex or
            // callback reuses the thumbnails already rendered.
            boolean fileChanged = composer.changed(bookFile);
            Object cache = composer.rememberedValue();
            if (fileChanged || cache == ComposerConstants.EMPTY) {
                cache = new PdfThumbnails(bookFile);
                composer.updateRememberedValue(cache);
            }
            PdfThumbnails thumbnails = (PdfThumbnails) cache;
            ScreenKit.column(composer, ScreenKit.scrolling(composer, SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F)), 0.0F);
            SectionTitle(StringResources.localize("\u7f29\u7565\u56fe"), onBack, composer, 0);
            // For example, pageCount 7 gives rows starting at 0, 3 and 6; the last row holds page
            // 6 and two fillers. pageCount 0 shows only the header.
            for (int start = 0; start < pageCount; start += 3) {
                composer.startMovableGroup(1893330576, start);
                ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 12.0F, 6.0F), 12.0F);
                for (int page = start; page < Math.min(pageCount, start + 3); page++) {
                    final int target = page;
                    // Each page's tap action is remembered in its own slot and rebuilt when the
                    // callback or the page changes.
                    boolean itemChanged = composer.changedInstance(onPageSelect) | composer.changed(target);
                    Object onOpen = composer.rememberedValue();
                    if (itemChanged || onOpen == ComposerConstants.EMPTY) {
                        onOpen = (Action) () -> onPageSelect.invoke(target);
                        composer.updateRememberedValue(onOpen);
                    }
                    Modifier cell = ScreenKit.clickable(new RowColumnParentData(1.0F, true), onOpen, true);
                    ScreenKit.centeredColumn(composer, cell, 4.0F);
                    Modifier frame = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 120.0F);
                    frame = ScreenKit.card(frame, colors.surfaceColor, 4.0F);
                    // Only the current page gets the 2 dp accent border, drawn over the card
                    // background.
                    if (page == pageIndex) {
                        frame = ModifierDraw.border(frame, 2.0F, colors.accent, CornerShapes.rounded(4.0F));
                    }
                    // A missing bitmap is replaced by a spacer with the same frame, so the grid
                    // keeps its layout while thumbnails are unavailable.
                    android.graphics.Bitmap bitmap = thumbnails.page(page);
                    if (bitmap != null) {
                        composer.startReplaceGroup(1893330577);
                        IconComposables.image(BitmapContent.remember(bitmap, composer), null, frame, null, null, 1.0F, null, composer, 0, 96);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1893330578);
                        ScreenKit.spacer(composer, frame);
                        composer.endReplaceGroup();
                    }
                    ScreenKit.text(composer, String.valueOf(page + 1), null, page == pageIndex ? colors.accent : colors.secondaryText,
                            12.0F, null, 1);
                    ScreenKit.end(composer);
                }
                // Fillers take the place of missing cells so the last row's pages keep a third of
                // the width each. For example, start 6 with pageCount 7 adds fillers for 7 and 8.
                for (int pad = Math.min(pageCount, start + 3); pad < start + 3; pad++) {
                    ScreenKit.fill(composer);
                }
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                ThumbnailPanel(bookFile, pageIndex, pageCount, onPageSelect, onBack, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A fresh supervisor job, the root of a service's own coroutine scope: one failed child does
     * not cancel the others.
     */
    public static kotlinx.coroutines.CompletableJob createEmptyState() {
        // Passing null creates a job with no parent, so cancelling any outside scope does not
        // reach it.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Shows an item row's numbers (DispatchTask2 variant 20), inferred from its call shape: count
     * takes the row's count, picked how many of its items are chosen.
     */
    public static void update(ItemContentLambda row, ObservableIntState count, ObservableIntState picked) {
        count.setIntValue(row.count);
        // A null item list counts as zero picked.
        picked.setIntValue(row.items != null ? row.items.size() : 0);
    }

    /**
     * A menu item that needs confirmation (ConditionalAction kind 1; inferred from that caller):
     * onConfirm runs first (it closes the menu), then the item's action is held in pendingState
     * and the confirm sheet shown through visibleState. With shown set the sheet is already up,
     * so it is closed instead and the pending action dropped.
     */
    public static void toggleSheet(Action onConfirm, Function0 onClick, MutableState pendingState, MutableState visibleState, boolean shown) {
        // onConfirm runs in both branches before the sheet state changes.
        onConfirm.invoke();
        if (shown) {
            visibleState.setValue(Boolean.FALSE);
            pendingState.setValue(null);
        } else {
            pendingState.setValue(onClick);
            visibleState.setValue(Boolean.TRUE);
        }
    }

    /**
     * The reset that ValueResetAction's kinds 1 and up run, as its kind 0 does inline: unless
     * locked, and only when condition answers true, the value is cleared and the flag raised;
     * onReset, when given, then runs. Inferred from ValueResetAction (every caller passes null
     * for onReset).
     */
    public static void applyReset(Action condition, Action onReset, MutableState value, MutableState flag, boolean locked) {
        // The condition is not invoked at all when locked. TRUE.equals treats a null or
        // non-Boolean answer as false.
        if (!locked && Boolean.TRUE.equals(condition.invoke())) {
            value.setValue(null);
            flag.setValue(Boolean.TRUE);
            if (onReset != null) {
                onReset.invoke();
            }
        }
    }

    /**
     * Turns the PDF reader to page (KeyFocusHandler's next and previous keys hand it the page one
     * past or before the current one): a page of the document becomes the current page, one before
     * the first or past the last leaves it as it is. The list and pager follow the page index, as
     * they do for PageJumpLambda; the other captures are held as the caller passes them.
     */
    public static void jumpToPage(CoroutineScope2 scope, MutableIntState pageIndexState, MutableIntState totalPagesState, MutableState flag,
            boolean isEnabled, ItemMap listState, ItemMap pagerState, int page, boolean animate) {
        // Only the page index changes. For example, with 10 total pages, page 9 is applied, while
        // page 10 or -1 leaves the current page as it is.
        if (page >= 0 && page < totalPagesState.getIntValue()) {
            pageIndexState.setIntValue(page);
        }
    }
}
