/*
 * Packs many small two-argument callbacks into one Function2, where an integer id fixed at
 * construction picks the behaviour and one captured object supplies each callback's context.
 * invoke switches on id across twenty branches (ids 0 to 18 and a default), casts captured and
 * both arguments to the types that branch expects, and returns Unit.INSTANCE, a computed value or
 * a packed offset. The branches cover composable text panels and a settings list, a database
 * reload merged into a sorted record list, change sets handled under a lock or an atomic
 * reference, a flow-context check, a reading-order comparator and alignments packed into offsets.
 * Any throwable from any branch leaves through rethrow unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.database.Cursor;
import android.view.textclassifier.TextClassification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each instance behaves as exactly one of the branches in invoke. The id and the captured type
 * must match, because every branch casts captured without checking and fails with
 * ClassCastException otherwise.
 */
public final class SwitchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 to 18 have their own case, and any other value,
     * negatives included, falls to the alignment default.
     */
    public final int id;
    /**
     * Context object for the selected branch. Its runtime type depends on id, for example a
     * BookDatabase for 2 and a char[] for 10.
     */
    public final Object captured;

    public SwitchLambda2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    /**
     * Fixes the id to 13, so the object always renders the selection state. The int argument is
     * never read.
     */
    public SwitchLambda2(SelectionState captured, int ignored) {
        this.id = 13;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        try {
            switch (id) {
                case 0: {
                    StyleHolder styleHolder = (StyleHolder) captured;
                    Composer composer = (Composer) arg0;
                    int invalidationFlags = (Integer) arg1;
                    // The low two bits of the invalidation flags decide the second argument. Low
                    // bits 0b10 pass false, and any other pattern passes true. When changed
                    // returns false, the panel is not re-emitted and the group is skipped.
                    if (composer.changed(invalidationFlags & 0b1, (invalidationFlags & 0b11) != 0b10)) {
                        // The shown text is the style name, a separator and a localized label
                        // joined together. The trailing arguments are defaults apart from the
                        // composer.
                        TextPanel.show(FloatHashing.concat(styleHolder.name, " · ", StringResources.get("说话风格")), null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0b111111111111111110);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    FileListing fileListing = (FileListing) captured;
                    Composer composer = (Composer) arg0;
                    int invalidationFlags = (Integer) arg1;
                    if (composer.changed(invalidationFlags & 0b1, (invalidationFlags & 0b11) != 0b10)) {
                        // Only the first listed name is used. An empty listing yields null, which
                        // becomes "" below.
                        String name = (String) CollectionUtils.firstOrNull(fileListing.names());
                        if (name == null) {
                            name = "";
                        }
                        // A blank or missing name shows a generic unlock prompt. Otherwise the
                        // name is substituted into a formatted message through the %@ placeholder.
                        TextPanel.show(StringUtils.isBlank(name) ? StringResources.get("请输入密码解锁") : StringResources.format("文件 \"%@\" 需要密码才能解压", name), null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0b111111111111111110);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Reloads the File rows for the given ids and returns the records merged in
                    // comparator order: arg0 is the current record list and arg1 the set of file
                    // ids to refresh.
                    BookDatabase bookDatabase = (BookDatabase) captured;
                    List list = (List) arg0;
                    Set fileIds = (Set) arg1;

                    EntityList fileDetailsList = CollectionUtils2.newList();

                    // Load the file rows for the given ids, 400 ids per query
                    List fileIdsChunked = CollectionUtils.chunked(CollectionUtils.toList((Iterable) fileIds), 400);
                    for (Object chunk : fileIdsChunked) {
                        Collection fileIdsChunk = (List) chunk;
                        // The chunk is joined with commas through ValueConverter(9) to build the
                        // IN list. The same ids are also passed as the selection arguments, in
                        // chunk order.
                        String placeholders = CollectionUtils.joinToString(fileIdsChunk, ",", null, null, new ValueConverter(9), 30);
                        // Passing a null column list selects every column of File. Each row is
                        // turned into an entity by BookDatabase.fileFromCursor.
                        Cursor cursor = bookDatabase.getReadableDb().query("File", null, StringBuilderFloats.concat("objectID IN (", placeholders, ")"), (String[]) fileIdsChunk.toArray(new String[0]), null, null, null);
                        try {
                            while (cursor.moveToNext()) {
                                fileDetailsList.add(BookDatabase.fileFromCursor(cursor));
                            }
                        } catch (Throwable e) {
                            // On failure the cursor is closed through closeFinally with the
                            // original throwable, and then that throwable propagates. The close at
                            // the end of the loop body only runs on success.
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    }
                    EntityList fileDetails = CollectionUtils2.toEntityList(fileDetailsList);
                    // One comparator orders both the freshly loaded files and the merge below. The
                    // merged result is only fully sorted if the incoming list was already sorted
                    // by it.
                    SortComparator comparator = BaseClock.comparator;

                    // Keep the records whose file was not loaded again
                    ArrayList remaining = new ArrayList<>();
                    for (Object value : list) {
                        // Records whose fileId is in the refresh set are dropped, because their
                        // fresh rows replace them. An empty id set keeps every record and adds
                        // nothing.
                        if (!fileIds.contains(((BookRecord) value).fileId)) {
                            remaining.add(value);
                        }
                    }

                    List rightPart = CollectionUtils.sortedWith(fileDetails, comparator);

                    // Merge the kept records with the sorted, freshly loaded files
                    ArrayList merged = new ArrayList<>(remaining.size() + rightPart.size());
                    int lIdx = 0, rIdx = 0;
                    while (lIdx < remaining.size() && rIdx < rightPart.size()) {
                        // Ties take the kept record first, so on equal keys kept records stay
                        // ahead of fresh ones. For example, kept [1,3] and fresh [2,3] merge to
                        // [1,2,3(kept),3(fresh)].
                        if (comparator.compare(remaining.get(lIdx), rightPart.get(rIdx)) <= 0) {
                            merged.add(remaining.get(lIdx++));
                        } else {
                            merged.add(rightPart.get(rIdx++));
                        }
                    }

                    // Add the remaining elements, if any
                    while (lIdx < remaining.size()) {
                        merged.add(remaining.get(lIdx++));
                    }
                    while (rIdx < rightPart.size()) {
                        merged.add(rightPart.get(rIdx++));
                    }

                    return merged;
                }
                case 3: {
                    // Records a change set into the coordinator's pending set and wakes one waiter
                    // if the state allows it. arg0 is the set of changed objects.
                    Coordinator handledClass = (Coordinator) captured;
                    Set<Object> events = (Set<Object>) arg0;
                    Continuation continuation = (Continuation) arg1;
                    Waiter waiter;
                    // The pending set and the waiter are only touched under the coordinator's
                    // lock. This keeps the additions and the choice of waiter consistent with each
                    // other.
                    synchronized (handledClass.lock) {
                        // Events are recorded only when the state compares at or after Idle. In an
                        // earlier state they are dropped, and no waiter is taken.
                        if (((ExecutorState) handledClass.state.getValue()).compareTo(ExecutorState.Idle) >= 0) {
                            ObjectSet pending = handledClass.pending;
                            // A wrapped ObjectSet is scanned directly through its metadata bytes
                            // instead of through the Set iterator. Both paths apply the same
                            // filter.
                            if (events instanceof ObjectSetWrapper) {
                                ObjectSet wrapped = ((ObjectSetWrapper) events).set;
                                Object[] elements = wrapped.elements;
                                long[] metadata = wrapped.metadata;
                                // Each long in metadata describes a group of eight slots, one byte
                                // per slot. The last long is not scanned as a group, and an array
                                // shorter than two longs means there is nothing to scan.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        // Skip groups that hold no full slot
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group before the last scans 8 slots, and the
                                            // last scans 7. For example, with lastIndex 1: group 0
                                            // gives 0-1=-1, ~(-1)=0, 0>>>31=0, so 8 slots; group 1
                                            // gives ~0=-1, -1>>>31=1, so 7 slots.
                                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // The lowest byte describes the current slot, and a
                                                // value below 128 (top bit clear) means the slot
                                                // holds an element. The shift after each slot moves
                                                // the next slot's byte down.
                                                if ((slots & 0xffL) < 128L) {
                                                    Object e = elements[(group << 3) + slot];
                                                    // A FlagsHolder is added only if flag 1 is set.
                                                    // Every other kind of object is always added.
                                                    if (!(e instanceof FlagsHolder) || ((FlagsHolder) e).hasFlag(1)) {
                                                        pending.add(e);
                                                    }
                                                }
                                                slots >>= 8;
                                            }
                                            // A short count means this was the last group, so the
                                            // scan ends here.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object e : events) {
                                    if (e instanceof FlagsHolder && !((FlagsHolder) e).hasFlag(1)) {
                                        continue;
                                    }
                                    pending.add(e);
                                }
                            }
                            // A waiter is taken only after the events are recorded, so whoever it
                            // wakes will see them in pending.
                            waiter = handledClass.takeWaiter();
                        } else {
                            waiter = null;
                        }
                    }
                    // Notify outside of the lock
                    if (waiter != null) {
                        Waiter finalWaiter = waiter;
                        Unit res = Unit.INSTANCE;
                        ((WaiterImpl) finalWaiter).resumeWith(res);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Checks one element of an emitting coroutine's context against the
                    // collector's context. arg0 is the running count and arg1 the element, and the
                    // result is the new count.
                    SafeCollectorState contextHolder = (SafeCollectorState) captured;
                    int index = (Integer) arg0;
                    CoroutineContextElement element = (CoroutineContextElement) arg1;
                    Key key = element.getKey();
                    CoroutineContextElement expectedElement = contextHolder.context.get(key);
                    // Job elements are compared by ancestry rather than identity. Any other key
                    // must hold the very same element object.
                    if (key == CompositionKeys.JOB_KEY) {
                        CoroutineJob expectedJob = (CoroutineJob) expectedElement;
                        CoroutineJob commonAncestor = (CoroutineJob) element;

                        // Walk up through scope jobs until the expected job or another job is reached
                        while (true) {
                            if (commonAncestor == null) {
                                commonAncestor = null;
                                break;
                            }
                            // The walk stops at the expected job, or at any job that is not a
                            // ScopeJob. It climbs only through ScopeJob parents.
                            if (commonAncestor == expectedJob || !(commonAncestor instanceof ScopeJob)) {
                                break;
                            }
                            ScopeJob scopeJob = (ScopeJob) commonAncestor;
                            // A ScopeJob with no parent handle ends the walk at null. That only
                            // passes if the collector context also has no job.
                            ParentHandle parentHandle = (ParentHandle) JobFields.parentHandle.get(scopeJob);
                            if (parentHandle != null) {
                                commonAncestor = parentHandle.getParent();
                                continue;
                            }
                            commonAncestor = null;
                        }

                        // For example, an emitted ScopeJob A whose parent handle leads to the
                        // expected job E walks A to E and passes. A job started elsewhere stops at
                        // itself, which differs from E, and throws.
                        if (commonAncestor != expectedJob) {
                            throw new IllegalStateException(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    commonAncestor + ", expected child of " + expectedJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            );
                        }
                        // A matching job adds one to the count only when the collector context has
                        // a job. With both sides jobless, the count is unchanged.
                        return expectedJob != null ? index + 1 : index;
                    } else {
                        // A mismatching non-job element returns Integer.MIN_VALUE instead of a
                        // count.
                        return element == expectedElement ? index + 1 : Integer.MIN_VALUE;
                    }
                }
                case 5: {
                    OffsetCounter offsetCounter = (OffsetCounter) captured;
                    ImageFrame frame = (ImageFrame) arg0;
                    Toggle state = (Toggle) arg1;
                    // The frame is closed before the value is copied from the toggle into the
                    // counter. Nothing else is read from it.
                    frame.close();
                    // The touch-slop callback: the change is consumed and the over-slop offset
                    // (a packed offset) kept in the long ref.
                    offsetCounter.value = state.value;
                    return Unit.INSTANCE;
                }
                case 6: {
                    TextFieldState textFieldState = (TextFieldState) captured;
                    ClipboardHolder clipboardHolder = (ClipboardHolder) arg0;
                    Context cls = (Context) arg1;
                    // textAndBrush may return null. In that case, both the text and the brush
                    // passed on are null.
                    CacheResult pair = textFieldState.textAndBrush();
                    // The write gets the current selection and a SwitchAction bound to this state
                    // and context as its callback. The boolean argument is always false here.
                    ClipboardWriter.write(
                        clipboardHolder,
                        cls,
                        false,
                        pair != null ? (AnnotatedText) pair.first : null,
                        pair != null ? (Brush) pair.second : null,
                        textFieldState.selection,
                        new SwitchAction(textFieldState, 3, cls)
                    );
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Orders two layout coordinates in reading order: side-by-side boxes on one
                    // line by left edge, and everything else by top edge. The result is the sign
                    // returned by compareValues.
                    TextLayout textLayout = (TextLayout) captured;
                    LayoutCoords layoutCoordinates1 = (LayoutCoords) arg0;
                    LayoutCoords layoutCoordinates2 = (LayoutCoords) arg1;

                    TextLayout l1 = layoutCoordinates1.getTextLayout();
                    TextLayout l2 = layoutCoordinates2.getTextLayout();

                    // Packed top-left and bottom-right corners of both layouts
                    long start2 = 0L;
                    long start1;
                    long end1;
                    if (l1 != null) {
                        // The layout's own origin is mapped into the captured layout's space.
                        // Adding the size gives the bottom-right corner.
                        start1 = textLayout.offsetOf(l1, 0L);
                        float right = Float.intBitsToFloat((int) (start1 >> 32)) + (int) (l1.getSize() >> 32);
                        float bottom = Float.intBitsToFloat((int) (start1 & 0xffffffffL)) + (int) (l1.getSize() & 0xffffffffL);
                        long rightBits = Float.floatToRawIntBits(right);
                        end1 = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                    } else {
                        // A coordinate without a text layout is treated as an empty box at the
                        // origin. start2 gets the same default from its initializer.
                        start1 = 0L;
                        end1 = 0L;
                    }
                    long end2;
                    if (l2 != null) {
                        start2 = textLayout.offsetOf(l2, 0L);
                        float right = Float.intBitsToFloat((int) (start2 >> 32)) + (int) (l2.getSize() >> 32);
                        float bottom = Float.intBitsToFloat((int) (start2 & 0xffffffffL)) + (int) (l2.getSize() & 0xffffffffL);
                        long rightBits = Float.floatToRawIntBits(right);
                        end2 = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                    } else {
                        end2 = 0L;
                    }
                    float bottom1 = Float.intBitsToFloat((int) (end1 & 0xffffffffL));
                    float top1 = Float.intBitsToFloat((int) (start1 & 0xffffffffL));
                    float layout1Height = bottom1 - top1;
                    float right1 = Float.intBitsToFloat((int) (end1 >> 32));
                    float left1 = Float.intBitsToFloat((int) (start1 >> 32));
                    float layout1Width = right1 - left1;
                    float bottom2 = Float.intBitsToFloat((int) (end2 & 0xffffffffL));
                    float top2 = Float.intBitsToFloat((int) (start2 & 0xffffffffL));
                    float layout2Height = bottom2 - top2;
                    float right2 = Float.intBitsToFloat((int) (end2 >> 32));
                    float left2 = Float.intBitsToFloat((int) (start2 >> 32));
                    float layout2Width = right2 - left2;
                    float verticalOverlapSize = Math.max(0.0F, Math.min(bottom1, bottom2) - Math.max(top1, top2));
                    float horizontalOverlapSize = Math.max(0.0F, Math.min(right1, right2) - Math.max(left1, left2));
                    // The boxes share a line when the vertical overlap covers at least half the
                    // height of either box.
                    boolean verticalOverlap = verticalOverlapSize >= layout1Height * 0.5F || verticalOverlapSize >= layout2Height * 0.5F;
                    // The boxes count as apart when the horizontal overlap is under half the width
                    // of both. For example, boxes (0,0)-(100,20) and (150,5)-(250,25) give a
                    // vertical overlap of min(20,25)-max(0,5)=15, which is at least 10, and a
                    // horizontal overlap of 0, which is under 50. They are compared by left edge,
                    // 0 against 150, so the first comes first.
                    boolean horizontallyApart = horizontalOverlapSize < layout1Width * 0.5F && horizontalOverlapSize < layout2Width * 0.5F;

                    if (verticalOverlap && horizontallyApart) {
                        return ComparisonUtil.compareValues(Float.valueOf(left1), Float.valueOf(left2));
                    } else {
                        // Boxes on different lines, or boxes that overlap heavily side to side,
                        // fall back to top-edge order.
                        return ComparisonUtil.compareValues(Float.valueOf(top1), Float.valueOf(top2));
                    }
                }
                case 8: {
                    // Runs the holder's target once if the change set touches what the holder
                    // watches. arg0 is the set of changed objects.
                    Holder holder = (Holder) captured;
                    Set<Object> events = (Set<Object>) arg0;
                    Continuation continuation = (Continuation) arg1;
                    ValueTransformer resultTransformer;
                    synchronized (holder.lock) {
                        ObjectSet filterSet = holder.filterSet;
                        found: {
                            // Without a filter set, a single expected object decides the match.
                            if (filterSet == null) {
                                // No filters; check if we received the expected event
                                if (CollectionUtils.contains((Iterable) events, holder.expected)) {
                                    resultTransformer = holder.target;
                                } else {
                                    resultTransformer = null;
                                }
                            } else {
                                // Check if any of the received events are in the filter set
                                Object[] elements = filterSet.elements;
                                long[] metadata = filterSet.metadata;
                                // The scan below uses the same group layout as the change
                                // recording above: eight metadata bytes per long, seven slots in
                                // the last group, and empty groups skipped.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        // Skip groups that hold no full slot
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // The first filter element found in the change set
                                                // stops the whole scan through the labelled break,
                                                // with the target chosen.
                                                if ((slots & 0xffL) < 128L && events.contains(elements[(group << 3) + slot])) {
                                                    resultTransformer = holder.target;
                                                    break found;
                                                }
                                                slots >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break;
                                        }
                                        group++;
                                    }
                                    // Reached only after a full scan finds no filter element among
                                    // the events.
                                    resultTransformer = null;
                                } else {
                                    resultTransformer = null;
                                }
                            }
                        }
                    }
                    if (resultTransformer != null) {
                        // The target is chosen under the lock but called after it is released. It
                        // runs at most once per change set, however many elements match.
                        resultTransformer.map(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Appends a change set to the notifier's pending value without locking. The
                    // callback is triggered if shouldNotify allows it.
                    Notifier notifier = (Notifier) captured;
                    Set<Object> add = (Set<Object>) arg0;
                    Continuation continuation = (Continuation) arg1;
                    retry:
                    while (true) {
                        // The pending value is null, a single Set, or a List of Sets. For example,
                        // null plus {a} gives {a}; {a} plus {b} gives [{a},{b}]; and then plus {c}
                        // gives [{a},{b},{c}].
                        Object current = notifier.pending.get();
                        Object update;

                        if (current == null) {
                            update = (Collection) add;
                        } else if (current instanceof Set<?>) {
                            update = CollectionUtils2.listOf(new Set[] { (Set<?>) current, add });
                        } else if (current instanceof List<?>) {
                            update = CollectionUtils.plus((Collection) current, CollectionUtils2.listOf(new Set[] { add }));
                        } else {
                            // Any other stored type is rejected: it is logged and treated as
                            // unreachable.
                            Log.error("Unexpected notification");
                            IntrinsicsKt.unreachable();
                            return null;
                        }

                        // The swap is retried while the reference still holds the value the update
                        // was built from. If another thread changed it first, the update is
                        // rebuilt from the new value.
                        while (!notifier.pending.compareAndSet(current, update)) {
                            if (notifier.pending.get() != current) {
                                continue retry;
                            }
                        }

                        if (notifier.shouldNotify()) {
                            // The callback gets a TaskAction bound to the notifier. It is only
                            // scheduled when shouldNotify returns true after the append.
                            notifier.callback.invoke(new TaskAction(21, notifier));
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 10: {
                    char[] chars = (char[]) captured;
                    CharSequence charSequence = (CharSequence) arg0;
                    int index = (Integer) arg1;
                    // Searches from index for the first position holding any of the captured
                    // characters.
                    int j = StringUtils.indexOf(charSequence, chars, index, false);
                    if (j < 0) return null;
                    // A hit is returned as a pair of the position and a length of one. No hit
                    // returns null.
                    return new CacheResult(j, 1);
                }
                case 11: {
                    TextClassification label = (TextClassification) captured;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).intValue();

                    // The read is wrapped in a group with a fixed key, so the composer keeps this
                    // call's slot position stable.
                    composer.startGroup(950061013);
                    // A null label becomes the text "null" through String.valueOf.
                    String text = String.valueOf(label.getLabel());
                    composer.endGroup(false);
                    return text;
                }
                case 12: {
                    RemoteAction action = (RemoteAction) captured;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).intValue();

                    composer.startGroup(-1376593684);
                    // The title CharSequence is converted to a plain String inside its own keyed
                    // group.
                    String title = action.getTitle().toString();
                    composer.endGroup(false);
                    return title;
                }
                case 13: {
                    SelectionState selectionState = (SelectionState) captured;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).intValue();

                    // Renders the captured selection state under a composable lambda key of 1.
                    selectionState.render(ComposerKt.lambdaKey(1), composer);
                    return Unit.INSTANCE;
                }
                case 14: {
                    ComposeKey KEY_0 = CompositionKeys.KEY_0;
                    ComposeKey KEY_1 = CompositionKeys.KEY_1;
                    ComposeKey KEY_2 = CompositionKeys.KEY_2;
                    ComposeKey KEY_3 = CompositionKeys.KEY_3;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Emits a column of two settings rows, each holding a title over a subtitle
                    // and an arrow, with a divider after the first row only. The colors come from
                    // the captured palette.
                    ColorPalette colorPalette = (ColorPalette) captured;
                    Composer composer = (Composer) arg0;
                    int i = (Integer) arg1;
                    IdCallback idCallback = LayoutNodes.constructor;
                    HorizontalArrangement KEY_5 = CompositionKeys.KEY_5;
                    VerticalArrangement verticalArrangement = Arrangements.VERTICAL;
                    if (composer.changed(i&1, (i&0b11) != 0b10)) {
                        // Each layout node below follows the same steps: remember the measure
                        // policy, read the key hash and the locals, start a reusable node, then
                        // update the policy, the locals, the key hash and the modifier.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(verticalArrangement, KEY_5, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ProviderValues compositionLocalMap = composer.currentCompositionLocals();
                        Modifier columnModifier = TextToolbarStrings.applyModifier(composer, companion);
                        Collections2 collections2 = Collections2.INSTANCE;
                        collections2.getClass();
                        composer.startReusableNode();
                        // While inserting, a new node is created through the layout constructor.
                        // Otherwise the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(idCallback);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(KEY_3, composer, columnPolicy);
                        ReaderUiUtils.updateIfChanged(KEY_2, composer, compositionLocalMap);
                        StringBuilderFloats.setKeyHash(compositeKeyHash, composer, KEY_1, composer);
                        ReaderUiUtils.updateIfChanged(KEY_0, composer, columnModifier);
                        composer.startGroup(-561530115);

                        // The two rows are fixed title and subtitle pairs, so the list always has
                        // exactly two entries.
                        Iterator it = CollectionUtils2.listOf(new CacheResult[]{
                            new CacheResult("列表标题", "列表副标题"),
                            new CacheResult("更多设置", "说明文字")
                        }).iterator();

                        int index = 0;
                        while (it.hasNext()) {
                            Object item = it.next();
                            int index1 = index + 1;
                            // Guards the running index against int overflow before the item is
                            // used.
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            CacheResult cacheResult = (CacheResult) item;

                            // Each row takes the full width and a height of 70, with horizontal
                            // padding of 14 on each side.
                            Modifier heightModifier = SizeModifiers.height(SizeModifiers.width(companion, 1.0f), 70.0f);
                            float paddingHorizontal = 14.0f;
                            float paddingVertical = 0.0f; // No vertical padding
                            Modifier paddingModifier = ComposeRuntime.padding(heightModifier, paddingHorizontal, paddingVertical, 2);

                            VerticalAlignment alignment = CompositionKeys.KEY_4;
                            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rememberRowMeasurePolicy(Arrangements.HORIZONTAL, alignment, composer, 48);
                            int rowCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                            ProviderValues rowCompositionLocalMap = composer.currentCompositionLocals();
                            Modifier rowModifier = TextToolbarStrings.applyModifier(composer, paddingModifier);
                            Collections2.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(idCallback);
                            } else {
                                composer.useNode();
                            }
                            ReaderUiUtils.updateIfChanged(KEY_3, composer, rowPolicy);
                            ReaderUiUtils.updateIfChanged(KEY_2, composer, rowCompositionLocalMap);
                            StringBuilderFloats.setKeyHash(rowCompositeKeyHash, composer, KEY_1, composer);
                            // The row's modifier slot is set while the surface is built. The
                            // surface then serves as the inner column's modifier, so the title and
                            // subtitle share one weighted area.
                            Surface surface = FloatHashing.createSurface(composer, rowModifier, KEY_0, 1.0f, true);

                            ColumnMeasurePolicy columnPolicy1 = ColumnMeasurePolicies.rememberColumnMeasurePolicy(verticalArrangement, KEY_5, composer, 0);
                            int columnCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                            ProviderValues columnCompositionLocalMap1 = composer.currentCompositionLocals();
                            Modifier columnModifier1 = TextToolbarStrings.applyModifier(composer, surface);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(idCallback);
                            } else {
                                composer.useNode();
                            }
                            ReaderUiUtils.updateIfChanged(KEY_3, composer, columnPolicy1);
                            ReaderUiUtils.updateIfChanged(KEY_2, composer, columnCompositionLocalMap1);
                            StringBuilderFloats.setKeyHash(columnCompositeKeyHash, composer, KEY_1, composer);
                            ReaderUiUtils.updateIfChanged(KEY_0, composer, columnModifier1);

                            String title = (String) cacheResult.first;
                            ColorSpec colorSpec = colorPalette.colors;
                            // Title with the title color
                            TextPanel.show(title, null, BlurUtils.colorOf(colorSpec.titleColor), ComposerKt.fontSize(14), null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);

                            // Subtitle with the subtitle color
                            TextPanel.show((String) cacheResult.second, null, BlurUtils.colorOf(colorSpec.subtitleColor), ComposerKt.fontSize(11), null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);

                            // Closes the title and subtitle column node. The arrow below therefore
                            // sits beside it in the row.
                            composer.endGroup(true);
                            // Arrow with the arrow color
                            TextPanel.show("›", null, BlurUtils.colorOf(colorSpec.arrowColor), ComposerKt.fontSize(22), null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                            // Closes the row node opened for this item.
                            composer.endGroup(true);

                            // The two branches use different group keys, so the composer can tell
                            // the divider group apart from the empty group of later rows.
                            if (index == 0) {
                                composer.startGroup(1650761837);
                                BlurUtils.Divider(0, composer);
                            } else {
                                composer.startGroup(-414239902);
                            }
                            composer.endGroup(false);

                            index = index1;
                        }
                        // Closes the group around the item loop and then the outer column node,
                        // matching the startGroup and startReusableNode calls made before the
                        // loop.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ThemePackage themePackage = (ThemePackage) captured;
                    Composer composer = (Composer) arg0;
                    int i = (Integer) arg1;

                    if (composer.changed(i & 0b1, (i & 0b11) != 0b10)) {
                        // Compose the text panel with delete confirmation message
                        TextPanel.show(
                            StringBuilderFloats.concat("确定删除「", themePackage.name, "」？"),
                            null,
                            0,
                            0,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            0b111111111111111110
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    LogState logEntry = (LogState) captured;
                    Composer composer = (Composer) arg0;
                    int i = (Integer) arg1;

                    if (composer.changed(i & 0b1, (i & 0b11) != 0b10)) {
                        // The text is the entry's timestamp, formatted in the default locale, then
                        // a blank line, then the details. A null entry produces no message.
                        String message = logEntry != null
                            ? FloatHashing.concat(
                            new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(logEntry.timestamp)),
                            "\n\n",
                            logEntry.details
                        )
                            : null;

                        String logMessage = (message != null) ? message : ""; // If message is null, use an empty string

                        // Monospace text at size 12 with a line height of 18, padded 16 on all
                        // sides and colored with the theme's secondary text color.
                        Modifier paddedModifier = ComposeRuntime.paddingAll(ModifierCompanion.INSTANCE, 16.0f);
                        AppColors appColors = (AppColors) composer.consume(LocalAppColors.Instance);
                        long color = appColors.secondaryText;
                        long fontSize = ComposerKt.fontSize(12);
                        LabeledKey fontFamily = FontFamilies.monospace;
                        long lineHeight = ComposerKt.fontSize(18);
                        int composableFlags = 24624;
                        int composable2Flags = 48;
                        int composable3Flags = 259944;

                        TextPanel.show(logMessage, paddedModifier, color, fontSize, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, composableFlags, composable2Flags, composable3Flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    HorizontalAlignment horizontal = (HorizontalAlignment) captured;
                    Duration size = (Duration) arg0;
                    LayoutDirection density = (LayoutDirection) arg1;

                    long width = size.packedValue;
                    // Only the width, taken from the upper 32 bits of the packed size, is aligned.
                    // The height is ignored.
                    int availableWidth = (int) (width >> 32);
                    int start = 0;
                    // The aligned value goes into the x half of the offset, and y stays 0. For
                    // example, if align returns 50, the packed value is 50 shifted left by 32.
                    int result = horizontal.align(start, availableWidth, density);

                    // Pack the result into the upper 32 bits
                    return new PackedOffset(
                        ((long) result) << 32 | 0L
                    );
                }
                case 18: {
                    VerticalAlignment vertical = (VerticalAlignment) captured;
                    Duration size = (Duration) arg0;
                    Density density = (Density) arg1;

                    long availableHeightPacked = size.packedValue;
                    int start = 0;
                    // Only the height, taken from the lower 32 bits, is aligned, and the density
                    // argument is not passed on.
                    int mappedHeight = vertical.align(start, (int) (availableHeightPacked & 0xFFFFFFFFL));
                    // Pack the result into the lower 32 bits
                    return new PackedOffset(
                        ((long) mappedHeight) & 0xFFFFFFFFL
                    );
                }
                default: {
                    // Handles every id outside 0 to 18. The whole packed size is aligned in two
                    // dimensions from a zero offset.
                    Alignment alignment = (Alignment) captured;

                    Duration size = (Duration) arg0;
                    LayoutDirection density = (LayoutDirection) arg1;

                    long availableSize = size.packedValue;
                    long alignedOffset = alignment.align(0L, availableSize, density);

                    return new PackedOffset(alignedOffset);
                }
            }
        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave invoke as they are, without being
            // wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at run time. The original throwable is thrown,
        // and the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
