/*
 * Packs many small UI callbacks into one class: the kind code chosen at construction picks a
 * branch of invoke, and receiver and argument are cast to whatever types that branch needs.
 * Branches cover accessibility scroll tracking, text state updates, clipboard and intent actions,
 * a composition slot lookup, coroutine launches and plain callback forwarding. runAction wraps
 * invoke with an options gate, an optional action run first and a clock callback after. A kind
 * paired with a receiver or argument of the wrong type fails with ClassCastException at the first
 * cast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Toast;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.home.BookEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are final, so a runner always performs the same branch with the same pair of objects.
 */
public final class ActionRunner implements NoArgAction {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The image source is not stored; the runner is fixed to kind 9, which marks the import with
     * id str as interrupted.
     */
    public ActionRunner(ImportManager importManager, String str, ImageSource source) {
        kind = 9;
        receiver = importManager;
        argument = str;
    }

    public ActionRunner(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs action and then this runner's own branch, unless options skip runs under name; the
     * callback then gets the options' clock (MultiActionTask opcode 0; inferred from that call).
     */
    public final void runAction(Action action, ActionOptions options, String name, ResultCallback callback) {
        // When the gate refuses, neither the action, the branch nor the callback runs.
        if (!ActionOptions.allows(options, name)) {
            return;
        }
        if (action != null) {
            action.invoke();
        }
        // The branch result is discarded here; runAction relies only on the side effects of
        // invoke.
        invoke();
        if (callback != null && options != null && options.clock != null) {
            callback.onResult(options.clock);
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // These locals are shared by branches: index drives the loop of kind 6, while location and
        // result carry the match of kind 12 and the rectangle of kind 10.
        int index = 0;
        GroupLocation location = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object arg = argument;
        Object target = receiver;
        switch (kind) {
            // Returns the dispatch result itself, not Unit, so callers of kind 0 see the key
            // handling outcome.
            case 0: return KeyInputHost.dispatchKeyEvent((KeyInputHost) target, (KeyEvent) arg);
            case 1: {
                final ScrollObservation observation = (ScrollObservation) target;
                final AccessibilityDelegate delegate = (AccessibilityDelegate) arg;
                final ScrollAxisRange horizontal = observation.horizontalRange;
                final ScrollAxisRange vertical = observation.verticalRange;
                final Float oldX = observation.oldX;
                final Float oldY = observation.oldY;
                // A delta is the current value minus the last stored one; an axis with no range or
                // no previous value counts as zero. Example: oldX 10 and a current horizontal
                // value of 25 give dx 15, so the block below runs; the first observation of an
                // axis never triggers it.
                float dx = horizontal != null && oldX != null ?
                        ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0f;
                float dy = vertical != null && oldY != null ?
                        ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0f;
                if (dx != 0.0f || dy != 0.0f) {
                    int virtualId = delegate.toVirtualNodeId(observation.nodeId);
                    SemanticsNodeEntry focusedEntry = delegate.currentNodes().get(delegate.focusedNodeId);
                    if (focusedEntry != null) {
                        // Bounds of the focused node are refreshed to its new screen position; an
                        // IllegalStateException is swallowed so the remaining updates still run.
                        try {
                            NodeInfo focusedInfo = delegate.focusedInfo;
                            if (focusedInfo != null) focusedInfo.info.setBoundsInScreen(delegate.boundsInScreen(focusedEntry));
                        } catch (IllegalStateException ignored) {}
                    }
                    SemanticsNodeEntry accessibilityEntry =
                            delegate.currentNodes().get(delegate.accessibilityFocusedNodeId);
                    if (accessibilityEntry != null) {
                        try {
                            NodeInfo accessibilityInfo = delegate.accessibilityFocusedInfo;
                            if (accessibilityInfo != null) accessibilityInfo.info.setBoundsInScreen(delegate.boundsInScreen(accessibilityEntry));
                        } catch (IllegalStateException ignored) {}
                    }
                    // Invalidating after both bounds updates makes the view redraw with them.
                    delegate.view.invalidate();
                    SemanticsNodeEntry scrolledEntry = delegate.currentNodes().get(virtualId);
                    if (scrolledEntry != null) {
                        SemanticsNode node = scrolledEntry.node;
                        if (node != null) {
                            Gravity layoutNode = node.layoutNode;
                            if (layoutNode != null) {
                                // Ranges are recorded under the virtual id before notifying, and
                                // only when the scrolled entry, its node and its layout node all
                                // exist.
                                if (horizontal != null) delegate.pendingHorizontalScrolls.put(virtualId, horizontal);
                                if (vertical != null) delegate.pendingVerticalScrolls.put(virtualId, vertical);
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Old values are updated on every call, even with zero delta, so the next delta is
                // measured from the latest value; the cast here needs value to yield a Float,
                // while the delta reads accept any Number.
                if (horizontal != null) observation.oldX = (Float) horizontal.value.invoke();
                if (vertical != null) observation.oldY = (Float) vertical.value.invoke();
                return unit;
            }
            case 2:
                ((ErrorHolder) target).value = ((Action) arg).invoke();
                return unit;
            case 3:
                ((ValueReceiver) target).receive(arg);
                return unit;
            case 4: {
                final OutlineNode outlineNode = (OutlineNode) target;
                final DrawContentScope drawScope = (DrawContentScope) arg;
                // The outline is rebuilt from the shape with the current canvas size and layout
                // direction each time this runs.
                outlineNode.outline = outlineNode.shape.createOutline(drawScope.canvasScope.getSize(),
                        drawScope.getLayoutDirection(), drawScope);
                return unit;
            }
            case 5: {
                TextStyle3 value = (TextStyle3) target;
                MutableState2 state = (MutableState2) arg;
                // The state is written only when the selection range or the composition differs,
                // so changes to other fields alone leave the state untouched and avoid a redundant
                // write.
                if (!TextRangeOps.rangeEquals(value.selection, ((TextStyle3) state.getValue()).selection)
                        || !EqualityUtils.areEqual(value.composition, ((TextStyle3) state.getValue()).composition)) {
                    state.setValue(value);
                }
                return unit;
            }
            case 6: {
                final SelectionState selectionState = (SelectionState) target;
                AnnotatedText text = (AnnotatedText) arg;
                // A null selection state returns the argument text unchanged.
                if (selectionState != null) {
                    StateList transforms = selectionState.transforms;
                    boolean empty = transforms.isEmpty();
                    AnnotatedText current = selectionState.text;
                    // Transforms run in list order on one holder, each seeing the previous one's
                    // edit; with no transforms the stored text stays as it was.
                    if (!empty) {
                        TextInputHolder holder = new TextInputHolder(current);
                        int size = transforms.size();
                        for (; index < size; index++) {
                            ((ValueCallback3) transforms.get(index)).invoke(holder);
                        }
                        current = holder.text;
                    }
                    selectionState.text = current;
                    // The returned text falls back to the argument when the resulting text is
                    // null.
                    if (current != null) text = current;
                }
                return text;
            }
            case 7: {
                final CoroutineScope2 scope = (CoroutineScope2) target;
                final TaskTarget taskTarget = (TaskTarget) arg;
                // Returns TRUE right after launching, without waiting on the task.
                CollectionUtils2.launch(scope, null, new ScopedTask(taskTarget, null, 0), 3);
                return Boolean.TRUE;
            }
            case 8: {
                final String str = (String) arg;
                final BookEditActivity activity = (BookEditActivity) target;
                int stable = BookEditActivity.$stable;
                // The single-top and clear-top flags reuse an existing main activity instance,
                // clearing any activities above it, and the intent carries the book id from the
                // argument plus a fixed action extra.
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .setAction("com.dalbevex.readerzen.action.BOOK_STATS_RESULT")
                        .putExtra("com.dalbevex.readerzen.extra.BOOK_STATS_BOOK_ID", str)
                        .putExtra("com.dalbevex.readerzen.extra.BOOK_STATS_ACTION", "webdav")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finishing right after the start removes this edit screen from the task.
                activity.finish();
                return unit;
            }
            case 9: {
                final ImportManager importManager = (ImportManager) target;
                final String str = (String) arg;
                // The import record for id str is set to Interrupted with a fixed message.
                importManager.database.updateStatus(str, ImportStatus.Interrupted, "已取消解压", null);
                return unit;
            }
            case 10: {
                final Action provider = (Action) target;
                NavigatorState coordinator = (NavigatorState) arg;
                // A non-null provider result wins; a null provider or a null result falls back to
                // the coordinator's bounds.
                if (provider != null) {
                    UpdateInfo info = (UpdateInfo) provider.invoke();
                    if (info != null) return info;
                }
                // When this is reached the argument must be non-null; a detached tail node yields
                // null, otherwise a rectangle at offset 0 with the measured size.
                if (!coordinator.getTailNode().isAttached) coordinator = null;
                if (coordinator != null) {
                    result = ContentComponents.rectOf(0L, CollectionUtils2.toSize(coordinator.measuredSize));
                }
                return result;
            }
            case 11: {
                final ListenerNode listenerNode = (ListenerNode) target;
                listenerNode.listener.invoke((ListenerEvent) arg);
                return unit;
            }
            case 12: {
                // The composer's slot table is searched in group order with a reader that the
                // finally block closes on every exit, matched or not.
                final Composer composer = (Composer) ((StateContextElement) target).state;
                final GroupTable table = composer.slotTable;
                final GroupReader reader = table.openReader();
                int group = 0;
                // Find the group whose node or slot holds the argument (directly or wrapped).
                search: {
                    found: {
                        try {
                            int next;
                            scan: for (; group < table.groupsSize; group = next) {
                                nodeCheck: {
                                    // A node match ends the search with a null slot; a
                                    // non-matching or absent node falls through to the group's
                                    // slots.
                                    if (reader.isNode(group)) {
                                        Object node = reader.node(group);
                                        if (node != arg) {
                                            ObserverHolder holder;
                                            if (node instanceof ObserverHolder) {
                                                holder = (ObserverHolder) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.wrapped : null) != arg) {
                                                break nodeCheck;
                                            }
                                        }
                                        location = new GroupLocation(group, null);
                                        break found;
                                    }
                                }
                                int[] groups = reader.groups;
                                int anchor = SlotTableUtils.dataAnchor(group, groups);
                                next = group + 1;
                                // Group records are five ints wide, and the fifth field of the
                                // next record marks where this group's slots end; the last group
                                // ends at slotsSize. Example: anchor 10 and a next-record field of
                                // 14 give four slots, 0 to 3.
                                int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - anchor;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object slotValue = reader.groupGet(group, slot);
                                    if (slotValue != arg) {
                                        ObserverHolder holder;
                                        if (slotValue instanceof ObserverHolder) {
                                            holder = (ObserverHolder) slotValue;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.wrapped : null) != arg) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // The first matching slot wins; result is set here because
                                    // this path skips the assignment after the found block.
                                    location = new GroupLocation(group, slot);
                                    result = location;
                                    break scan;
                                }
                            }
                            // Reached when the scan finishes or a slot matched; it jumps past the
                            // node-match assignment below, leaving result null when nothing
                            // matched.
                            break search;
                        } finally {
                            reader.close();
                        }
                    }
                    // Only the node-match path lands here.
                    result = location;
                }
                List list;
                if (result != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    // A second reader collects details for the matched group and slot, and those
                    // entries come before the composer's source stack in the list.
                    final GroupReader infoReader = table.openReader();
                    ArrayList groupInfo;
                    try {
                        groupInfo = infoReader.collectGroupInfo(foundGroup, foundSlot);
                    } finally {
                        infoReader.close();
                    }
                    list = CollectionUtils.plus(groupInfo, composer.sourceStack());
                } else {
                    // No match yields an empty list, still paired with the parent context.
                    list = EmptyList.INSTANCE;
                }
                return new CompositionInfo(list, composer.parentContext);
            }
            case 13: {
                final Action onClick = (Action) target;
                final Context context = (Context) arg;
                // The click callback runs before the mail intent, so it runs even when no mail app
                // can take it.
                onClick.invoke();
                final Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode("极简阅读反馈")));
                Object outcome;
                // Any throwable from startActivity is kept as a failure result instead of
                // propagating, and only then is a short toast shown.
                try {
                    context.startActivity(intent);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                if (Result.exceptionOrNull(outcome) != null) {
                    ToastUtils.show(context, StringResources.lookup("您的设备未配置邮箱"), Toast.LENGTH_SHORT);
                }
                return unit;
            }
            case 14: {
                final Context context = (Context) target;
                final MutableState2 copied = (MutableState2) arg;
                Object systemService = context.getSystemService("clipboard");
                // getClass throws NullPointerException when no clipboard service is returned,
                // before the cast.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("email", "feedback@mail.example"));
                // The copied flag is set after the clip is placed, so it becomes TRUE only if
                // copying did not throw.
                copied.setValue(Boolean.TRUE);
                return unit;
            }
            case 15:
                // The action supplies the focus state, the mapper turns it into an offset, and the
                // rounded value is wrapped in a new LongState on each call.
                return new LongState(OffsetUtils.round(((PositionMapper) target).map((FocusState) ((Action) arg).invoke())));
            case 16: {
                final MenuItemEntry entry = (MenuItemEntry) target;
                final MenuSelection selection = (MenuSelection) arg;
                entry.onSelect.invoke(selection);
                return unit;
            }
            case 17: {
                final ErrorHolder holder = (ErrorHolder) target;
                final LayoutAwareNode node = (LayoutAwareNode) arg;
                // Kinds 17 and 19 read the node's current value with the same default, while kind
                // 18 reads it directly from the pointer node.
                holder.value = Delay.currentValueOf(node, ViewTreeDefault.INSTANCE);
                return unit;
            }
            case 18:
                ((ErrorHolder) target).value = ((PointerAwareNode) arg).readValue();
                return unit;
            case 19: {
                final ErrorHolder holder = (ErrorHolder) target;
                final DrawAwareNode node = (DrawAwareNode) arg;
                holder.value = Delay.currentValueOf(node, ViewTreeDefault.INSTANCE);
                return unit;
            }
            case 20:
                ((ViewAttacher) target).attach((KeyHostView) arg);
                return unit;
            case 21: {
                final String path = (String) target;
                final Context context = (Context) arg;
                // A blank path shows a toast and leaves the clipboard unchanged.
                if (StringUtils.isBlank(path)) {
                    ToastUtils.show(context, StringResources.lookup("文件路径为空"), Toast.LENGTH_SHORT);
                } else {
                    final Object systemService = context.getSystemService("clipboard");
                    // As in kind 14, getClass throws when the service is missing.
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringResources.lookup("文件路径"), path));
                    ToastUtils.show(context, StringResources.lookup("路径已复制到粘贴板"), Toast.LENGTH_SHORT);
                }
                return unit;
            }
            case 22: {
                final Action action = (Action) target;
                final ValueCallback3 callback = (ValueCallback3) arg;
                action.invoke();
                callback.invoke(BookCategory.Trash);
                return unit;
            }
            case 23:
                ((ValueCallback3) target).invoke((FilterState) arg);
                return unit;
            case 24:
                ((ValueCallback3) target).invoke((DataState) arg);
                return unit;
            case 25:
                ((ValueCallback3) target).invoke((SortOption) arg);
                return unit;
            case 26: {
                final ShelfPreferences shelfPreferences = (ShelfPreferences) target;
                ((MutableState2) arg).setValue(Boolean.TRUE);
                shelfPreferences.preferences.edit().putBoolean("key_home_tip", true).apply();
                return unit;
            }
            case 27:
                ((ValueCallback3) target).invoke((SyncStatusEntry) arg);
                return unit;
            case 28:
                ((ValueCallback3) target).invoke(((ValueBox) arg).value);
                return unit;
            // Any kind not listed, negatives included, lands here and needs a coroutine scope
            // receiver and an action argument.
            default:
                CollectionUtils2.launch((CoroutineScope2) target, null, new CallbackTask((Action) arg, null, 2), 3);
                return unit;
        }
    }
}
