/*
 * Packs many small actions into one class: kind picks the body that invoke runs, and arg1 and arg2
 * hold the two captured values. Each constructor fixes how its arguments map to those fields, so a
 * kind only works with the constructor that supplies the matching types. A mismatch shows up as a
 * ClassCastException when invoke casts them. The no-argument invoke returns Unit unless its case
 * builds a result, such as a scope object, a state or Boolean.TRUE. The three-argument invoke only
 * serves kinds 303 and 304.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Two R8 lambda classes under one name. The first-commit constructors build kinds 0 to 28 and the
 * default (ParagraphRegex) case. The second class's constructors map their own kind into a range
 * of its own: 100 + kind for a back or open action of the PDF reader's settings sheet (the
 * MutableState holds the ScreenType shown, null when the sheet is closed), 200 + kind for a text
 * field's semantic actions (TextFieldSemantics), 300 + kind for a lambda around one action
 * (a semantics click, or a lazy item's content) and 400 + kind for the four-value form
 * (a shelf folder's icon button).
 */
public final class ActionLambda implements NoArgAction, ContentFunction2 {
    /**
     * Chooses the branch in both invoke methods; the mapping constructors add 100 to 400 to their
     * own kind to reach their bodies.
     */
    public final int kind;
    /**
     * Read as first in invoke: mostly the value handed on, or the scope, context or state a body
     * works with.
     */
    public final Object arg1;
    /**
     * Read as second in invoke: mostly the receiver, such as the callback, state, node or regex
     * the body acts on.
     */
    public final Object arg2;
    /** The third captured value; only the four-value form sets it. */
    public Object arg3;

    /**
     * Fixes kind 24, whose body deletes a folder under the files directory and reports the
     * directory's new size to callback.
     */
    public ActionLambda(Context context, ValueCallback3 callback) {
        this.kind = 24;
        this.arg1 = context;
        this.arg2 = callback;
    }

    /**
     * Parameter order is the reverse of the fields: target goes to arg2 and argument to arg1,
     * matching how invoke reads second and first.
     */
    public ActionLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.arg2 = target;
        this.arg1 = argument;
    }

    /** A settings sheet's back or open action: kind 4 to 10 becomes 104 to 110. */
    public ActionLambda(MutableState screenState, int kind) {
        this.kind = 100 + kind;
        this.arg2 = screenState;
        // The 100, 200 and 300 kinds read only arg2, so arg1 stays null.
        this.arg1 = null;
    }

    /** A semantic action of a text field: kind k becomes 200 + k. */
    public ActionLambda(TextFieldSemantics field, int kind) {
        this.kind = 200 + kind;
        this.arg2 = field;
        this.arg1 = null;
    }

    /** A lambda around one action (or composable content): kind k becomes 300 + k. */
    public ActionLambda(int kind, Object action) {
        this.kind = 300 + kind;
        this.arg2 = action;
        this.arg1 = null;
    }

    /** A shelf folder's icon button: kind k becomes 400 + k. */
    public ActionLambda(Function1 callback, ShelfFolderOption option, MutableState state, int kind) {
        this.kind = 400 + kind;
        this.arg2 = callback;
        this.arg1 = option;
        // Only kind 401 reads arg3, as the MutableState it clears.
        this.arg3 = state;
    }

    /**
     * Kinds 303 and 304: the content of a lazy item (scope, composer, changed flags) that shows the
     * captured composable, the primary (303) or secondary (304) slot of ComposeBlockLambda2's list.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 303:
            case 304: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute gets bit 0 of changed and whether the bits 0 and 4 differ from the
                // pattern where bit 4 alone is set, as in changed 16 or 48. When it returns false,
                // the composer skips to the group end instead of invoking the content.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ComposerBase.invokeLambda(this.arg2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is no composable content");
        }
    }

    @Override
    public final Object invoke() {
        // Used as a boolean only by kinds 10 and 24.
        int flag = 1;
        Unit unit = Unit.INSTANCE;
        // Stays Unit unless the case stores a value; kind 28 returns Unit directly.
        Object result = unit;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (this.kind) {
            // Kinds 0, 8, 9, 11, 13 to 18, 26, 27 and 29 hand arg1 to the ValueCallback3 in arg2.
            // For kinds 14 and 17 it is a field of arg1 instead. The cast to the kind's type
            // throws ClassCastException if the pairing is wrong.
            case 0: {
                ((ValueCallback3) second).invoke((Payload) first);
            }
            break;
            case 1: {
                Gravity layoutNode = (Gravity) second;
                ErrorHolder holder = (ErrorHolder) first;
                ViewStateStore nodes = layoutNode.nodes;
                // The chain is walked only when the head's aggregateMask has bit 8 set. Each node
                // with bit 8 then starts its own depth-first walk.
                if((((KeyHostView) nodes.head).aggregateMask & 8) != 0) {
                    for(KeyHostView node = (HeadNode) nodes.firstNode; node != null; node = node.next) {
                        if((node.kindMask & 8) != 0) {
                            // Allocated only when a node has two or more matching children,
                            // starting with room for 16.
                            NodeStack stack = null;
                            KeyHostView current = node;
                            while(current != null) {
                                // A PlaybackControls node receives the currently held
                                // configuration and is not descended into. The walk goes on with
                                // the next node taken from the stack.
                                if(current instanceof PlaybackControls) {
                                    PlaybackControls controls = (PlaybackControls) current;
                                    // Each node that clears its descendants' semantics starts a new
                                    // configuration held in the shared holder, and later nodes reuse it.
                                    if(controls.isMuted()) {
                                        SemanticsConfiguration config = new SemanticsConfiguration();
                                        holder.value = config;
                                        config.isClearingSemantics = true;
                                    }
                                    if(controls.isBusy()) {
                                        ((SemanticsConfiguration) holder.value).isMergingSemanticsOfDescendants = true;
                                    }
                                    controls.attachSession((SemanticsConfiguration) holder.value);
                                }
                                else if((current.kindMask & 8) != 0) {
                                    if(current instanceof ModifierNode) {
                                        KeyHostView child = ((ModifierNode) current).children;
                                        // Counts the children that have bit 8. A single one
                                        // becomes current and is walked next without using the
                                        // stack. From the second onward, the first and every later
                                        // one are pushed.
                                        int count = 0;
                                        while(child != null) {
                                            if((child.kindMask & 8) != 0) {
                                                ++count;
                                                if(count == 1) {
                                                    current = child;
                                                }
                                                else {
                                                    if(stack == null) {
                                                        stack = new NodeStack(new KeyHostView[16]);
                                                    }
                                                    if(current != null) {
                                                        stack.push(current);
                                                        current = null;
                                                    }
                                                    stack.push(child);
                                                }
                                            }
                                            child = child.sibling;
                                        }
                                        if(count == 1) {
                                            continue;
                                        }
                                    }
                                }
                                // Reached whenever current was not descended into; the next
                                // pending node comes from the stack, and the loop ends when that
                                // yields null.
                                current = NodeTraversal.pop(stack);
                            }
                        }
                    }
                }
            }
            break;
            case 2: {
                // The lazy value is read on each call, and SlotAccess pairs it with the scroll
                // position's current nearest range; kind 3 does the same for a ColorScheme2.
                Lazy lazyContent = (Lazy) second;
                DataHost host = (DataHost) first;
                SlotContent content = (SlotContent) lazyContent.getValue();
                SlotAccess access = new SlotAccess((CharRange) host.scrollPosition.nearestRangeState.getValue(), content);
                result = new SlotScope(host, content, access);
            }
            break;
            case 3: {
                Lazy lazyContent = (Lazy) second;
                ColorScheme2 scheme = (ColorScheme2) first;
                ColorContent content = (ColorContent) lazyContent.getValue();
                SlotAccess access = new SlotAccess((CharRange) ((NearestRangeState) scheme.scrollPosition.nearestRangeState).getValue(), content);
                result = new ColorScope(scheme, content, access);
            }
            break;
            case 4: {
                Launcher launcher = (Launcher) second;
                ScopeHolder holder = (ScopeHolder) first;
                // Builds a new ViewModelSource with an empty map on every call.
                result = new ViewModelSource(launcher, EmptyMap.INSTANCE, holder);
            }
            break;
            case 5: {
                Activity activity = (MainActivity) second;
                ColorSwatch swatch = (ColorSwatch) first;
                int initialValue = MainActivity.initialValue;
                Window window = activity.getWindow();
                // getClass() here, and in kinds 21, 23, 24 and the default case, only forces a
                // NullPointerException on a null value before it is used.
                window.getClass();
                // Converts the swatch color to ARGB and applies it through the activity's window.
                MediaDescription.applyColor(window, ThemeHolder.toArgb(swatch.color));
            }
            break;
            case 6: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) second;
                CoroutineScope2 scope = (CoroutineScope2) first;
                // The sheet animates to partial expansion only if its confirmValueChange accepts
                // that value; either way the action reports TRUE.
                if((Boolean) sheetState.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                    CollectionUtils2.launch(scope, null, new SheetAnimation(sheetState, null, 7), 3);
                }
                result = Boolean.TRUE;
            }
            break;
            case 7: {
                Counter counter = (Counter) second;
                PendingTask task = (PendingTask) first;
                // The task runs only when the counter reads exactly 0.
                if(((AtomicCounter) counter.count).get() == 0) {
                    task.invoke();
                }
            }
            break;
            case 8: {
                ((ValueCallback3) second).invoke((Integer) first);
            }
            break;
            case 9: {
                ((ValueCallback3) second).invoke((ReaderTab) first);
            }
            break;
            case 10: {
                ItemCollector collector = (ItemCollector) second;
                CoroutineScope2 scope = (CoroutineScope2) first;
                // flag records whether a query was pending when the action ran.
                if(collector.query == null) {
                    flag = 0;
                }
                PackedRange range;
                // A range exists only for a set, non-dirty query whose key is found in
                // keyIndexMap. Example: index 5 with selectedIndex 2 and lastIndex 4 packs 7 and
                // 9.
                if(flag != 0 && !collector.dirty) {
                    LinkedHashMap map = collector.keyIndexMap();
                    String query = collector.query;
                    Number index;
                    if(query != null) {
                        index = (Integer) map.get(query);
                    }
                    else {
                        index = null;
                    }
                    if(index != null) {
                        int value = index.intValue();
                        long packed = ReaderHelpers.packRange(collector.selectedIndex + value, value + collector.lastIndex);
                        range = new PackedRange(packed);
                    }
                    else {
                        range = null;
                    }
                }
                else {
                    range = null;
                }
                // The selection state is reset whether or not a range was found, before the
                // listener is told and the task is launched.
                collector.query = null;
                collector.selectedIndex = -1;
                collector.lastIndex = -1;
                // Two packed NaN floats: no position.
                collector.minDistance = 9205357640488583168L;
                collector.dirty = false;
                // The listener is called with 0 only when a query was pending and the collector is
                // enabled; a task is launched only when a range was found.
                if(flag != 0 && collector.enabled) {
                    ((SelectionListener) collector.listener).onChanged(0);
                }
                if(range != null) {
                    CollectionUtils2.launch(scope, null, new SuspendTaskLambda(collector, range, null, 27), 3);
                }
            }
            break;
            case 11: {
                ((ValueCallback3) second).invoke((FileItem) first);
            }
            break;
            // Roles are swapped here: arg1 is the state and arg2 the FileItem it is set to.
            case 12: {
                ((MutableState) first).setValue((FileItem) second);
            }
            break;
            case 13: {
                ((ValueCallback3) second).invoke((FontOption) first);
            }
            break;
            case 14: {
                ((ValueCallback3) second).invoke(((SelectorOption) (StreamInfo) first).picker);
            }
            break;
            case 15: {
                ((ValueCallback3) second).invoke((Color2) first);
            }
            break;
            case 16: {
                ((ValueCallback3) second).invoke((FlipMode) first);
            }
            break;
            case 17: {
                ((ValueCallback3) second).invoke(((ReaderTxtRulePreset) first).rule);
            }
            break;
            case 18: {
                ((ValueCallback3) second).invoke((ReaderSetting) first);
            }
            break;
            case 19: {
                SpeechErrorLog2 errorLog = (SpeechErrorLog2) second;
                MutableState state = (MutableState) first;
                // Clears every stored entry, with apply() writing asynchronously, and then sets
                // the state to null.
                errorLog.prefs.edit().clear().apply();
                state.setValue(null);
            }
            break;
            case 20: {
                Iterable iterable = (List) second;
                MutableState state = (MutableState) first;
                // Collects each book's id; turning them into a set drops duplicate ids.
                ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for(HomeBookUiModel model : (Iterable<HomeBookUiModel>) iterable) {
                    ids.add(model.id);
                }
                state.setValue(CollectionUtils.toSet(ids));
            }
            break;
            case 21: {
                LogState logState = (LogState) second;
                Context context = (Context) first;
                // A null log does nothing. The shared text is a header line, the time formatted
                // with the default locale, a blank line and then the details.
                if(logState != null) {
                    String text = "异常详情\n" + new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",
                            Locale.getDefault()).format(new Date(logState.timestamp)) + "\n\n" + logState.details;
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                    intent.getClass();
                    context.startActivity(Intent.createChooser(intent, StringResources.translate("分享")));
                }
            }
            break;
            case 22: {
                ActionHandler2 handler = (ActionHandler2) second;
                Context context = (Context) first;
                // Hands the handler an explicit intent for ThemeColorActivity.
                handler.handleSectionAction(new Intent(context, ThemeColorActivity.class));
            }
            break;
            case 23: {
                AppLogSource logSource = (AppLogSource) second;
                Context context = (Context) first;
                if(logSource != null) {
                    // Built like kind 21, but the summary gets its own line between the time and
                    // the blank line before the details.
                    String date = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(logSource.timestamp));
                    String summary = logSource.summary;
                    String details = logSource.details;
                    String text = FloatHashing.builderOf("异常详情\n", date, "\n", summary, "\n\n").append(details).toString();
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
                    intent.getClass();
                    context.startActivity(Intent.createChooser(intent, StringResources.translate("分享")));
                }
            }
            break;
            case 24: {
                Context context = (Context) first;
                ValueCallback3 callback = (ValueCallback3) second;
                File filesDir = context.getFilesDir();
                filesDir.getClass();
                File file = new File("parsed_txt");
                String path = file.getPath();
                path.getClass();
                char separatorChar = File.separatorChar;
                // The first separator decides rootLength. A lone leading separator gives 1, and
                // two leading separators reach past the following two segments. A colon before the
                // first separator, or at the end of a path with none, reaches past that colon. Any
                // other path gives 0.
                int separatorIndex = StringUtils.indexOf(path, separatorChar, 0, 4);
                // Length of the path's root part; 0 means the path is relative.
                int rootLength;
                if(separatorIndex == 0) {
                    if(path.length() > 1 && path.charAt(1) == separatorChar) {
                        int nextIndex = StringUtils.indexOf(path, separatorChar, 2, 4);
                        if(nextIndex < 0) {
                            rootLength = 1;
                        }
                        else {
                            int shareIndex = StringUtils.indexOf(path, separatorChar, nextIndex + 1, 4);
                            rootLength = shareIndex >= 0 ? shareIndex + 1 : path.length();
                        }
                    }
                    else {
                        rootLength = 1;
                    }
                }
                else {
                    if(separatorIndex > 0 && path.charAt(separatorIndex - 1) == ':') {
                        rootLength = separatorIndex + 1;
                    }
                    else if(separatorIndex == -1 && StringUtils.endsWith(path, ':')) {
                        rootLength = path.length();
                    }
                    else {
                        rootLength = 0;
                    }
                }
                // Only a relative path is joined to the files directory. Example: base /a/files
                // and parsed_txt give /a/files/parsed_txt. A separator is inserted only when the
                // base is non-empty and does not already end with one.
                if((rootLength > 0 ? 1 : 0) == 0) {
                    String base = filesDir.toString();
                    base.getClass();
                    if(base.length() != 0) {
                        flag = 0;
                    }
                    if(flag != 0 || StringUtils.endsWith(base, separatorChar)) {
                        file = new File(base + file);
                    }
                    else {
                        file = new File(base + separatorChar + file);
                    }
                }
                // Deletes the folder and everything in it. The size then reported covers the whole
                // files directory, measured afresh, before a short toast shows.
                FileUtils.deleteRecursively(file);
                File currentFilesDir = context.getFilesDir();
                currentFilesDir.getClass();
                callback.invoke(ReaderHelpers.folderSize(currentFilesDir));
                ToastUtils.show(context, StringResources.translate("清除完毕"), Toast.LENGTH_SHORT);
            }
            break;
            case 25: {
                String password = (String) second;
                LockPreferences lockPreferences = (LockPreferences) first;
                // No password gives a null step. Otherwise the step is Unlock when the lock is
                // enabled and Setup when it is not.
                ConsentStep step = password != null ? (lockPreferences.isEnabled() ? ConsentStep.Unlock : ConsentStep.Setup) : null;
                result = ColorUtils.stateOf(step);
            }
            break;
            case 26: {
                ((ValueCallback3) second).invoke((TabType) first);
            }
            break;
            case 27: {
                ((ValueCallback3) second).invoke((StatsValue) first);
            }
            break;
            case 29: {
                // A help card's entry was clicked (SwitchableComposeLambda kind 5): the card's
                // callback gets the entry.
                ((ValueCallback3) second).invoke((CardMenuEntry) first);
            }
            break;
            case 28: {
                ObjectSet set = (ObjectSet) second;
                CompositionHandle handle = (CompositionHandle) first;
                // Walks the set's metadata in groups of 8 bytes, one byte per slot. A byte below
                // 128 marks a full slot, whose element is at groupIndex * 8 + slot.
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastIndex = metadata.length - 2;
                if(lastIndex >= 0) {
                    int groupIndex = 0;
                    while(true) {
                        long group = metadata[groupIndex];
                        // Skip groups whose slots are all empty or deleted.
                        if((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before lastIndex scan 8 slots. The lastIndex group gets ~0
                            // >>> 31 = 1, so it scans 7 slots and the walk ends. Example:
                            // lastIndex 1 visits elements 0 to 7, then 8 to 14.
                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for(int slot = 0; slot < slotCount; slot++) {
                                if((0xffL & group) < 128L) {
                                    handle.add(elements[(groupIndex << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            if(slotCount != 8) {
                                return unit;
                            }
                        }
                        if(groupIndex == lastIndex) {
                            return unit;
                        }
                        groupIndex++;
                    }
                }
                return unit;
            }
            case 104:
            case 105:
            case 106:
            case 107:
            case 110: {
                // Back from the background, thumbnail, page jump, overview or bookmark panel:
                // the sheet closes.
                ((MutableState) second).setValue(null);
            }
            break;
            case 108: {
                // The overview's scroll direction row opens the direction picker.
                ((MutableState) second).setValue(ScreenType.ScrollDirection);
            }
            break;
            case 109: {
                // Back from the direction picker returns to the overview it was opened from.
                ((MutableState) second).setValue(ScreenType.Overview);
            }
            break;
            case 201: {
                // Long click: the selection manager enters selection mode and shows its toolbar.
                ((TextFieldSemantics) second).textLayout.show();
                result = Boolean.TRUE;
            }
            break;
            case 202: {
                // With a selection: copies it to the clipboard and collapses it.
                ((TextFieldSemantics) second).textLayout.setRefreshing(true);
                result = Boolean.TRUE;
            }
            break;
            case 203: {
                // With a selection in an editable field: cuts it.
                ((TextFieldSemantics) second).textLayout.finishRefresh();
                result = Boolean.TRUE;
            }
            break;
            case 205: {
                // In an editable field: pastes the clipboard text over the selection.
                ((TextFieldSemantics) second).textLayout.refreshCurrent();
                result = Boolean.TRUE;
            }
            break;
            case 206: {
                // The field's IME action (set beside IME_ACTION): runs the keyboard action for
                // the field's imeAction; it is always reported as handled.
                TextFieldSemantics field = (TextFieldSemantics) second;
                field.actionListener.onImeAction(field.imeOptions.imeAction);
                result = Boolean.TRUE;
            }
            break;
            case 207: {
                // Click: the field asks for focus (a focused, editable field brings up the
                // keyboard); handled even when disabled.
                ((TextFieldSemantics) second).actionListener.requestFocus();
                result = Boolean.TRUE;
            }
            break;
            case 302: {
                // A semantics click action: runs the click and reports it handled.
                ((kotlin.jvm.functions.Function0) second).invoke();
                result = Boolean.TRUE;
            }
            break;
            case 401: {
                // As the other folder actions: the state is cleared to null, then the folder id
                // is forwarded.
                ShelfFolderOption option = (ShelfFolderOption) first;
                ((MutableState) this.arg3).setValue(null);
                ((Function1) second).invoke(option.id);
            }
            break;
            default: {
                // Every kind without its own case ends here, so arg2 must then be a ParagraphRegex
                // and arg1 the text matched from index 0.
                ParagraphRegex regex = (ParagraphRegex) second;
                CharSequence sequence = (CharSequence) first;
                sequence.getClass();
                Matcher matcher = regex.pattern.matcher(sequence);
                matcher.getClass();
                result = ReaderUiUtils3.matchAt(matcher, 0, sequence);
            }
        }
        return result;
    }
}
