/*
 * Runs one of 29 numbered behaviors, cases 0 through 28, for a two-argument call, or a default
 * behavior for any other kind; the kind is fixed when the object is built. invoke switches on
 * kind, casts target and the two arguments to the types that branch expects, and then either emits
 * UI through the Composer or computes and returns a value. Most UI branches first ask
 * composer.shouldCompose and call skipGroup when it declines. Case 28 hands off to
 * updateSelectionOnDrag, which turns a drag on selectable text into a new selection range. The
 * instance holds only kind and target and keeps no state between calls.
 */
package unnamed;

import android.graphics.RectF;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.R;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The cast in each case is the only check that target matches kind, so a wrong pairing fails with
 * a ClassCastException at the start of that case.
 */
public final class DispatchLambda5 implements Function2 {
    /**
     * Picks the branch in invoke. Values outside 0..28 reach the default branch, which expects
     * target to be a ReaderMoreSettingsActivity.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its required type depends on kind, and in case 6 it
     * is the Composer itself.
     */
    public final Object target;

    /**
     * Stores the branch selector and its receiver without checking that they match; a mismatch
     * only shows up when invoke casts target.
     */
    public DispatchLambda5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Adds the drag delta to the registry's stored drag position and hit-tests the new position
     * against every laid-out text entry. It maps the position to a character offset in the entry
     * it hits, then reports the selection range that offset gives against the anchor range. The
     * entry hit is the first whose bounds contain the position, or else the one nearest to it.
     * Nothing is reported when there is no anchor, the stored position is unspecified, no entry
     * qualifies, or an offset lookup misses.
     */
    private final Object updateSelectionOnDrag(Object p1, Object p2) {
        SelectionRegistry registry = (SelectionRegistry) target;
        ImageFrame frame = (ImageFrame) p1;
        Toggle delta = (Toggle) p2;
        // Consumes the frame before any early exit, so the frame is consumed even when no
        // selection anchor exists.
        frame.consume();
        long dragAmount = delta.packed;
        String anchorKey = registry.anchorKey;
        // Without an anchor key there is nothing to extend, so the method only returns Unit.
        if (anchorKey != null) {
            long start = registry.dragPosition;
            // both halves NaN marks an unspecified position
            if ((0x7fffffff7fffffffL & start) != 9205357640488583168L) {
                // Dragging is set and the new position is stored before any hit test, so later
                // drags build on this position even if this one hits nothing.
                registry.dragging = true;
                long position = Toggle.plus(start, dragAmount);
                registry.dragPosition = position;
                Collection entries = registry.entries.values();
                ArrayList candidates = new ArrayList<>();
                // Keeps only entries whose coordinates are attached and whose layout is present,
                // with both the entry text and the laid-out text non-empty. Each kept entry
                // becomes a triple of entry, coordinates and its bounding box in root coordinates.
                for (SelectableText entry : (Iterable<SelectableText>) entries) {
                    NodeCoordinates coordinates = entry.coordinates;
                    ValueTriple candidate;
                    if (coordinates != null) {
                        if (!coordinates.isAttached()) {
                            coordinates = null;
                        }
                        if (coordinates != null) {
                            TextLayoutSnapshot layout = entry.layout;
                            if (layout != null && (entry.text.length() != 0 && layout.layoutInput.annotatedText.text.length() != 0)) {
                                candidate = new ValueTriple(entry, coordinates, LayoutUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, true));
                            } else {
                                candidate = null;
                            }
                        } else {
                            candidate = null;
                        }
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        candidates.add(candidate);
                    }
                }
                CacheResult hit;
                // An empty candidate list leaves hit null. The drag position is still stored and
                // dragging stays true, but no range is reported.
                if (!candidates.isEmpty()) {
                    int size = candidates.size();
                    int i = 0;
                    Object found;
                    // first candidate whose bounds contain the position
                    while (true) {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = candidates.get(i);
                        i++;
                        UpdateInfo bounds = (UpdateInfo) ((ValueTriple) found).third;
                        // The packed position keeps the x float's bits in the high 32 bits and the
                        // y float's bits in the low 32 bits; the same unpacking is repeated in the
                        // distance search below.
                        int xBits = (int) (position >> 32);
                        // Both edges are inclusive. A NaN coordinate fails every comparison, so it
                        // never counts as inside any box.
                        if (!(Float.intBitsToFloat(xBits) >= bounds.left) || !(Float.intBitsToFloat(xBits) <= bounds.right)) {
                            continue;
                        }
                        int yBits = (int) (position & 0xffffffffL);
                        if (Float.intBitsToFloat(yBits) >= bounds.top && Float.intBitsToFloat(yBits) <= bounds.bottom) {
                            break;
                        }
                    }
                    ValueTriple nearest = (ValueTriple) found;
                    if (nearest == null) {
                        // otherwise the candidate with the smallest squared distance to the position
                        Iterator iterator = candidates.iterator();
                        // The candidate list is non-empty on this path, so this guard does not
                        // fire here.
                        if (!iterator.hasNext()) {
                            ErrorHelpers.failEmpty();
                            return null;
                        }
                        Object best = iterator.next();
                        // With a single candidate, no distance is computed and that candidate is
                        // taken as it is.
                        if (iterator.hasNext()) {
                            UpdateInfo bestBounds = (UpdateInfo) ((ValueTriple) best).third;
                            float left = bestBounds.left;
                            int xBits = (int) (position >> 32);
                            float dxBefore = Math.max(left - Float.intBitsToFloat(xBits), 0.0F);
                            float dx = Math.max(Float.intBitsToFloat(xBits) - bestBounds.right, 0.0F) + dxBefore;
                            float top = bestBounds.top;
                            int yBits = (int) (0xffffffffL & position);
                            float dyBefore = Math.max(top - Float.intBitsToFloat(yBits), 0.0F);
                            float dy = Math.max(Float.intBitsToFloat(yBits) - bestBounds.bottom, 0.0F) + dyBefore;
                            float bestDistance = dy * dy + dx * dx;
                            do {
                                Object next;
                                Object current = next = iterator.next();
                                UpdateInfo bounds = (UpdateInfo) ((ValueTriple) next).third;
                                float nextDxBefore = Math.max(bounds.left - Float.intBitsToFloat(xBits), 0.0F);
                                float nextDx = Math.max(Float.intBitsToFloat(xBits) - bounds.right, 0.0F) + nextDxBefore;
                                float nextDyBefore = Math.max(bounds.top - Float.intBitsToFloat(yBits), 0.0F);
                                float nextDy = Math.max(Float.intBitsToFloat(yBits) - bounds.bottom, 0.0F) + nextDyBefore;
                                float distance = nextDy * nextDy + nextDx * nextDx;
                                // Only a strictly smaller distance replaces the best, so on ties
                                // the earlier entry in map iteration order wins. Float.compare
                                // ranks NaN above every number, so a NaN best distance gives way
                                // to any real distance.
                                if (Float.compare(bestDistance, distance) > 0) {
                                    best = current;
                                    bestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                        nearest = (ValueTriple) best;
                    }
                    Object first = nearest.first;
                    SelectableText entry = (SelectableText) first;
                    NodeCoordinates coordinates = (NodeCoordinates) nearest.second;
                    // Converts the root-space position into the entry's own coordinates, because
                    // the layout's offset lookup works in local space.
                    long local = coordinates.localPositionOf(LayoutUtils.findRoot(coordinates), position);
                    Toggle localPosition = new Toggle(local);
                    hit = new CacheResult(entry, localPosition);
                } else {
                    hit = null;
                }
                if (hit != null) {
                    SelectableText entry = (SelectableText) hit.first;
                    long localPosition = ((Toggle) hit.second).packed;
                    TextLayoutSnapshot layout = entry.layout;
                    if (layout != null) {
                        // The offset map gives each key a base index into the combined text. Both
                        // the anchor key and the hit entry's key must be present, or the drag
                        // reports nothing.
                        LinkedHashMap offsets = registry.indexOffsets();
                        Integer anchorOffset = (Integer) offsets.get(anchorKey);
                        if (anchorOffset != null) {
                            int anchorBase = anchorOffset;
                            Integer entryOffset = (Integer) offsets.get(entry.key);
                            if (entryOffset != null) {
                                int entryBase = entryOffset;
                                // anchorStart and anchorEnd are relative to the anchor's own text;
                                // adding the anchor's base moves them into the combined index
                                // space that entry offsets use.
                                int rangeStart = registry.anchorStart + anchorBase;
                                int rangeEnd = anchorBase + registry.anchorEnd;
                                // The raw offset from the layout is clamped to 0..text length of
                                // the hit entry before that entry's base is added, so the result
                                // stays inside that entry.
                                int offset = MathUtils.clamp(layout.paragraphs.offsetForPosition(localPosition), 0, entry.text.length()) + entryBase;
                                // Dragging before the anchor range pins its end, and dragging past
                                // it pins its start. For anchor base 100 with anchorStart 5 and
                                // anchorEnd 9, the range is 105..109. Offset 90 packs (109, 90),
                                // offset 120 packs (105, 120), and offset 107 keeps (105, 109).
                                // With a collapsed anchor where start equals end, an equal offset
                                // takes the first branch and packs that same point twice.
                                long range = offset <= rangeStart ? RangeUtils.packRange(rangeEnd, offset) : offset >= rangeEnd ? RangeUtils.packRange(rangeStart, offset) : RangeUtils.packRange(rangeStart, rangeEnd);
                                registry.selectionListener.onRangeChanged(range);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Re-enters the settings item composable with change flags built from 1 rather than
            // from p2.
            case 0: {
                SettingsRow item = (SettingsRow) target;
                Composer composer = (Composer) p1;
                SettingsComposablesKt.SettingsItem(item, (UiComposer) composer, Bits.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentSlot slot = (ContentSlot) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // This gate recurs in most rendering branches. It passes bit 0 of the flags and
                // whether the low two bits differ from 2, and when the composer declines,
                // skipGroup keeps the previously emitted content for this group.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    slot.render(0, composer);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // The launch only schedules the scale animation in the holder's scope, and true is
            // returned at once, before the animation has run.
            case 2: {
                CoroutineScopeHolder holder = (CoroutineScopeHolder) target;
                float oldScale = (Float) p1;
                float newScale = (Float) p2;
                CollectionUtils2.launch(holder.scope(), null, new ScaleAnimationBlock(holder, oldScale, newScale, null), 3);
                return true;
            }
            // Both RectFs are converted to the app's rect type first. A reporter of kind 15 asks
            // whether the two rects overlap; any other kind asks whether the second rect contains
            // the first rect's center.
            case 3: {
                ErrorReporter reporter = (ErrorReporter) target;
                RectF cursor1 = (RectF) p1;
                RectF cursor2 = (RectF) p2;
                UpdateInfo info1 = ImportApplier.toRect(cursor1);
                UpdateInfo info2 = ImportApplier.toRect(cursor2);
                switch (reporter.kind) {
                    case 15:
                        return info1.overlaps(info2);
                    default:
                        return info2.contains(info1.center());
                }
            }
            // Returns the position only when the session's range check accepts it, and null
            // otherwise, so callers get null for out-of-range positions.
            case 4: {
                ReaderSession session = (ReaderSession) target;
                SaveRequest context = (SaveRequest) p1;
                Long position = (Long) p2;
                return RangeChecks.containsPosition(session, position.longValue()) ? position : null;
            }
            case 5: {
                SlotHolder holder = (SlotHolder) target;
                Composer composer = (Composer) p1;
                holder.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Here the target is the Composer and the arguments are two modifiers to chain.
            case 6: {
                Composer composer = (Composer) target;
                Modifier2 bg = (Modifier2) p1;
                Modifier2 cg = (ModifierElement) p2;
                // A ContextHolder2 element carries a composable factory. Its arity is checked, the
                // factory is invoked with the identity modifier, the composer and 0, and the
                // result is resolved against the composer before chaining. Any other element is
                // chained as it is.
                if (cg instanceof ContextHolder2) {
                    ContentFunction2 slot = ((ContextHolder2) cg).state;
                    Contracts.ensureArity(3, slot);
                    cg = ToastUtils.resolveComposed(composer, (Modifier2) slot.invoke(IdentityModifier.INSTANCE, composer, 0));
                }
                return bg.then(cg);
            }
            // p2 is dispatched by runtime type, and the three checks are independent, so an object
            // matching more than one type gets every matching treatment.
            case 7: {
                RememberDispatcher holder = (RememberDispatcher) target;
                Object cell = p2;
                if (cell instanceof ObserverCallback) {
                    ObserverCallback recycler = (ObserverCallback) cell;
                    ObjectSet nodes = holder.observers;
                    // The observer set is created on first use and stored on the holder, so later
                    // calls add to the same set.
                    if (nodes == null) {
                        ObjectSet empty = SetDefaults.EMPTY;
                        nodes = new ObjectSet();
                        holder.observers = nodes;
                    }
                    nodes.add(recycler);
                    // The callback goes both into the observer set and onto the pending list.
                    holder.pending.add(recycler);
                }
                if (cell instanceof ObserverRecord) {
                    ObserverRecord predicate = (ObserverRecord) cell;
                    holder.forget(predicate);
                }
                if (cell instanceof RecomposeScope) {
                    RecomposeScope rec_scope = (RecomposeScope) cell;
                    rec_scope.release();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Navigator route = (Navigator) target;
                Composer composer = (Composer) p1;
                TextHandles.TextFieldCursorHandle(route, composer, Bits.changedFlags(1));
                return Unit.INSTANCE;
            }
            // The label is read inside an open-and-close group, which keeps the composer's group
            // structure steady each time it runs; the label itself is the result.
            case 9: {
                MenuItemEntry entry = (MenuItemEntry) target;
                Composer composer = (Composer) p1;
                composer.startGroup(666084174);
                String value = entry.label;
                composer.endGroup(false);
                return value;
            }
            case 10: {
                WidgetBuilder builder = (WidgetBuilder) target;
                Composer composer = (Composer) p1;
                builder.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Unlike case 20, this gesture callback consumes the frame before storing the new
            // float in the holder.
            case 11: {
                FloatHolder holder = (FloatHolder) target;
                ImageFrame frame = (ImageFrame) p1;
                float value = (Float) p2;
                frame.consume();
                holder.value = value;
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    throw null;
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Emits a row of search icon, spacer and label. The icon tint and text color come from
            // the style, and a null style falls back to the default color.
            case 13: {
                ThemeHomeStyle style = (ThemeHomeStyle) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                long def = BookListItemKt.DEFAULT_COLOR;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 padded = ComposeRuntime.paddingEdges(SizeModifiers.fillHeight(modifier, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    CompositionKey vertical = CompositionKeys.CENTER_VERTICAL;
                    AlignmentLocal align = AlignmentHelper.rowPolicy(BiasAlignments.ROW_START, vertical, composer, 48);
                    int hash = Long.hashCode(composer.compoundKey);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 base = ToastUtils.materialize(composer, padded);
                    Collections2.COMPANION.getClass();
                    IdCallback callback = Gravity.NODE_FACTORY;
                    // This node sequence repeats in the layout branches below. On insertion a node
                    // is created through the factory, otherwise the existing node is reused, and
                    // then the measure policy, locals, compound hash and modifier are updated only
                    // when they differ. The children follow, and endGroup(true) closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(callback);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, align);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    Integer boxedHash = hash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_HASH, composer, boxedHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, base);
                    Painter icon = MathUtils.loadPainter(R.drawable.ic_nav_search, 0, composer);
                    // A null style takes the same fallback for both the icon tint and the text
                    // color.
                    long tint = style != null ? ThemeHolder.toColor(style.searchIconColor) : def;
                    IconComposables.drawIcon(icon, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 440, 0);
                    LayoutBuilder.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                    String text = StringResources.localize("\u641c\u7d22");
                    long size = BookListItemKt.toSpSize(16.0F, composer);
                    long sp20 = BookListItemKt.toSpSize(20.0F, composer);
                    TextPanel.draw(text, null, style != null ? ThemeHolder.toColor(style.searchTextColor) : def, size, null, null, 0L, null, null, sp20, 0, false, 0, 0, null, null, composer, 0, 0, 260074);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ObservedVisibilityState state = (ObservedVisibilityState) target;
                Composer composer = (Composer) p1;
                state.observe(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Shows an import progress card with a title, a subtitle, a progress divider and a
            // counts line.
            case 15: {
                ImportStep step = (ImportStep) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 padded = ComposeRuntime.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                    ColumnMeasurePolicy policy = MeasurePolicies.columnPolicy(BiasAlignments.COLUMN_TOP, CompositionKeys.START, composer, 0);
                    int hash = Long.hashCode(composer.compoundKey);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 base = ToastUtils.materialize(composer, padded);
                    Collections2.COMPANION.getClass();
                    IdCallback callback = Gravity.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(callback);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    Integer boxedHash = hash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_HASH, composer, boxedHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, base);
                    String text = step.title;
                    int total = step.total;
                    TextPanel.draw(text, null, 0L, Bits.sp(17), FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                    LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    String subtitle;
                    // When a total is known, the subtitle is formatted from the described current
                    // item, the progress and the total through the three %@ placeholders.
                    // Otherwise the stage text is shown as it is.
                    if (total > 0) {
                        Map map = StringResources.TRANSLATIONS;
                        subtitle = StringResources.format("%@ \u00b7 %@/%@", Dispatchers2.describe(step.currentItem), step.progress, total);
                    } else {
                        subtitle = step.stageText;
                    }
                    CompositionLocalKey colors = LocalAppColors.CURRENT;
                    TextPanel.draw(subtitle, null, ((AppColors) composer.readLocal(colors)).secondary, Bits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    // The progress action is rebuilt only when the step object changed or the slot
                    // is still empty, so it survives recompositions that pass the same step.
                    boolean changed = composer.changed(step);
                    Object slot = composer.rememberedValue();
                    if (changed || slot == ComposerConstants.EMPTY) {
                        slot = new ImportStepProgress(step);
                        composer.updateRememberedValue(slot);
                    }
                    DividerComposables.divider((Action) slot, SizeModifiers.fillWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                    LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    Map strings = StringResources.TRANSLATIONS;
                    // The counts line fills its three placeholders with the succeeded, failed and
                    // ignored counts, in that order.
                    TextPanel.draw(StringResources.format("\u6210\u529f %@ \u672c \u00b7 \u5f02\u5e38 %@ \u672c \u00b7 \u5ffd\u7565 %@ \u4e2a",
                            step.succeeded, step.failed, step.ignored), null, ((AppColors) composer.readLocal(colors)).secondary, Bits.sp(12), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Emits a row of icon, title, an optional count and a trailing chevron, all driven by
            // the list that stats holds.
            case 16: {
                StatsHolder stats = (StatsHolder) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 padded = ComposeRuntime.paddingSymmetric(modifier, 16.0F, 13.0F);
                    CompositionKey vertical = CompositionKeys.CENTER_VERTICAL;
                    AlignmentLocal align = AlignmentHelper.rowPolicy(BiasAlignments.ROW_START, vertical, composer, 48);
                    int hash = Long.hashCode(composer.compoundKey);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 base = ToastUtils.materialize(composer, padded);
                    Collections2.COMPANION.getClass();
                    IdCallback callback = Gravity.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(callback);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, align);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    Integer boxedHash = hash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_HASH, composer, boxedHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, base);
                    TextPanel.draw("\ud83d\udc1e", null, 0L, Bits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24582, 0, 262126);
                    LayoutBuilder.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                    TextPanel.draw(StringResources.localize("\u5f02\u5e38\u65e5\u5fd7"), new BorderSpec(1.0F, true), 0L, Bits.sp(15), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
                    // The count and its spacer appear only for a non-empty list. Each branch opens
                    // a group under its own key, and the single endGroup closes whichever one was
                    // opened, keeping the two layouts apart in the slot table.
                    if (!((List) stats.getValue()).isEmpty()) {
                        composer.startGroup(1340756625);
                        TextPanel.draw(String.valueOf(((List) stats.getValue()).size()), null, ((AppColors) composer.readLocal(LocalAppColors.CURRENT)).secondary, Bits.sp(13),
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        LayoutBuilder.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                    } else {
                        composer.startGroup(1335443504);
                    }
                    composer.endGroup(false);
                    TextPanel.draw("\u203a", null, ((AppColors) composer.readLocal(LocalAppColors.CURRENT)).secondary, Bits.sp(22), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24582, 0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Chooses between two fixed localized messages: one for SearchTarget.References, and
            // the other for every other mode, null included.
            case 17: {
                SearchTarget mode = (SearchTarget) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    String value = (mode == SearchTarget.References)
                        ? StringResources.localize("\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002\u4ecd\u88ab\u5176\u4ed6\u8bb0\u5f55\u5f15\u7528\u7684\u6e90\u6587\u4ef6\u4f1a\u4fdd\u7559\uff1b\u5220\u9664\u6700\u540e\u4e00\u6761\u5f15\u7528\u65f6\uff0c\u4f1a\u540c\u65f6\u6e05\u7406\u6e90\u6587\u4ef6\u3002")
                        : StringResources.localize("\u540d\u79f0\u76f8\u4f3c\u4e0d\u4ee3\u8868\u5185\u5bb9\u76f8\u540c\u3002\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\uff0c\u6240\u9009\u4e66\u7c4d\u7684\u9605\u8bfb\u8bb0\u5f55\u53ca\u4e0d\u518d\u88ab\u5f15\u7528\u7684\u6e90\u6587\u4ef6\u4e5f\u4f1a\u88ab\u6e05\u7406\u3002");
                    TextPanel.draw(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Lays out a column with 10-unit spacing. A null entry gives a single placeholder
            // line; otherwise the entry's time, source, message, a divider and its stack trace are
            // shown.
            case 18: {
                AppLogSource entry = (AppLogSource) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    Modifier2 padded = ComposeRuntime.padding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                    Logger logger = new Logger(13);
                    ColumnMeasurePolicy policy = MeasurePolicies.columnPolicy(new SpacedArrangement(10.0F, true, logger), CompositionKeys.START, composer, 6);
                    int hash = Long.hashCode(composer.compoundKey);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 base = ToastUtils.materialize(composer, padded);
                    Collections2.COMPANION.getClass();
                    IdCallback callback = Gravity.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(callback);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    Integer boxedHash = hash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_COMPOSITE_HASH, composer, boxedHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, base);
                    if (entry == null) {
                        composer.startGroup(-992704488);
                        TextPanel.draw(StringResources.localize("\u6682\u65e0\u5f02\u5e38\u65e5\u5fd7"), null, ((AppColors) composer.readLocal(LocalAppColors.CURRENT)).secondary, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-992558602);
                        long timestamp = entry.timestamp;
                        Locale locale = Locale.getDefault();
                        // The timestamp is taken as epoch milliseconds and formatted with the
                        // device's default locale each time this runs.
                        String sev = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", locale).format(new Date(timestamp));
                        long sz12 = Bits.sp(12);
                        CompositionLocalKey colors = LocalAppColors.CURRENT;
                        TextPanel.draw(sev, null, ((AppColors) composer.readLocal(colors)).secondary, sz12, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 262122);
                        String detail = entry.source;
                        long sz14 = Bits.sp(14);
                        TextPanel.draw(detail, null, ((AppColors) composer.readLocal(colors)).primary, sz14, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 262122);
                        TextPanel.draw(entry.message, null, 0L, Bits.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24576, 0, 262126);
                        // The divider is a hairline-tall, full-width spacer painted with the
                        // theme's divider color.
                        LayoutBuilder.spacer(composer, ToastUtils.background(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), CharUtils.hairline(composer)), ((AppColors) composer.readLocal(colors)).divider, SliderComponents.RECTANGLE));
                        String trace = entry.stackTrace;
                        // The stack trace is set in the monospace family so its columns line up.
                        LabeledKey logic = FontFamilies.monospace;
                        TextPanel.draw(trace, null, 0L, Bits.sp(11), null, logic, 0L, null, null, Bits.sp(16), 0, false, 0, 0, null,
                                null, composer, 24576, 48, 259950);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Runs the wrapped save block and checks the list it returns, item by item, against
            // the request's value saver.
            case 19: {
                Function2 block = (Function2) target;
                SaveRequest saver = (SaveRequest) p1;
                List args = (List) block.invoke(saver, p2);
                int size = args.size();
                int cursor = 0;
                while (cursor < size) {
                    Object item = args.get(cursor);
                    // Null items and a missing valueSaver both pass without a check. The first
                    // item the saver rejects throws; for example, a rejected third item gives
                    // "item at index 2 can't be saved: " followed by the item.
                    if (item != null) {
                        ValueSaver saver2 = saver.valueSaver;
                        if (saver2 != null && !saver2.canBeSaved(item)) {
                            String msg = ("item at index " + cursor + " can't be saved: " + item).toString();
                            throw new IllegalArgumentException(msg);
                        }
                    }
                    cursor++;
                }
                // An empty result becomes null, and a non-empty one is copied into a new ArrayList
                // before it is returned.
                if (!args.isEmpty()) {
                    return new ArrayList(args);
                }
                return null;
            }
            // Forwards the packed anchor to the handler without consuming the frame.
            case 20: {
                java.util.function.LongConsumer handler = (java.util.function.LongConsumer) target;
                ImageFrame frame = (ImageFrame) p1;
                long anchor = ((Toggle) p2).packed;
                handler.accept(anchor);
                return Unit.INSTANCE;
            }
            // Builds the app's root theme. Five remembered slots are read in a fixed order on
            // every pass, and each is filled only on first composition. The order of the
            // rememberedValue calls must stay the same across recompositions, or the slots would
            // be read back as the wrong types.
            case 21: {
                MainActivity activity = (MainActivity) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                int arg = MainActivity.initialValue;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Object slot = composer.rememberedValue();
                    ArrangementSpec none = ComposerConstants.EMPTY;
                    if (slot == none) {
                        slot = new ImportParser(activity);
                        composer.updateRememberedValue(slot);
                    }
                    ImportParser parser = (ImportParser) slot;
                    Object slot2 = composer.rememberedValue();
                    if (slot2 == none) {
                        slot2 = new PrefsHolder(activity);
                        composer.updateRememberedValue(slot2);
                    }
                    PrefsHolder holder = (PrefsHolder) slot2;
                    Object slot3 = composer.rememberedValue();
                    if (slot3 == none) {
                        ThemePreferences prefs = activity.appThemePreferences;
                        // The activity's theme preferences must already be set when this first
                        // composes; otherwise throwUninitialized is called before the null can
                        // reach getThemeColor.
                        if (prefs == null) {
                            EqualityUtils.throwUninitialized("appThemePreferences");
                            throw null;
                        }
                        slot3 = ColorUtils.newState(prefs.getThemeColor());
                        composer.updateRememberedValue(slot3);
                    }
                    State state1 = (State) slot3;
                    Object slot4 = composer.rememberedValue();
                    if (slot4 == none) {
                        slot4 = ColorUtils.newState(parser.currentTheme());
                        composer.updateRememberedValue(slot4);
                    }
                    State state2 = (State) slot4;
                    Object slot5 = composer.rememberedValue();
                    // Finds the stored language code with a linear scan over the enum entries. A
                    // missing preference gives a null code, which no entry's code equals, so it
                    // takes the fallback below.
                    if (slot5 == none) {
                        String code = holder.prefs.getString("APP_LANGUAGE", null);
                        EnumList enumList = AppLanguage.entries;
                        EnumIterator iterator = new EnumIterator(enumList);
                        Object item;
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (!((AppLanguage) item).code.equals(code));
                        AppLanguage lang = (AppLanguage) item;
                        if (lang == null) {
                            AppLanguage legacy = null;
                            // An unmatched stored code of "zh-hans" maps to SimplifiedChinese.
                            // Any other unmatched code, including none, falls back to
                            // SimplifiedChinese.
                            if (EqualityUtils.areEqual(code, "zh-hans")) {
                                legacy = AppLanguage.SimplifiedChinese;
                            }
                            if (legacy == null) {
                                lang = AppLanguage.SimplifiedChinese;
                            } else {
                                lang = legacy;
                            }
                        }
                        slot5 = ColorUtils.newState(lang);
                        composer.updateRememberedValue(slot5);
                    }
                    State state3 = (State) slot5;
                    // Dark mode is forced for Dark, follows the system for FollowSystem, and is
                    // off for every other mode. The chosen palette variant and the three
                    // remembered states go to the themed content.
                    ThemeMode mode2 = (ThemeMode) activity.themeMode.getValue();
                    boolean auto = ComposeRuntime.isDarkTheme(composer);
                    boolean dark = mode2 == ThemeMode.Dark || mode2 == ThemeMode.FollowSystem && auto;
                    ColorPalette palette = ((ThemePackage) state2.getValue()).selectVariant(dark);
                    ThemeHolder.provide(mode2, (String) state1.getValue(), palette, (ThemePackage) state2.getValue(), false,
                            ComposeRuntime.composableLambda(876239685, new ThemedContent(palette, activity, mode2, auto, holder, state2, state1, state3), composer), composer, 1572864, 48);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSlot slot = (ComposableSlot) target;
                Composer composer = (Composer) p1;
                slot.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Computes the sheet's drag anchors from the content height and the available height,
            // and picks the value the current state should map to under those anchors.
            case 23: {
                SheetValue partially = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                ModalBottomSheetState config = (ModalBottomSheetState) target;
                Duration openHeight = (Duration) p1;
                float maxAvailable = Dimensions2.maxHeight(((Dimensions2) p2).packed);
                Map anchors = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                // Hidden sits at the full available height. Partial is added only when the content
                // is taller than half the space and partial expansion is not skipped, and Expanded
                // only when the height is non-zero. With max 800 and height 600 the anchors are
                // Hidden 800, Partial 400 and Expanded 200; with height 300 they are Hidden 800
                // and Expanded 500, with no Partial.
                anchors.put(hidden, maxAvailable);
                // The height is read from the low 32 bits of the packed size as an int and widened
                // to a float.
                float height = (int) (openHeight.packed & 0xffffffffL);
                float half = maxAvailable / 2.0F;
                if (height > half && !config.skipPartiallyExpanded) {
                    anchors.put(partially, half);
                }
                int y2 = (int) (openHeight.packed & 0xffffffffL);
                if (y2 != 0) {
                    anchors.put(expanded, Math.max(0.0F, maxAvailable - y2));
                }
                SheetOffsets offsets = new SheetOffsets(anchors);
                // Ordinal 0 maps to Hidden. Ordinal 1 maps to Expanded if it has an anchor, else
                // Hidden. Ordinal 2 prefers Partial, then Expanded, then Hidden. Any other ordinal
                // goes to throwNoBranch.
                int ordinal = ((SheetValue) config.anchoredDraggableState.currentValue.getValue()).ordinal();
                SheetValue mapped;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.throwNoBranch();
                            return null;
                        }
                        if (anchors.containsKey(partially)) {
                            mapped = partially;
                        } else if (anchors.containsKey(expanded)) {
                            mapped = expanded;
                        } else {
                            mapped = hidden;
                        }
                    } else if (anchors.containsKey(expanded)) {
                        mapped = expanded;
                    } else {
                        mapped = hidden;
                    }
                } else {
                    mapped = hidden;
                }
                // Pairs the new offsets with the mapped value, so the caller can apply both
                // together.
                return new CacheResult(offsets, mapped);
            }
            // Selects the whole text. When the handles are crossed, the range runs from the text
            // length back to 0 instead of from 0 to the length.
            case 24: {
                TextSelection selection = (TextSelection) target;
                SelectionInfo info = (SelectionInfo) p1;
                return selection.handlesCrossed
                        ? info.createRange(info.text.text.length(), 0)
                        : info.createRange(0, info.text.text.length());
            }
            case 25: {
                SelectionBuffer buffer = (SelectionBuffer) target;
                Set keys = (Set) p1;
                SourceKey key = (SourceKey) p2;
                ErrorHolder err = new ErrorHolder();
                // The scan of the observer keys and the running of any collected transformers both
                // happen while buffer.lock is held.
                synchronized (buffer.lock) {
                    ScatterSnapshot observed = buffer.observers;
                    DispatchingLambda2 visit = new DispatchingLambda2(keys, buffer, err, 18);
                    Contracts.ensureArity(1, visit);
                    Object[] keysArr = observed.elements;
                    long[] ctrl = observed.metadata;
                    // The metadata words are scanned 8 slots each, and the index (c0 << 3) + off2
                    // maps byte off2 of word c0 to its slot. Words that fail the mask test are
                    // skipped whole, and the loop stops after word index limit.
                    int limit = ctrl.length - 2;
                    if (limit >= 0) {
                        int c0 = 0;
                        // each control byte below 0x80 marks an occupied slot
                        while (true) {
                            long word = ctrl[c0];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For c0 below limit this evaluates to 8; at c0 == limit it is 7,
                                // so the final word scanned checks only its first seven bytes, and
                                // leaving the loop early there ends the scan.
                                int borrow = 8 - (~(c0 - limit) >>> 31);
                                for (int off2 = 0; off2 < borrow; off2++) {
                                    if ((0xffL & word) < 128L) {
                                        visit.invoke(keysArr[(c0 << 3) + off2]);
                                    }
                                    word >>= 8;
                                }
                                if (borrow != 8) {
                                    break;
                                }
                            }
                            if (c0 == limit) {
                                break;
                            }
                            c0++;
                        }
                    }
                    // The visitor was built with err, and whatever list it left in err.value is
                    // run in order, each transformer mapped with Unit.
                    List toPush = (List) err.value;
                    if (toPush != null) {
                        int size = toPush.size();
                        for (int i = 0; i < size; i++) {
                            ((ValueTransformer2) toPush.get(i)).map(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Renders a range label built from the page state's current int value. Reading the
            // state here ties this group to that state.
            case 26: {
                MutableIntState page = (MutableIntState) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    TextPanel.draw(FloatHashing.concat(page.getIntValue(), "1 \u2013 "), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Re-enters the list slot with change flags built from 1 and ignores p2.
            case 27: {
                ListSlot slot = (ListSlot) target;
                Composer composer = (Composer) p1;
                slot.render(Bits.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 28:
                return updateSelectionOnDrag(p1, p2);
            // Builds the reader settings screen's theme, much as case 21 does. Its remembered
            // slots hold preferences, parser, reader settings backing, theme package and loaded
            // settings, and are read in that order on every pass.
            default: {
                ReaderMoreSettingsActivity activity = (ReaderMoreSettingsActivity) target;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                int arg = ReaderMoreSettingsActivity.defaultValue;
                // Starts as dark, so Dark mode needs no lookup. FollowSystem asks the system, and
                // any other mode sets it to false.
                boolean dark = true;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Object slot = composer.rememberedValue();
                    ArrangementSpec none = ComposerConstants.EMPTY;
                    if (slot == none) {
                        slot = new ThemePreferences(activity);
                        composer.updateRememberedValue(slot);
                    }
                    ThemePreferences prefs = (ThemePreferences) slot;
                    Object slot2 = composer.rememberedValue();
                    if (slot2 == none) {
                        slot2 = new ImportParser(activity);
                        composer.updateRememberedValue(slot2);
                    }
                    ImportParser parser = (ImportParser) slot2;
                    Object slot3 = composer.rememberedValue();
                    if (slot3 == none) {
                        slot3 = new ReaderPreferences2(activity);
                        composer.updateRememberedValue(slot3);
                    }
                    ReaderPreferences2 backing = (ReaderPreferences2) slot3;
                    ThemeMode mode = prefs.getThemeMode();
                    Object slot4 = composer.rememberedValue();
                    if (slot4 == none) {
                        slot4 = parser.currentTheme();
                        composer.updateRememberedValue(slot4);
                    }
                    ThemePackage package2 = (ThemePackage) slot4;
                    // Each theme branch opens its own group key, so switching modes changes the
                    // group structure rather than reusing one group for different content.
                    if (mode == ThemeMode.Dark) {
                        composer.startGroup(-2145735689);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-69215687);
                        if (mode == ThemeMode.FollowSystem) {
                            composer.startGroup(-69214385);
                            dark = ComposeRuntime.isDarkTheme(composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2145644698);
                            composer.endGroup(false);
                            dark = false;
                        }
                        composer.endGroup(false);
                    }
                    Object slot5 = composer.rememberedValue();
                    if (slot5 == none) {
                        // The settings are loaded once, on first composition, and kept as state.
                        // Later recompositions reuse that state instead of reading the backing
                        // again.
                        slot5 = ColorUtils.newState(backing.loadSettings());
                        composer.updateRememberedValue(slot5);
                    }
                    State state = (State) slot5;
                    boolean immersive = ModifierEnvGuardKt.rememberIsPro((UiComposer) composer);
                    ThemeHolder.provide(mode, prefs.getThemeColor(), package2.selectVariant(dark), package2, false,
                            ComposeRuntime.composableLambda(-758742154, new ReaderSettingsContent(immersive, backing, activity, state), composer), composer,
                            1575936, 48);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same two stored values in a different argument order. The middle int is accepted
     * but not stored anywhere.
     */
    public DispatchLambda5(Object target, int unusedFlag, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
