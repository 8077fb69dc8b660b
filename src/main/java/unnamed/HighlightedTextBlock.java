/*
 * Composable body that lays out one reader page paragraph as a column sized to the box
 * constraints. It takes the paragraph's prepared blocks or, when there are none, splits the raw
 * text on newlines into TextParagraph lines that carry running character offsets. Image blocks go
 * to ReaderImages; each non-empty text block becomes an annotated string with a mode-dependent
 * bold pattern, a selection span, highlight spans and note annotations, and is then fitted,
 * measured and drawn with an overlay, note registration and pointer handlers. Every derived object
 * is remembered in the composer and rebuilt only when its inputs change, so the sequence of
 * remembered-value calls must stay the same on every recomposition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HighlightedTextBlock implements ContentFunction2 {
    /**
     * Source of the title, raw text, prepared blocks, continued-line indexes, start offset and
     * chapter index used while composing.
     */
    public final ReaderPageContent paragraph;
    public final ComposeState textStyle;
    public final ComposeState highlightStyle;
    /**
     * Used as the title when the paragraph's chapterTitle is null or empty; any block containing
     * the title is drawn with highlightStyle.
     */
    public final String defaultTitle;
    public final TextMeasurer measurer;
    /**
     * Selection in the same absolute character offsets as the blocks' startOffset; null means
     * there is no selection.
     */
    public final SelectionRange selection;
    /**
     * NoteEntity items; they are indexed by objectId, matched against the text, and handed to the
     * overlay painter and the tap handler.
     */
    public final List highlights;
    public final String searchKeyword;
    /**
     * Chooses the bold pattern: one constant bolds the start of each line, another (held in hidden
     * and hideMode) adds no bold, and every other value bolds characters in alternating pairs.
     */
    public final String highlightMode;
    /**
     * Height of the top padding emitted between consecutive blocks; none follows the last block.
     */
    public final float lineSpacing;
    public final Function2 onTap;
    /**
     * Passed to note registration, disposal, placement and gesture handlers, which are all keyed
     * on it together with the block's note key.
     */
    public final ItemCollector actions;

    public HighlightedTextBlock(ReaderPageContent paragraph, String defaultTitle, ComposeState textStyle, ComposeState highlightStyle, String searchKeyword, String highlightMode, List highlights, SelectionRange selection, TextMeasurer measurer, float lineSpacing, ItemCollector actions, Function2 onTap) {
        super();
        this.paragraph = paragraph;
        this.defaultTitle = defaultTitle;
        this.textStyle = textStyle;
        this.highlightStyle = highlightStyle;
        this.searchKeyword = searchKeyword;
        this.highlightMode = highlightMode;
        this.highlights = highlights;
        this.selection = selection;
        this.measurer = measurer;
        this.lineSpacing = lineSpacing;
        this.actions = actions;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeKey modifierKey = CompositionKeys.MODIFIER;
        ComposeKey hashKey = CompositionKeys.COMPOSITE_HASH;
        ComposeKey providersKey = CompositionKeys.PROVIDERS;
        ComposeKey policyKey = CompositionKeys.MEASURE_POLICY;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, the composer is asked whether the scope changed and
        // 4 (changed) or 2 (unchanged) is recorded, so the skip check below can rely on these
        // bits.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the composer reports nothing to do, the else branch skips to the group end and the
        // previously emitted UI is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The box's maximum width is converted to pixels with the current density and rounded;
            // it is raised to 1 when smaller, so fitting and measuring never get a zero or
            // negative width.
            int maxWidthPx = MathHelpers.roundToInt(((DataSource) composer.consume(CompositionLocals.DENSITY)).toPx(scope.maxWidth()));
            if (maxWidthPx < 1) {
                maxWidthPx = 1;
            }
            IdentityModifier baseModifier = IdentityModifier.Instance;
            Modifier2 columnModifier = SizeModifiers.fillMaxHeight(baseModifier, 1.0F);
            MeasurePolicy columnPolicy = LayoutHelpers.rememberColumnMeasurePolicy(Arrangement.Top, CompositionKeys.HORIZONTAL_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues providers = composer.currentProviders();
            Modifier2 materialized = ToastUtils.materialize(composer, columnModifier);
            // Opens the column node: it is created when the composer is inserting and reused
            // otherwise, then its measure policy, providers, key hash and modifier are set only
            // when they differ from the stored values.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Gravity.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(policyKey, composer, columnPolicy);
            ReaderUiUtils.updateIfChanged(providersKey, composer, providers);
            ReaderUiUtils.updateIfChanged(hashKey, composer, keyHash);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(modifierKey, composer, materialized);
            ReaderPageContent paragraph = this.paragraph;
            String title = paragraph.chapterTitle;
            String text = paragraph.text;
            Set continuedLineIndexes = paragraph.continuedParagraphIndexes;
            int startOffset = paragraph.startOffset;
            List lines = paragraph.blocks;
            // A missing chapter title falls back to defaultTitle before it is used to pick the
            // highlight style.
            if (StringUtils.isNullOrEmpty(title)) {
                title = this.defaultTitle;
            }
            // Without prepared blocks, empty or null text yields no lines and any other text is
            // split on newlines.
            if (lines.isEmpty()) {
                if (StringUtils.isNullOrEmpty(text)) {
                    lines = EmptyList.INSTANCE;
                } else {
                    // Without prepared lines, split the raw text and track each line's offset
                    Iterable parts = StringUtils.splitLines(text, new char[]{'\n'});
                    ArrayList built = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parts, 10));
                    Iterator iterator = parts.iterator();
                    int index = 0;
                    int offset = startOffset;
                    while (iterator.hasNext()) {
                        Object part = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow; throwIndexOverflow is
                        // expected to throw, and throw null only ends the path for the compiler.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        String lineText = (String) part;
                        // Each line's length plus one for the removed newline gives the next
                        // start; with startOffset 100 and text "ab\ncd", "ab" starts at 100 and
                        // "cd" at 103.
                        int nextOffset = lineText.length() + 1 + offset;
                        // Whether a split line counts as a continuation is looked up by its index
                        // in the paragraph's continuedParagraphIndexes set.
                        boolean continued = continuedLineIndexes.contains(index);
                        built.add(new TextParagraph(offset, index, lineText, continued));
                        offset = nextOffset;
                        index = nextIndex;
                    }
                    lines = built;
                }
            }
            composer.startReplaceableGroup(-398436682);
            Iterator iterator = lines.iterator();
            int index = 0;
            // Running total of fitted text lengths from the text blocks already composed; it
            // becomes the line offset handed to note registration.
            int consumed = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ParagraphBlock block = (ParagraphBlock) item;
                boolean isImage = block instanceof ImageBlock;
                ComposeState style = this.textStyle;
                if (isImage) {
                    composer.startReplaceableGroup(-170063383);
                    ImageBlock image = (ImageBlock) block;
                    // Images are drawn at full width with their height converted from pixels to
                    // dp, in a colour made by Color3.copy with 0.62 from the text style's colour.
                    ReaderImages.ReaderProgressBar(image.source, ((DataSource) composer.consume(CompositionLocals.DENSITY)).toDp(image.height), Color3.copy(0.62F, style.getColor()), SizeModifiers.fillMaxWidth(baseModifier, 1.0F), composer, 3072);
                    composer.endGroup(false);
                } else {
                    // Any block that is neither an image nor a TextParagraph opens and closes an
                    // empty group, is reported, and ends the whole call with null, so no later
                    // block is composed.
                    if (!(block instanceof TextParagraph)) {
                        composer.startReplaceableGroup(687256485);
                        composer.endGroup(false);
                        ErrorReporter.report();
                        return null;
                    }
                    composer.startReplaceableGroup(-169364302);
                    TextParagraph textBlock = (TextParagraph) block;
                    int blockStart = textBlock.startOffset;
                    String blockText = textBlock.text;
                    // An empty text block only gets an empty group, produces no text, and adds
                    // nothing to consumed.
                    if (blockText.length() > 0) {
                        composer.startReplaceableGroup(-169308409);
                        // A block containing the title takes highlightStyle; otherwise a continued
                        // line, flagged on the block or listed in the paragraph's index set, gets
                        // a copy of the style with its text indent set to TextIndentStyle.Default.
                        if (TextSearch.contains(blockText, title)) {
                            style = this.highlightStyle;
                        } else if (textBlock.continued || continuedLineIndexes.contains(index)) {
                            style = ComposeState.copy(style, 0L, 0L, null, null, 0L, 0L, TextIndentStyle.Default, null, null, 16515071);
                        }
                        // The style's font weight, or Normal when unset, is the floor for every
                        // bold weight below, so a base heavier than Bold stays as it is.
                        FontWeight baseWeight = style.spanStyle.fontWeight;
                        if (baseWeight == null) {
                            baseWeight = FontWeight.Normal;
                        }
                        CharBounds cjkRange = ReaderTextSpans.CJK_RANGE;
                        String keyword = this.searchKeyword;
                        String mode = this.highlightMode;
                        int baseWeightValue = baseWeight.weight;
                        String displayText = ReaderTextSpans.transformText(blockText, keyword);
                        boolean hidden = mode.equals("\u4e0d\u663e\u793a");
                        List highlightList = this.highlights;
                        SelectionRange selectionRange = this.selection;
                        AnnotatedText annotated;
                        // Plain text is used when the block's text is null or empty, or when the
                        // plain mode is active with no highlights and no selection; otherwise
                        // spans are built.
                        if (hidden && highlightList.isEmpty() && selectionRange == null || StringUtils.isNullOrEmpty(displayText)) {
                            annotated = new AnnotatedText(displayText);
                        } else {
                            // The id map is sized from the highlight count, with a floor of 16;
                            // when two highlights share an objectId, the later one wins.
                            int capacity = Bits.capacityFor(CollectionSizes.collectionSizeOrDefault(highlightList, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap highlightById = new LinkedHashMap<>(capacity);
                            for (Object entry : highlightList) {
                                highlightById.put(((NoteEntity) entry).objectId, entry);
                            }
                            AnnotatedBuilder builder = new AnnotatedBuilder();
                            // Line-start mode: run counts non-whitespace characters since the last
                            // newline, and a character inside the CJK range is bolded only while
                            // run is below 8. In a line of ten such characters the first eight are
                            // bold and the last two are not; a newline resets run to 0.
                            if (mode.equals("\u6bb5\u9996\u5f3a\u8c03")) {
                                // Bold the first characters of each line that fall in the range
                                int run = 0;
                                for (int pos = 0; pos < displayText.length(); pos++) {
                                    char ch = displayText.charAt(pos);
                                    int rangeFirst = cjkRange.first;
                                    int rangeLast = cjkRange.last;
                                    if (rangeFirst <= ch && ch <= rangeLast && run < 8) {
                                        int styleIndex = builder.pushStyle(new TextOffsetBox(0L, 0L, new FontWeight(Math.max(baseWeightValue, FontWeight.Bold.weight)), null, null, null,
                                                null, 0L, null, null, null, 0L, null, null, 65531));
                                        // The style is popped in finally so the builder's style
                                        // stack stays balanced even if appending fails.
                                        try {
                                            builder.append(ch);
                                        } finally {
                                            builder.pop(styleIndex);
                                        }
                                        run++;
                                    } else {
                                        builder.append(ch);
                                        if (ch == '\n') {
                                            run = 0;
                                        } else if (!CollectionUtils2.isWhitespace(ch)) {
                                            run++;
                                        }
                                    }
                                }
                            } else if (mode.equals("\u4e0d\u663e\u793a")) {
                                // In the plain mode the text is appended without bold, but the
                                // selection and highlight spans below are still added.
                                builder.appendText(displayText);
                            } else {
                                // Alternate bold pairs over each word's characters
                                int run = 0;
                                // Alternating mode: letters, digits and CJK-range characters are
                                // counted per word and bolded when run % 4 is 0 or 1. For
                                // "reading" that gives r, e bold, a, d normal, i, n bold, g
                                // normal. Other characters are appended unstyled and uncounted,
                                // and only whitespace resets run.
                                for (int pos = 0; pos < displayText.length(); pos++) {
                                    char ch = displayText.charAt(pos);
                                    if (!Character.isLetterOrDigit(ch)) {
                                        int rangeFirst = cjkRange.first;
                                        int rangeLast = cjkRange.last;
                                        if (rangeFirst > ch || ch > rangeLast) {
                                            builder.append(ch);
                                            if (CollectionUtils2.isWhitespace(ch)) {
                                                run = 0;
                                            }
                                            continue;
                                        }
                                    }
                                    FontWeight weight = run % 4 < 2 ? new FontWeight(Math.max(baseWeightValue, FontWeight.Bold.weight)) : baseWeight;
                                    int styleIndex = builder.pushStyle(new TextOffsetBox(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L,
                                            null, null, 65531));
                                    try {
                                        builder.append(ch);
                                    } finally {
                                        builder.pop(styleIndex);
                                    }
                                    run++;
                                }
                            }
                            if (selectionRange != null) {
                                // The absolute selection is shifted by the block start and clamped
                                // to the block text; selection 120 to 130 over a 20-character
                                // block starting at 125 gives 0 to 5, and a range that ends up
                                // empty adds no span.
                                int selStart = Indent.coerceIn(selectionRange.start - blockStart, 0, displayText.length());
                                int selEnd = Indent.coerceIn(selectionRange.end - blockStart, 0, displayText.length());
                                if (selEnd > selStart) {
                                    builder.addStyle(new TextOffsetBox(ReaderTextSpans.SELECTION_COLOR, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                            null, null, 65534), selStart, selEnd);
                                }
                            }
                            // Matches whose note id is not in the id map are skipped, so only
                            // entries from highlights are styled or annotated.
                            for (HighlightMatch match : (List<HighlightMatch>) ReaderTextSpans.findMatches(blockStart, displayText, keyword, highlightList)) {
                                String matchId = match.noteId;
                                int matchStart = match.start;
                                int matchEnd = match.end;
                                NoteEntity highlight = (NoteEntity) highlightById.get(matchId);
                                if (highlight == null) {
                                    continue;
                                }
                                long color = ReaderTextSpans.parseSpanColor(highlight);
                                long lineType = highlight.lineType;
                                TextOffsetBox spanStyle;
                                // Line types 0, 1 and any unlisted value get a span with every
                                // field unset. Type 3 passes the parsed colour with Unspecified as
                                // the first colour. Type 2 passes Color3.DefaultHighlight for
                                // ordinary notes and the parsed colour for ids starting with
                                // "search-highlight-".
                                if (lineType != 0L && lineType != 1L) {
                                    if (lineType == 3L) {
                                        long unspecified = Color3.Unspecified;
                                        spanStyle = new TextOffsetBox(unspecified, 0L, null, null, null, null, null, 0L, null, null, null, color,
                                                null, null, 63486);
                                    } else {
                                        spanStyle = lineType == 2L
                                                ? new TextOffsetBox(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                                !StringExt.startsWith(highlight.objectId, "search-highlight-", false) ? Color3.DefaultHighlight : color, null, null,
                                                63487)
                                                : new TextOffsetBox(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, 65535);
                                    }
                                } else {
                                    spanStyle = new TextOffsetBox(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                            null, 65535);
                                }
                                builder.addStyle(spanStyle, matchStart, matchEnd);
                                String noteId = match.noteId;
                                // Search highlights and empty ids get styling only; no note
                                // annotation is attached, so they are not reported as notes.
                                if (StringUtils.isNullOrEmpty(noteId) || StringExt.startsWith(noteId, "search-highlight-", false)) {
                                    noteId = null;
                                }
                                if (noteId != null) {
                                    boolean isPoint = match.isPoint;
                                    ArrayList annotations = builder.annotations;
                                    // Point notes also get a one-character "reader_note_point"
                                    // annotation on their last character, so a match from 10 to 15
                                    // is marked from 14 to 15, besides the full-range
                                    // "reader_note_id" annotation.
                                    if (isPoint) {
                                        annotations.add(new AnnotationEntry(new StringAnnotation(noteId), matchEnd - 1, matchEnd, "reader_note_point"));
                                    }
                                    annotations.add(new AnnotationEntry(new StringAnnotation(noteId), matchStart, matchEnd, "reader_note_id"));
                                }
                            }
                            annotated = builder.toAnnotatedString();
                        }
                        TextMeasurer measurer = this.measurer;
                        // The annotated text is fitted to maxWidthPx with the chosen style before
                        // it is measured and drawn.
                        AnnotatedText fitted = Indent.fitToWidth(annotated, style, maxWidthPx, measurer, composer, 0, 16);
                        ComposeState measureStyle = ComposeState.copy(style, 0L, 0L, null, null, 0L, 0L, null, null, null, 16744447);
                        // The note key ties all note callbacks to this block's position, for
                        // example "3:1200:1250:2" for chapter 3, page offset 1200, block offset
                        // 1250 and block index 2.
                        String noteKey = paragraph.chapterIndex + ":" + startOffset + ":" + blockStart + ":" + index;
                        String highlightsKey = ReaderTextSpans.highlightsKey(highlightList);
                        // The bitwise | is needed: each changed call records its input in the
                        // composer's slots, and short-circuiting would skip some of them on later
                        // runs and shift every remembered value that follows.
                        boolean layoutChanged = composer.changed(fitted) | composer.changed(measureStyle) | composer.changed(highlightsKey) | composer.changedInt(maxWidthPx);
                        Object cachedLayout = composer.rememberedValue();
                        ComposerKey empty = ComposerConstants.EMPTY;
                        if (layoutChanged || cachedLayout == empty) {
                            // A layout is measured ahead of time only when there are highlights;
                            // without them the cache holds null until the text reports its own
                            // layout.
                            if (!highlightList.isEmpty()) {
                                cachedLayout = TextMeasurer.measure(measurer, fitted, measureStyle, ConstraintsFactory.create(0, maxWidthPx, 0, 0, 13), null, null, null, 1976);
                            } else {
                                cachedLayout = null;
                            }
                            composer.updateRememberedValue(cachedLayout);
                        }
                        PagedParagraph initialLayout = (PagedParagraph) cachedLayout;
                        // The layout state is replaced only when the fitted text, the measuring
                        // style or the width change, not when highlights change.
                        boolean layoutStateChanged = composer.changed(fitted) | composer.changed(measureStyle) | composer.changedInt(maxWidthPx);
                        Object layoutStateValue = composer.rememberedValue();
                        if (layoutStateChanged || layoutStateValue == empty) {
                            layoutStateValue = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(layoutStateValue);
                        }
                        MutableState layoutState = (MutableState) layoutStateValue;
                        // A layout reported by the text through the callback wins over the
                        // precomputed one, which serves only until that first report.
                        PagedParagraph layout = (PagedParagraph) layoutState.getValue();
                        if (layout == null) {
                            layout = initialLayout;
                        }
                        // The bounds state is reset whenever the text or the style changes and is
                        // filled through the onPlaced callback built on it.
                        boolean boundsChanged = composer.changed(annotated.text) | composer.changed(style);
                        Object boundsStateValue = composer.rememberedValue();
                        if (boundsChanged || boundsStateValue == empty) {
                            boundsStateValue = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(boundsStateValue);
                        }
                        MutableState boundsState = (MutableState) boundsStateValue;
                        BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(CompositionKeys.BOX_ALIGNMENT, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ProviderValues boxProviders = composer.currentProviders();
                        Modifier2 boxModifier = ToastUtils.materialize(composer, baseModifier);
                        // Opens a box node holding the text and the note touch layer, created or
                        // reused the same way as the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(policyKey, composer, boxPolicy);
                        ReaderUiUtils.updateIfChanged(providersKey, composer, boxProviders);
                        ReaderUiUtils.updateIfChanged(hashKey, composer, boxKeyHash);
                        ReaderUiUtils.provideEmptyState(composer);
                        ReaderUiUtils.updateIfChanged(modifierKey, composer, boxModifier);
                        boolean boundsKeyChanged = composer.changed(boundsState);
                        Object boundsCallback = composer.rememberedValue();
                        if (boundsKeyChanged || boundsCallback == empty) {
                            boundsCallback = new StateCallback(boundsState, 24);
                            composer.updateRememberedValue(boundsCallback);
                        }
                        Modifier2 trackedModifier = LayoutModifiers.onPlaced(baseModifier, (Function1) boundsCallback);
                        boolean hideMode = mode.equals("\u4e0d\u663e\u793a");
                        boolean darkMode = (Boolean) composer.consume(ThemeLocals.DARK_MODE);
                        // The overlay painter is rebuilt when the highlight key, the layout or
                        // highlight list instance, the annotated text, dark mode or the plain mode
                        // flag change; otherwise the remembered painter is reused.
                        boolean overlayChanged = composer.changed(highlightsKey) | composer.changedInstance(layout) | composer.changed(annotated) | composer.changedInstance(highlightList) | composer.changedBoolean(darkMode) | composer.changedBoolean(hideMode);
                        Object overlay = composer.rememberedValue();
                        PagedParagraph drawnLayout;
                        if (!overlayChanged && overlay != empty) {
                            drawnLayout = layout;
                        } else {
                            drawnLayout = layout;
                            overlay = new HighlightPainter(highlightsKey, drawnLayout, annotated, highlightList, darkMode, hideMode);
                            composer.updateRememberedValue(overlay);
                        }
                        Modifier2 overlayModifier = OverlayModifiers.drawOverlay(trackedModifier, (Function1) overlay);
                        boolean layoutKeyChanged = composer.changed(layoutState);
                        Object layoutCallback = composer.rememberedValue();
                        if (layoutKeyChanged || layoutCallback == empty) {
                            layoutCallback = new StateCallback(layoutState, 25);
                            composer.updateRememberedValue(layoutCallback);
                        }
                        // The text is drawn with the overlay and bounds-tracking modifier, and its
                        // layout callback writes into layoutState for the next recomposition.
                        TextPanel.StyledText(fitted, overlayModifier, 0L, 0L, 0L, 0L, 1, false, 0, 0, null, (Function1) layoutCallback, measureStyle, composer, 0, 384, 126972);
                        Modifier2 matchParent = BoxScopeImpl.INSTANCE.matchParentSize();
                        // consumed at this point is the total length of the fitted text before
                        // this block, which is the block's line offset within the rendered
                        // paragraph.
                        Integer lineOffset = consumed;
                        String fittedText = fitted.text;
                        TextConfig textDefaults = ReaderTextDefaults.DEFAULT;
                        ItemCollector controller = this.actions;
                        boolean registrationChanged = composer.changedInstance(controller) | composer.changedInstance(noteKey) | composer.changed(lineOffset) | composer.changed(fittedText) | composer.changedInstance(drawnLayout);
                        Object registration = composer.rememberedValue();
                        if (registrationChanged || registration == empty) {
                            registration = new NoteRegistration(controller, noteKey, lineOffset, fittedText, drawnLayout);
                            composer.updateRememberedValue(registration);
                        }
                        // Registration runs as a side effect after each successful composition,
                        // using the current line offset, fitted text and layout.
                        Effects.sideEffect((Function0) registration, composer);
                        boolean disposeChanged = composer.changedInstance(controller) | composer.changedInstance(noteKey);
                        Object disposer = composer.rememberedValue();
                        if (disposeChanged || disposer == empty) {
                            disposer = new NoteCallbacks(controller, noteKey, 0);
                            composer.updateRememberedValue(disposer);
                        }
                        // The disposable effect is keyed on the controller and note key, so its
                        // cleanup runs when either changes or the block leaves the composition.
                        Effects.disposableEffect(controller, noteKey, (Function1) disposer, composer);
                        boolean positionChanged = composer.changedInstance(controller) | composer.changedInstance(noteKey);
                        Object positionCallback = composer.rememberedValue();
                        if (positionChanged || positionCallback == empty) {
                            positionCallback = new NoteCallbacks(controller, noteKey, 1);
                            composer.updateRememberedValue(positionCallback);
                        }
                        Modifier2 positionedModifier = LayoutModifiers.onPlaced(matchParent, (Function1) positionCallback);
                        boolean gestureChanged = composer.changedInstance(controller) | composer.changedInstance(noteKey);
                        Object gestureHandler = composer.rememberedValue();
                        if (gestureChanged || gestureHandler == empty) {
                            gestureHandler = new NoteGestureHandler(controller, 3, noteKey);
                            composer.updateRememberedValue(gestureHandler);
                        }
                        // Pointer input is keyed on the controller and note key, so the gesture
                        // handler restarts only when one of them changes.
                        Modifier2 gestureModifier = PointerInputs.pointerInput(positionedModifier, controller, noteKey, (PointerInputEventHandler) gestureHandler);
                        boolean tapChanged = composer.changedInstance(highlightList) | composer.changedInstance(drawnLayout) | composer.changed(annotated) | composer.changed(boundsState);
                        Function2 onTap = this.onTap;
                        boolean tapHandlerChanged = tapChanged | composer.changed(onTap);
                        Object tapHandler = composer.rememberedValue();
                        if (tapHandlerChanged || tapHandler == empty) {
                            tapHandler = new TapGestureHandler(highlightList, drawnLayout, annotated, onTap, boundsState);
                            composer.updateRememberedValue(tapHandler);
                        }
                        // The touch layer matches the box size, sits over the text and carries
                        // both the note gesture input and the tap input, which is keyed on the
                        // annotated text and highlight key.
                        LayoutBuilder.emit(composer, PointerInputs.pointerInput(gestureModifier, annotated, highlightsKey, (PointerInputEventHandler) tapHandler));
                        composer.endGroup(true);
                        // For blocks of 40 and 25 fitted characters, the third block receives line
                        // offset 65.
                        consumed = fitted.text.length() + consumed;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-242537167);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // Every block except the last is followed by top padding of lineSpacing; the else
                // branch opens an empty group so the group structure stays the same in both cases.
                if (index != lines.size() - 1) {
                    composer.startReplaceableGroup(-161846833);
                    LayoutBuilder.emit(composer, SizeModifiers.paddingTop(baseModifier, this.lineSpacing));
                } else {
                    composer.startReplaceableGroup(-242537167);
                }
                composer.endGroup(false);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
