/*
 * Composes a paged reader page inside size constraints. It turns the constraint size into pixels
 * and builds a snapshot key for the current page and for each of up to four further pages given by
 * start and end content. It keeps a remembered map of captured snapshots, which is reset whenever
 * the state or the pixel size changes. When a flip mode is active, pages with no snapshot yet are
 * composed off-screen. The current page is then drawn, a layout sync runs as a side effect, an
 * effect keyed by the state is launched, and an overlay canvas is drawn while a flip is pending or
 * the overlay is always shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ToolbarContent implements ContentFunction2 {
    public final DataSource density;
    public final PageTurner state;
    /**
     * Start and end content of the current page; the numbered pairs 2 to 5 are further pages and
     * may have a null start.
     */
    public final ReaderPageContent itemStart1;
    public final ReaderPageContent itemEnd1;
    public final ReaderPageContent itemStart2;
    public final ReaderPageContent itemStart3;
    public final ReaderPageContent itemStart4;
    public final ReaderPageContent itemStart5;
    public final ReaderPageContent itemEnd2;
    public final ReaderPageContent itemEnd3;
    public final ReaderPageContent itemEnd4;
    public final ReaderPageContent itemEnd5;
    public final float width;
    public final ComposeState shape;
    public final ComposeState textStyle;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final float elevation;
    public final Modifier2 modifier;
    public final long color;
    public final int maxLines;
    public final Function2 leading;
    public final ComposableLambda3 content;
    public final boolean enabled;
    public final boolean selected;
    public final String tag;
    public final List items;

    public ToolbarContent(DataSource density, PageTurner state, ReaderPageContent itemStart1, ReaderPageContent itemEnd1, ReaderPageContent itemStart2, ReaderPageContent itemStart3, ReaderPageContent itemStart4, ReaderPageContent itemStart5, ReaderPageContent itemEnd2, ReaderPageContent itemEnd3, ReaderPageContent itemEnd4, ReaderPageContent itemEnd5, float width, ComposeState shape, ComposeState textStyle, String title, String subtitle, String footer, float elevation, Modifier2 modifier, long color, int maxLines, Function2 leading, ComposableLambda3 content, boolean enabled, boolean selected, String tag, List items) {
        this.density = density;
        this.state = state;
        this.itemStart1 = itemStart1;
        this.itemEnd1 = itemEnd1;
        this.itemStart2 = itemStart2;
        this.itemStart3 = itemStart3;
        this.itemStart4 = itemStart4;
        this.itemStart5 = itemStart5;
        this.itemEnd2 = itemEnd2;
        this.itemEnd3 = itemEnd3;
        this.itemEnd4 = itemEnd4;
        this.itemEnd5 = itemEnd5;
        this.width = width;
        this.shape = shape;
        this.textStyle = textStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.elevation = elevation;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.leading = leading;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ConstraintsScope scope = (ConstraintsScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // Throws a NullPointerException at once if no scope was passed.
        scope.getClass();
        // When bits 0x06 are unset, the scope is compared here, adding 4 if it changed or 2 if
        // not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // The second argument is false only when the masked bits equal 18, meaning scope unchanged
        // (2), caller bit 0x10 set and bit 0x01 clear; with changed 0 the mask is 2 or 4, so the
        // argument is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = scope.maxWidth();
            DataSource density = this.density;
            // Constraint sizes are rounded to whole pixels so they can serve in keys and change
            // checks.
            int widthPx = density.roundToPx(maxWidth);
            int heightPx = density.roundToPx(scope.maxHeight());
            PageTurner state = this.state;
            // The | operator runs every changed call each time, keeping the composer's comparisons
            // in step.
            boolean sizeChanged = composer.changed(state) | composer.changedInt(widthPx) | composer.changedInt(heightPx);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            // A change of state or pixel size starts a new empty snapshot map and drops the
            // captures made for the old layout.
            if (sizeChanged || remembered == empty) {
                remembered = ColorUtils.mutableStateOf(EmptyMap.INSTANCE);
                composer.updateRememberedValue(remembered);
            }

            MutableState snapshots = (MutableState) remembered;
            float width = this.width;
            ComposeState shape = this.shape;
            ComposeState textStyle = this.textStyle;
            String title = this.title;
            String subtitle = this.subtitle;
            String footer = this.footer;
            float elevation = this.elevation;
            long color = this.color;
            String tag = this.tag;
            int maxLines = this.maxLines;
            List items = this.items;
            ReaderPageContent start1 = this.itemStart1;
            ReaderPageContent end1 = this.itemEnd1;
            // Each key is built from the same layout inputs, the pixel size and the items, plus
            // one page's start and end; the current page always gets a key.
            ReaderPageSnapshotKey key1 = PagedReaderKt.createPageKey(width, shape, textStyle, title, subtitle, footer, elevation, color, tag, maxLines, widthPx, heightPx, items, start1, end1);
            ReaderPageContent start2 = this.itemStart2;
            ReaderPageContent end2 = this.itemEnd2;
            ReaderPageSnapshotKey key2;
            // A page with no start content gets no key.
            if (start2 != null) {
                key2 = PagedReaderKt.createPageKey(width, shape, textStyle, title, subtitle, footer, elevation, color, tag, maxLines, widthPx, heightPx, items, start2, end2);
            } else {
                key2 = null;
            }

            ReaderPageContent start3 = this.itemStart3;
            ReaderPageContent end3 = this.itemEnd3;
            ReaderPageSnapshotKey key3;
            if (start3 != null) {
                key3 = PagedReaderKt.createPageKey(width, shape, textStyle, title, subtitle, footer, elevation, color, tag, maxLines, widthPx, heightPx, items, start3, end3);
            } else {
                key3 = null;
            }

            ReaderPageContent start4 = this.itemStart4;
            ReaderPageContent end4 = this.itemEnd4;
            ReaderPageSnapshotKey key4;
            if (start4 != null) {
                key4 = PagedReaderKt.createPageKey(width, shape, textStyle, title, subtitle, footer, elevation, color, tag, maxLines, widthPx, heightPx, items, start4, end4);
            } else {
                key4 = null;
            }

            ReaderPageContent start5 = this.itemStart5;
            ReaderPageContent end5 = this.itemEnd5;
            ReaderPageSnapshotKey key5;
            if (start5 != null) {
                key5 = PagedReaderKt.createPageKey(width, shape, textStyle, title, subtitle, footer, elevation, color, tag, maxLines, widthPx, heightPx, items, start5, end5);
            } else {
                key5 = null;
            }

            // Holds only the non-null keys; for example, with pages 2 and 4 missing it holds keys
            // 1, 3 and 5.
            ArrayList keys = CollectionUtils2.listOfNotNull(new ReaderPageSnapshotKey[]{key1, key2, key3, key4, key5});
            FlipMode mode = state.mode;
            SnapperOverscrollConfig config = state.modeHandler;
            FlipMode none = FlipMode.None;
            Modifier2 modifier = this.modifier;
            ComposableLambda3 content = this.content;
            // Off-screen composition happens only in a flip mode; otherwise an empty group stands
            // in, so the group closed below is always opened.
            if (mode != none) {
                composer.startReplaceGroup(-265060700);
                BookDetails[] pages = new BookDetails[5];
                pages[0] = new BookDetails(start1, end1, key1);
                pages[1] = new BookDetails(start2, end2, key2);
                pages[2] = new BookDetails(start3, end3, key3);
                pages[3] = new BookDetails(start4, end4, key4);
                pages[4] = new BookDetails(start5, end5, key5);
                // Visits all five slots, including empty ones, so each slot gets either the real
                // group or the empty one.
                for (BookDetails page : (List<BookDetails>) CollectionUtils2.listOf(pages)) {
                    ReaderPageContent pageStart = (ReaderPageContent) page.first;
                    ReaderPageContent pageEnd = (ReaderPageContent) page.second;
                    ReaderPageSnapshotKey pageKey = (ReaderPageSnapshotKey) page.third;
                    // Only pages that have no captured snapshot yet are composed off-screen.
                    if (pageStart != null && pageKey != null && ((Map) snapshots.getValue()).get(pageKey) == null) {
                        composer.startReplaceGroup(-264567490);
                        // The movable group is keyed by the page key, so a page's composed state
                        // follows its key when pages shift between slots.
                        composer.startMovableGroup(-839817764, pageKey);
                        ComposableLambda3 pageContent = ComposeUtils.rememberLambda(548304789, new ComposeLambda2(content, 1, pageStart), composer);
                        // The callback is rebuilt when the snapshot state, the key list or this
                        // key changes, and it holds all three.
                        boolean snapshotChanged = composer.changed(snapshots) | composer.changedInstance(keys) | composer.changedInstance(pageKey);
                        Object onSnapshot = composer.rememberedValue();
                        if (snapshotChanged || onSnapshot == empty) {
                            onSnapshot = new DispatchingLambda2(pageKey, snapshots, keys, 23);
                            composer.updateRememberedValue(onSnapshot);
                        }

                        PagedReaderKt.PagedChapterItem(pageKey, pageStart, pageEnd, width, shape, textStyle, title, subtitle, footer, elevation, modifier, color, pageContent, (ValueCallback3) onSnapshot, composer, 0);
                        // Closes both groups opened above, one end for each start.
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // An empty group with the shared key keeps the slot layout parallel to the
                        // branch that composes a page.
                        composer.startReplaceGroup(-321731893);
                        composer.end(false);
                    }
                }
            } else {
                composer.startReplaceGroup(-321731893);
            }

            // Closes the group opened in either branch above.
            composer.end(false);
            // The current page is drawn on-screen in every mode, followed by its content.
            PagedReaderKt.PagedBlockContent(start1, end1, shape, textStyle, title, subtitle, footer, elevation, modifier, color, width, maxLines, this.leading, composer, 0, 0, 0);
            content.invoke(start1, composer, 0);
            // Compares every input the sync action captures, so the action is rebuilt whenever any
            // of them changes.
            boolean pagesChanged = composer.changedInstance(state) | composer.changedInstance(start1) | composer.changed(snapshots) | composer.changedInstance(key1)
                    | composer.changedInstance(start3) | composer.changedInstance(key3) | composer.changedInstance(start2) | composer.changedInstance(key2)
                    | composer.changedInstance(start5) | composer.changedInstance(key5) | composer.changedInstance(start4) | composer.changedInstance(key4);
            boolean enabled = this.enabled;
            boolean enabledChanged = pagesChanged | composer.changedBoolean(enabled);
            boolean selected = this.selected;
            boolean syncChanged = enabledChanged | composer.changedBoolean(selected) | composer.changedInt(widthPx) | composer.changedInt(heightPx) | composer.changedLong(color);
            Object syncAction = composer.rememberedValue();
            if (syncChanged || syncAction == empty) {
                PageLayoutSync sync = new PageLayoutSync(state, start1, key1, start3, key3, start2, key2, start5, key5, start4, key4, enabled, selected, widthPx, heightPx, color, snapshots);
                composer.updateRememberedValue(sync);
                syncAction = sync;
            }

            // The remembered sync action is handed to Delay.sideEffect on each composition that
            // reaches this point.
            Delay.sideEffect((Action) syncAction, composer);
            // Read before the overlay branch and captured by its draw callback, which is recreated
            // when this value changes.
            int currentValue = state.changeNotifier.intValue();
            Boolean snapEnabled = config.snapEnabled;
            boolean stateChanged = composer.changedInstance(state);
            Object effect = composer.rememberedValue();
            // Recreated only for a new state; the launched effect itself is keyed by the state and
            // the snap setting.
            if (stateChanged || effect == empty) {
                effect = new CoroutineBlock(state, null, 11);
                composer.updateRememberedValue(effect);
            }

            Delay.launchedEffect(state, snapEnabled, (Function2) effect, composer);
            // No overlay is drawn without a flip mode, nor when the overlay is not always shown
            // and no result is pending.
            if (!config.alwaysShowOverlay && state.pendingResult == null || state.mode == none) {
                composer.startReplaceGroup(-321731893);
            } else {
                composer.startReplaceGroup(-262476323);
                // The overlay canvas fills the whole available size.
                Modifier2 overlayModifier = SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F);
                boolean overlayChanged = composer.changedInt(currentValue) | composer.changedInstance(state);
                Object onDraw = composer.rememberedValue();
                if (overlayChanged || onDraw == empty) {
                    onDraw = new PageOverlayCallback(currentValue, state);
                    composer.updateRememberedValue(onDraw);
                }

                DateMapper.canvas(overlayModifier, (ValueCallback3) onDraw, composer, 6);
            }

            // Closes whichever overlay group was opened.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
