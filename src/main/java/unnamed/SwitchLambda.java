/*
 * Packs many small, unrelated callbacks into one ValueCallback3. The constructor fixes an integer
 * kind and two captured objects, and invoke switches on kind, casts first and second to that
 * branch's types and combines them with the call argument. The branches cover event forwarding,
 * clipboard copy with a toast, reader scrolling, popup display, modifier and drawing steps, job
 * teardown, import-step bookkeeping, regex range tracking and lazy-layout measuring. Most return
 * Unit.INSTANCE, while others return new objects, lists, an empty string or null. The largest
 * branch resolves a font from a weight and style request through a locked two-level cache, async
 * loading and a platform typeface fallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchLambda implements ValueCallback3 {
    /**
     * Selects which branch of invoke runs. Values 0 to 28 have their own case and any other value
     * reaches the default branch, so the captured objects must match the types that branch casts
     * them to.
     */
    public final int kind;

    /**
     * First captured value. Its type depends on kind and it is cast inside each case, so a
     * mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public final Object first;

    /**
     * Second captured value, paired with first. For kind 27 it is passed on uncast as a plain
     * Object.
     */
    public final Object second;

    /**
     * Argument order is first, kind, second, which differs from the field order.
     */
    public SwitchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the behavior chosen by kind, using obj as the per-call argument where the branch needs
     * it. Branches that never read obj (kinds 0, 3, 4, 6, 13, 16, 18, 24 and 27) accept any value,
     * including null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Forwards the captured payload to the channel holder each time the callback
                // fires; obj is ignored.
                EventChannelHolder eventChannelHolder = (EventChannelHolder) this.first;
                Payload payload = (Payload) this.second;
                eventChannelHolder.offer(payload);
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardAccess clipboard = (ClipboardAccess) this.first;
                Context context = (Context) this.second;
                String text = (String) obj;
                // getClass serves as a null check here: a null argument throws
                // NullPointerException before the clipboard is touched or the toast is shown.
                text.getClass();
                AnnotatedText annotatedText = new AnnotatedText(text);
                ((AndroidClipboardAccess) clipboard).setClipboardText(annotatedText);
                // The toast text comes from StringResources by key, so the message shown follows
                // that lookup rather than the literal.
                ToastUtils.show(context, StringResources.get("已复制"), Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }
            case 2: {
                ReaderController readerController = (ReaderController) this.first;
                androidx.compose.foundation.gestures.ScrollScope worker = (androidx.compose.foundation.gestures.ScrollScope) this.second;
                long rawOffset = ((Toggle) obj).value;
                // The raw offset is scaled by -1 when the reader is reversed and by 1 otherwise,
                // so reversed mode scrolls against the gesture.
                long scaled = Toggle.applyScale(readerController.isReversed() ? -1.0f : 1.0f, rawOffset);
                // Vertical scrolling uses the low 32 bits, horizontal the high 32 bits
                float delta = Float.intBitsToFloat((int) (readerController.orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // The scroller turns the single-axis delta into the amount actually passed to
                // scrollBy.
                worker.scrollBy(readerController.scroller.computeScroll(delta));
                return Unit.INSTANCE;
            }
            case 3: {
                AttachState attachState = (AttachState) this.first;
                ViewCoroutineScope viewCoroutineScope = (ViewCoroutineScope) this.second;
                WrappedBlock wrappedBlock = new WrappedBlock(1, viewCoroutineScope);
                // Returns a new SyncChannel instead of Unit, after first wrapping the view scope
                // in a WrappedBlock with kind 1.
                return new SyncChannel(attachState, wrappedBlock);
            }
            case 4: {
                Popup popup = (Popup) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                // The position provider is set before show, so the popup is placed with it when it
                // appears.
                popup.setPositionProvider(positionProvider);
                popup.show();
                return new LazyResult(1);
            }
            case 5: {
                Gravity gravity = (Gravity) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                // The argument's modifier chain comes first and the captured modifier is appended
                // after it. The result replaces the gravity's modifier.
                gravity.setModifier(((Modifier2) obj).then(modifier2));
                return Unit.INSTANCE;
            }
            case 6: {
                Disposer disposer = (Disposer) this.first;
                RectRequesterNode rectRequesterNode = (RectRequesterNode) this.second;
                Unit unit = Unit.INSTANCE;
                // Teardown: any registered disposable is disposed and dropped, then the node's job
                // is finished if one is still held.
                Disposable disposable = disposer.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                disposer.disposable = null;
                CompletableJob job = rectRequesterNode.job;
                if (job != null) {
                    Object state;
                    // Completion is retried while tryMakeCompleting reports RETRY, reading the
                    // job's current state on each pass. DONE or HANDLED clears the job and returns
                    // early, and any other state is handed to completeWith before the job field is
                    // cleared below.
                    do {
                        state = job.tryMakeCompleting(CompletableJob.stateUpdater.get(job), unit);
                        if (state == FileSourceOpener.DONE || state == FileSourceOpener.HANDLED) {
                            rectRequesterNode.job = null;
                            return unit;
                        }
                    } while (state == FileSourceOpener.RETRY);
                    job.completeWith(state);
                }
                // Reached when there was no job or after completeWith, so the node does not keep a
                // reference to a finished job.
                rectRequesterNode.job = null;
                return unit;
            }
            case 7: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.first;
                Target target = (Target) this.second;
                Result result = (Result) obj;
                // Starts a coroutine on the captured scope that carries the result and target. The
                // callback returns at once without waiting for it.
                CollectionUtils2.launch(coroutineScope2, null, new SuspendTaskLambda(result, target, null, 8), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutNodeRef attrView = (LayoutNodeRef) this.first;
                DrawLayerNode layerNode = (DrawLayerNode) this.second;
                // Draws the node at the origin using the layer's zIndex.
                TextLayoutDrawer.draw((TextLayoutDrawer) obj, attrView, 0, 0, layerNode.zIndex, 4);
                return Unit.INSTANCE;
            }
            case 9: {
                String name = (String) this.first;
                String source = (String) this.second;
                ImportStep importStep = (ImportStep) obj;
                importStep.getClass();
                // Marks the step Failed with the given name, adds one to retries and appends a log
                // entry built from source. The log is capped at the newest 300 entries: a step
                // already holding 300 has 301 after plus, and takeLast drops the oldest.
                return ImportStep.copy(importStep, 0L, ImportState.Failed, name, 0, 0, 0, importStep.retries + 1, 0,
                        CollectionUtils.takeLast(300, CollectionUtils.plus(importStep.entries, new LogEntry(source, "导入", name))), 1487);
            }
            case 10: {
                String str = (String) this.first;
                ValueCallback3 valueCallback3 = (ValueCallback3) this.second;
                Iterable steps = (List) obj;
                steps.getClass();
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(steps, 10));
                // Builds a new list in the same order. Only steps whose name equals str are
                // replaced, by the updater's result copied again with the current time; every
                // other step is added unchanged, so with no match the output equals the input
                // element by element.
                for (ImportStep importStep2 : (Iterable<ImportStep>) steps) {
                    if (importStep2.name.equals(str)) {
                        importStep2 = ImportStep.copy((ImportStep) valueCallback3.invoke(importStep2), System.currentTimeMillis(), null, null, 0, 0, 0, 0, 0, null, 4087);
                    }
                    arrayList.add(importStep2);
                }
                return arrayList;
            }
            case 11: {
                ShapePath path = (ShapePath) this.first;
                DrawStyle drawStyle = (DrawStyle) this.second;
                DrawScope drawScope = (DrawScope) obj;
                // begin is called on the draw scope before the path is drawn with the captured
                // style.
                drawScope.begin();
                LayoutDrawScope.draw(drawScope, path, drawStyle, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 12: {
                PathOutline painter = (PathOutline) this.first;
                DrawStyle drawStyle2 = (DrawStyle) this.second;
                DrawScope drawScope2 = (DrawScope) obj;
                // Same as kind 11, except the path is read from the outline each time the callback
                // runs.
                drawScope2.begin();
                LayoutDrawScope.draw(drawScope2, painter.path, drawStyle2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                ContentHolder contentHolder = (ContentHolder) this.first;
                ContentCallback contentCallback = (ContentCallback) this.second;
                // Hands the captured callback to the holder's content through onSuccess; obj is
                // ignored.
                contentHolder.content.onSuccess(contentCallback);
                return Unit.INSTANCE;
            }
            case 14: {
                Action action = (Action) this.first;
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.second;
                Toggle toggle = (Toggle) obj;
                // The action runs before the menu state is updated, so it sees the old state. The
                // toggle's packed value is then wrapped and stored.
                action.invoke();
                long j = toggle.value;
                ToggleValue toggleValue = new ToggleValue(j);
                contextMenuScope.state.setValue(toggleValue);
                return Unit.INSTANCE;
            }
            case 15: {
                InteractionSource interactionSource = (InteractionSource) this.first;
                DrawStyle drawStyle3 = (DrawStyle) this.second;
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.begin();
                // The highlight is drawn only while the source is pressed or hovered; otherwise
                // nothing is drawn after begin.
                if ((Boolean) interactionSource.isPressed.getValue() || (Boolean) interactionSource.isHovered.getValue()) {
                    LayoutDrawScope.drawHighlight(drawScope3, drawStyle3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                EventChannelHolder eventChannelHolder2 = (EventChannelHolder) this.first;
                Packet packet = (Packet) this.second;
                // Same as kind 0, but offers a packet instead of a payload.
                eventChannelHolder2.offer(packet);
                return Unit.INSTANCE;
            }
            case 17: {
                // Resolves a font for the descriptor in three stages: pick the entries of a
                // FamilyList2 whose weight and style fit best, load them in order through the
                // shared cache, and fall back to a platform typeface if the family is not a
                // FamilyList2. obj is the callback handed to an async list loader when some fonts
                // still need loading.
                FontFamilyResolver fontLoader = (FontFamilyResolver) this.first;
                ContentKey descriptor = (ContentKey) this.second;
                ValueCallback3 result = (ValueCallback3) obj;
                AsyncFontLoader asyncLoader = fontLoader.asyncLoader;
                FontSource source = fontLoader.source;
                FontFallback fontProvider = fontLoader.fallbackProvider;
                asyncLoader.getClass();
                FamilyList family = descriptor.fontFamily;
                Object resolved;
                if (family instanceof FamilyList2) {
                    List fallback = ((FamilyList2) family).fonts;
                    FontWeight weight = descriptor.fontWeight;
                    int style = descriptor.fontStyle;
                    ArrayList candidates = new ArrayList<>(fallback.size());
                    int count = fallback.size();
                    // The first pass keeps only exact matches on both weight and style. If any
                    // exist, the nearest-weight search below is skipped.
                    for (int i1 = 0; i1 < count; i1++) {
                        Object item = fallback.get(i1);
                        FontEntry fontEntry = (FontEntry) item;
                        if (ValueCompare.areEqual(fontEntry.getWeight(), weight) && fontEntry.getStyle() == style) {
                            candidates.add(item);
                        }
                    }
                    if (candidates.isEmpty()) {
                        // No exact match: prefer fonts of the same style, then the closest weight
                        ArrayList sameStyle = new ArrayList<>(fallback.size());
                        int styleCount = fallback.size();
                        for (int i1 = 0; i1 < styleCount; i1++) {
                            Object item = fallback.get(i1);
                            if (((FontEntry) item).getStyle() == style) {
                                sameStyle.add(item);
                            }
                        }
                        // An empty same-style list leaves the full list in place, so a style
                        // mismatch still yields a font by weight alone.
                        if (!sameStyle.isEmpty()) {
                            fallback = sameStyle;
                        }
                        // The search branch depends on where the target sits: below NORMAL, above
                        // BOLD, or from NORMAL up to BOLD.
                        int normalOrder = weight.compareTo(FontWeight.NORMAL);
                        int targetWeight = weight.weight;
                        if (normalOrder < 0) {
                            int fontCount = fallback.size();
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            // lighter tracks the heaviest weight below the target and heavier the
                            // lightest weight above it. Weights below the target are handled
                            // first, so the second comparison is true only for an equal weight,
                            // which sets both and stops the search.
                            for (int i1 = 0; i1 < fontCount; i1++) {
                                FontWeight candidate = ((FontEntry) fallback.get(i1)).getWeight();
                                int candidateWeight = candidate.weight;
                                if (ValueCompare.compare(candidateWeight, targetWeight) < 0) {
                                    if (lighter == null || ValueCompare.compare(candidateWeight, lighter.weight) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    if (ValueCompare.compare(candidateWeight, targetWeight) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || ValueCompare.compare(candidateWeight, heavier.weight) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Below NORMAL the lighter match wins, and the heavier one is used
                            // only when nothing lighter exists. A target of 300 with fonts at 200
                            // and 500 picks 200; with only 500 and 600 it picks 500.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Every entry with the chosen weight is kept, so several entries of
                            // that weight can all become candidates.
                            candidates = new ArrayList<>(fallback.size());
                            int filterCount = fallback.size();
                            for (int i1 = 0; i1 < filterCount; i1++) {
                                Object item = fallback.get(i1);
                                if (ValueCompare.areEqual(((FontEntry) item).getWeight(), lighter)) {
                                    candidates.add(item);
                                }
                            }
                        } else {
                            FontWeight bold = FontWeight.BOLD;
                            if (weight.compareTo(bold) > 0) {
                                int fontCount = fallback.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i1 = 0; i1 < fontCount; i1++) {
                                    FontWeight candidate = ((FontEntry) fallback.get(i1)).getWeight();
                                    int candidateWeight = candidate.weight;
                                    if (ValueCompare.compare(candidateWeight, targetWeight) < 0) {
                                        if (lighter == null || ValueCompare.compare(candidateWeight, lighter.weight) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (ValueCompare.compare(candidateWeight, targetWeight) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || ValueCompare.compare(candidateWeight, heavier.weight) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Above BOLD the preference flips: the nearest heavier weight is
                                // used when one exists, and the nearest lighter weight only
                                // otherwise. For a target of 800 that sorts above BOLD, fonts at
                                // 700 and 900 give 900.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                candidates = new ArrayList<>(fallback.size());
                                int filterCount = fallback.size();
                                for (int i1 = 0; i1 < filterCount; i1++) {
                                    Object item = fallback.get(i1);
                                    if (ValueCompare.areEqual(((FontEntry) item).getWeight(), lighter)) {
                                        candidates.add(item);
                                    }
                                }
                            } else {
                                int fontCount = fallback.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i1 = 0; i1 < fontCount; i1++) {
                                    FontWeight candidate = ((FontEntry) fallback.get(i1)).getWeight();
                                    // Between NORMAL and BOLD the search only looks at fonts no
                                    // heavier than BOLD, again preferring the nearest heavier
                                    // weight over the nearest lighter one.
                                    if (ValueCompare.compare(candidate.weight, bold.weight) <= 0) {
                                        int candidateWeight = candidate.weight;
                                        if (ValueCompare.compare(candidateWeight, targetWeight) < 0) {
                                            if (lighter == null || ValueCompare.compare(candidateWeight, lighter.weight) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (ValueCompare.compare(candidateWeight, targetWeight) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || ValueCompare.compare(candidateWeight, heavier.weight) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                candidates = new ArrayList<>(fallback.size());
                                int filterCount = fallback.size();
                                for (int i1 = 0; i1 < filterCount; i1++) {
                                    Object item = fallback.get(i1);
                                    if (ValueCompare.areEqual(((FontEntry) item).getWeight(), lighter)) {
                                        candidates.add(item);
                                    }
                                }
                                // When no font at or below BOLD matched, the search repeats over
                                // fonts at or above BOLD with the same preference for heavier. A
                                // mid-range target then lands on the lightest font at or above
                                // both BOLD and the target.
                                if (candidates.isEmpty()) {
                                    FontWeight lowerBound = FontWeight.BOLD;
                                    int boundCount = fallback.size();
                                    FontWeight lighterAbove = null;
                                    FontWeight heavierAbove = null;
                                    for (int i1 = 0; i1 < boundCount; i1++) {
                                        FontWeight candidate = ((FontEntry) fallback.get(i1)).getWeight();
                                        if (lowerBound == null || ValueCompare.compare(candidate.weight, lowerBound.weight) >= 0) {
                                            int candidateWeight = candidate.weight;
                                            if (ValueCompare.compare(candidateWeight, targetWeight) < 0) {
                                                if (lighterAbove == null || ValueCompare.compare(candidateWeight, lighterAbove.weight) > 0) {
                                                    lighterAbove = candidate;
                                                }
                                            } else {
                                                if (ValueCompare.compare(candidateWeight, targetWeight) <= 0) {
                                                    lighterAbove = candidate;
                                                    heavierAbove = lighterAbove;
                                                    break;
                                                }
                                                if (heavierAbove == null || ValueCompare.compare(candidateWeight, heavierAbove.weight) < 0) {
                                                    heavierAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove;
                                    }
                                    candidates = new ArrayList<>(fallback.size());
                                    int boundFilterCount = fallback.size();
                                    for (int i1 = 0; i1 < boundFilterCount; i1++) {
                                        Object item = fallback.get(i1);
                                        if (ValueCompare.areEqual(((FontEntry) item).getWeight(), lighterAbove)) {
                                            candidates.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Candidates are tried in order, and the loop stops at the first usable font.
                    // pending collects async entries met before that point that had no cached
                    // value yet.
                    FontCacheEntry cache = asyncLoader.cache;
                    int candidateCount = candidates.size();
                    int index = 0;
                    List pending = null;
                    CacheResult loaded;
                    while (true) {
                        if (index >= candidateCount) {
                            // All candidates were skipped or deferred, so the fallback provider's
                            // font becomes the initial value, still paired with any pending list.
                            Object invoke = fontProvider.invoke(descriptor);
                            loaded = new CacheResult(pending, invoke);
                            break;
                        }
                        FontEntry fontEntry = (FontEntry) candidates.get(index);
                        int strategy = fontEntry.getLoadingStrategy();
                        if (strategy == 0) {
                            // Blocking load: fall back to the provider if loading fails
                            CacheLock lock = (CacheLock) cache.lock;
                            Object lookup;
                            // The cache lookup checks the result cache, then the permanent cache,
                            // while holding the cache lock. The lock is released before load runs,
                            // and the outcome is stored afterwards.
                            cached: {
                                synchronized (lock) {
                                    source.getClass();
                                    FontKey key = new FontKey(fontEntry);
                                    FontCacheValue fontCacheValue = (FontCacheValue) ((ResultCache) cache.resultCache).get(key);
                                    if (fontCacheValue == null) {
                                        fontCacheValue = (FontCacheValue) ((PermanentCache) cache.permanentCache).get(key);
                                    }
                                    if (fontCacheValue != null) {
                                        lookup = fontCacheValue.result;
                                        break cached;
                                    }
                                }
                                try {
                                    lookup = source.load(fontEntry);
                                } catch (Exception e) {
                                    lookup = fontProvider.invoke(descriptor);
                                }
                                FontCacheEntry.store(cache, fontEntry, source, lookup);
                            }
                            // A cached or loaded null also falls back to the provider, so a
                            // blocking entry always ends the search.
                            Object font = lookup == null ? fontProvider.invoke(descriptor) : lookup;
                            // FontResolver receives the descriptor's synthesis, weight and style
                            // together with the font and the entry, producing the initial value.
                            Object initialValue = FontResolver.resolve(descriptor.synthesis, font, fontEntry, descriptor.fontWeight, descriptor.fontStyle);
                            loaded = new CacheResult(pending, initialValue);
                            break;
                        }
                        if (strategy == 1) {
                            // Optional load: a failed font is skipped
                            CacheLock lock = (CacheLock) cache.lock;
                            Object lookup;
                            cached: {
                                synchronized (lock) {
                                    source.getClass();
                                    FontKey key = new FontKey(fontEntry);
                                    FontCacheValue fontCacheValue = (FontCacheValue) ((ResultCache) cache.resultCache).get(key);
                                    if (fontCacheValue == null) {
                                        fontCacheValue = (FontCacheValue) ((PermanentCache) cache.permanentCache).get(key);
                                    }
                                    if (fontCacheValue != null) {
                                        lookup = fontCacheValue.result;
                                        break cached;
                                    }
                                }
                                try {
                                    lookup = source.load(fontEntry);
                                } catch (Throwable e) {
                                    lookup = new FailureResult(e);
                                }
                                // Any Throwable from load becomes a FailureResult and then null,
                                // and that null is passed to store as the outcome. A null lookup
                                // moves on to the next candidate.
                                if (lookup instanceof FailureResult) {
                                    lookup = null;
                                }
                                FontCacheEntry.store(cache, fontEntry, source, lookup);
                            }
                            if (lookup == null) {
                                index++;
                                continue;
                            }
                            Object initialValue = FontResolver.resolve(descriptor.synthesis, lookup, fontEntry, descriptor.fontWeight, descriptor.fontStyle);
                            loaded = new CacheResult(pending, initialValue);
                        } else {
                            if (strategy != 2) {
                                // Strategies other than 0, 1 and 2 are reported and make the whole
                                // callback return null.
                                ErrorReporter.report(fontEntry, "Unknown font type ");
                                return null;
                            }
                            // Async load: use a cached font or queue it for loading
                            cache.getClass();
                            source.getClass();
                            FontKey key = new FontKey(fontEntry);
                            FontCacheValue fontCacheValue;
                            synchronized ((CacheLock) cache.lock) {
                                fontCacheValue = (FontCacheValue) ((ResultCache) cache.resultCache).get(key);
                                if (fontCacheValue == null) {
                                    fontCacheValue = (FontCacheValue) ((PermanentCache) cache.permanentCache).get(key);
                                }
                            }
                            if (fontCacheValue == null) {
                                if (pending == null) {
                                    // The first deferred entry creates the pending list, and later
                                    // ones are appended to it.
                                    pending = CollectionUtils2.listOf(new FontEntry[]{fontEntry});
                                } else {
                                    pending.add(fontEntry);
                                }
                                index++;
                                continue;
                            }
                            Object lookup2 = fontCacheValue.result;
                            if (lookup2 == null) {
                                index++;
                                continue;
                            }
                            Object initialValue2 = FontResolver.resolve(descriptor.synthesis, lookup2, fontEntry, descriptor.fontWeight, descriptor.fontStyle);
                            loaded = new CacheResult(pending, initialValue2);
                        }
                        break;
                    }
                    List pendingFonts = (List) loaded.first;
                    Object initial = loaded.second;
                    // No pending entries means the initial font is final. Otherwise a list loader
                    // is started on the async loader's scope with the pending entries, the initial
                    // font and obj as the callback, and an AsyncFont over that loader is returned
                    // at once.
                    if (pendingFonts == null) {
                        resolved = new LoadedFont(initial, true);
                    } else {
                        FontCacheEntry asyncCache = asyncLoader.cache;
                        AsyncFontListLoader listLoader = new AsyncFontListLoader(pendingFonts, initial, descriptor, asyncCache, result, source);
                        CollectionUtils2.launch(asyncLoader.scope, null, new LoadFontsTask(listLoader, null, 3), 1);
                        resolved = new AsyncFont(listLoader);
                    }
                } else {
                    resolved = null;
                }
                if (resolved != null) {
                    return resolved;
                }
                // Fall back to a platform typeface
                Lock2 lock = fontLoader.platformLoader.loader;
                FamilyList family2 = descriptor.fontFamily;
                int style2 = descriptor.fontStyle;
                FontWeight fontWeight2 = descriptor.fontWeight;
                LoadedFont platformFont;
                platform: {
                    Typeface typeface;
                    // A null or DefaultFontFamily family takes the default typeface, and a
                    // GenericFontFamily is looked up by its key. Any other family type yields
                    // null, which leads to the log and a null return at the end.
                    if (family2 != null && !(family2 instanceof DefaultFontFamily)) {
                        if (!(family2 instanceof GenericFontFamily)) {
                            platformFont = null;
                            break platform;
                        }
                        GenericFontFamily namedFamily = (GenericFontFamily) family2;
                        // lock.kind 16 takes the direct createTypeface path; every other kind
                        // builds a weight-suffixed name for createTypefaceCompat.
                        switch (lock.kind) {
                            case 16:
                                typeface = Lock2.createTypeface(namedFamily.key, fontWeight2, style2);
                                break;
                            default: {
                                String query = namedFamily.key;
                                // Weight is bucketed by hundreds: 0 to 199 adds -thin, 200 to 399
                                // adds -light, 400 to 499 adds nothing and 500 to 599 adds
                                // -medium. For example, weight 300 gives class 3 and a query of
                                // the family key followed by -light.
                                int weightClass = fontWeight2.weight / 100;
                                if (weightClass >= 0 && weightClass < 2) {
                                    query = query.concat("-thin");
                                } else if (2 <= weightClass && weightClass < 4) {
                                    query = query.concat("-light");
                                } else if (weightClass != 4) {
                                    if (weightClass == 5) {
                                        query = query.concat("-medium");
                                    } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                        query = query.concat("-black");
                                    }
                                }
                                // The suffixed typeface is discarded when the query is empty, or
                                // when it equals either the default typeface for this weight and
                                // style or the compat typeface with no family. In both cases it is
                                // treated as a miss, and the plain family key is tried instead.
                                if (query.length() == 0 || ValueCompare.areEqual(typeface = Lock2.createTypefaceCompat(query, fontWeight2, style2),
                                        Typeface.create(Typeface.DEFAULT, CollectionUtils2.toTypefaceStyle(fontWeight2, style2)))
                                        || ValueCompare.areEqual(typeface, Lock2.createTypefaceCompat(null, fontWeight2, style2))) {
                                    typeface = null;
                                }
                                if (typeface == null) {
                                    typeface = Lock2.createTypefaceCompat(namedFamily.key, fontWeight2, style2);
                                }
                                break;
                            }
                        }
                    } else {
                        switch (lock.kind) {
                            case 16:
                                typeface = Lock2.createTypeface(null, fontWeight2, style2);
                                break;
                            default:
                                typeface = Lock2.createTypefaceCompat(null, fontWeight2, style2);
                                break;
                        }
                    }
                    // Every branch that reaches here wraps its typeface, so only an unsupported
                    // family type skips to the log below.
                    platformFont = new LoadedFont(typeface, true);
                }
                if (platformFont != null) {
                    return platformFont;
                }
                Logger.log("Could not load font");
                return null;
            }
            case 18: {
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                DispatchRunnable2 dispatchRunnable2 = (DispatchRunnable2) this.second;
                // Removes the captured runnable from the holder's handler so a queued dispatch
                // does not run; obj is ignored.
                handlerHolder.handler.removeCallbacks(dispatchRunnable2);
                return Unit.INSTANCE;
            }
            case 19: {
                IndexHolder index = (IndexHolder) this.first;
                IndexHolder range = (IndexHolder) this.second;
                RegexMatch match = (RegexMatch) obj;
                // index keeps -1 until the first match and then holds that match's start, while
                // range is overwritten on every match with the end plus one. Matches at 3..5 and
                // 10..12 leave index at 3 and range at 13.
                if (index.value == -1) {
                    index.value = match.range().start;
                }
                range.value = match.range().endInclusive + 1;
                return "";
            }
            case 20: {
                Set selected = (Set) this.first;
                ValueCallback3 selectedUpdater = (ValueCallback3) this.second;
                ReaderChapter chapter = (ReaderChapter) obj;
                chapter.getClass();
                String str2 = chapter.name;
                // Toggles the chapter's name: it is removed when already selected and added
                // otherwise, and the resulting set goes to the updater.
                selectedUpdater.invoke(selected.contains(str2) ? SetOps.minusElement(selected, str2) : SetOps.plusElement(selected, str2));
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.first;
                ColorScheme2 colorSchemeConsumer = (ColorScheme2) this.second;
                int intValue = (Integer) obj;
                // Launches a ScrollAnimationJob for the given int on the captured scope and
                // returns without waiting.
                CollectionUtils2.launch(coroutineScope22, null, new ScrollAnimationJob(colorSchemeConsumer, intValue, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                List activeItems = (List) this.first;
                ValueCallback3 renderer = (ValueCallback3) this.second;
                LayoutScope layoutScope = (LayoutScope) obj;
                layoutScope.getClass();
                // Registers activeItems with the layout scope by count, together with key, item
                // lookup and content lambdas that are each built over the same list.
                SwitchFunction switchFunction = new SwitchFunction(14);
                int size = activeItems.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(switchFunction, 15, activeItems);
                ListItemGetter listItemGetter = new ListItemGetter(8, activeItems);
                ListItemWrapper listItemWrapper = new ListItemWrapper(activeItems, renderer, 0);
                layoutScope.items(size, keyLambda, listItemGetter, new ComposableLambda3(802480018, true, listItemWrapper));
                return Unit.INSTANCE;
            }
            case 23: {
                ShapePath path = (ShapePath) this.first;
                AnimatedColor slider = (AnimatedColor) this.second;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.begin();
                ProviderConfig config = slider.config;
                config.getClass();
                // The color is read from the slider's config each time the path is drawn, so it
                // follows the current value rather than one fixed when the callback was made.
                long color = ((Color3) config.value()).value;
                LayoutDrawScope.draw(drawScope, path, new SolidColor(color), 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 24: {
                ObservedVisibilityState visibilityObserver = (ObservedVisibilityState) this.first;
                Visibility onObserved = (Visibility) this.second;
                // Queues the visibility entry, sets the loading flag, and returns a ReturnRunnable
                // holding the same observer and entry.
                visibilityObserver.queue.add(onObserved);
                visibilityObserver.isLoading.setValue(Boolean.TRUE);
                return new ReturnRunnable(visibilityObserver, 1, onObserved);
            }
            case 25: {
                Input input = (Input) this.first;
                GridLineMeasurer callback = (GridLineMeasurer) this.second;
                // For line obj, pairs each span's item index with constraints for its position.
                // Indices count up from the line's first index, and each span starts where the
                // previous one ended.
                FontFetchResult line = input.lineAt((Integer) obj);
                int startIndex = line.firstIndex;
                List spans = line.spans;
                ArrayList pageDims = new ArrayList<>(spans.size());
                int length = spans.size();
                int leadingEdge = 0;
                for (int index = 0; index < length; index++) {
                    // The int cast keeps the low 32 bits of the packed value as the width.
                    int width = (int) ((ItemSpan) spans.get(index)).packedValue;
                    Integer charCount = startIndex;
                    long constraints = callback.spanConstraints(leadingEdge, width);
                    Dimensions2 dimensions = new Dimensions2(constraints);
                    pageDims.add(new CacheResult(charCount, dimensions));
                    startIndex++;
                    // A line starting at index 7 with widths 2 and 1 yields (7, constraints at 0
                    // with width 2) and (8, constraints at 2 with width 1).
                    leadingEdge += width;
                }
                return pageDims;
            }
            case 26: {
                GridLineMeasurer layoutMeasurer = (GridLineMeasurer) this.first;
                MeasureRequest measureRequest = (MeasureRequest) this.second;
                int index2 = (Integer) obj;
                Input input = (Input) layoutMeasurer.provider;
                int totalSize = input.totalSize;
                int span = input.spanOf(index2);
                // Measures item obj alone, with constraints from offset 0 across its own span, and
                // returns that measurement.
                return measureRequest.measure(index2, layoutMeasurer.spanConstraints(0, span), 0, span, measureRequest.spacing);
            }
            case 27: {
                LazySaveableHolder valueHolder = (LazySaveableHolder) this.first;
                Object target2 = this.second;
                // Registers the target with the holder's store and returns a ReturnRunnable over
                // the same holder and target.
                valueHolder.store.register(target2);
                return new ReturnRunnable(valueHolder, 2, target2);
            }
            case 28: {
                ContentSource contentSource = (ContentSource) this.first;
                ContentParams contentParams = (ContentParams) this.second;
                Map map = (Map) obj;
                // Builds a new holder from the source, the map argument and the params; nothing is
                // stored on this callback.
                return new LazySaveableHolder(contentSource, map, contentParams);
            }
            default: {
                List items = (List) this.first;
                SpanParams spanParams = (SpanParams) this.second;
                TextLayoutDrawer drawer = (TextLayoutDrawer) obj;
                // findPlacements may return null, and then nothing is drawn. Otherwise each
                // placement draws its node at the offset its shifter supplies, or at 0 when it has
                // no shifter.
                ArrayList placements = FontResolver.findPlacements(items, (Action) spanParams.provider);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        CacheResult cacheResult = (CacheResult) placements.get(index);
                        LayoutNodeRef memo = (LayoutNodeRef) cacheResult.first;
                        Action shifter = (Action) cacheResult.second;
                        TextLayoutDrawer.drawAt(drawer, memo, shifter != null ? ((PackedOffset) shifter.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
