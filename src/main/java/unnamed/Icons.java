/*
 * Mixes unrelated static helpers with one abstract int lookup, getValueAt. The two rename dialogs
 * share renameDialog, which remembers the edited text for each current name and filters
 * confirmations before the caller's onConfirm sees them. menuItem and HeaderRow lay out their
 * children through row, which emits one reusable row node. The coroutine-context part is a
 * persistent chain: EMPTY ends it, a single element stands for itself, and Combined links a left
 * context with one element. plus folds the right side into the left so that each key appears at
 * most once.
 */
package unnamed;

import android.widget.Toast;

/**
 * A grab-bag of helpers under one name. As a class it is an int-indexed value source
 * (getValueAt; IntArrayWrapper2 reads an int array). Statics: Icon (the Icon composable,
 * IconComposables.icon), decodeHexDigit, the coroutine-context operations of a single element
 * (combineContext is plus, findElement get, removeElement minusKey; contexts of several elements
 * are Combined, the empty one EMPTY), withPlacementCallback (onPlaced) and emptyContent (a lazy
 * list item that shows nothing). menuItem is a dropdown menu row (icon and text, clickable
 * when enabled) and HeaderRow a section header with a clickable action on its end; LazyList and
 * Panel are LazyColumn (ComposeBuilders.lazyColumn).
 */
public abstract class Icons {
    /**
     * The code compares contexts with EMPTY by identity (==), so a second Empty instance would not
     * be recognised as empty.
     */
    public static final CoroutineContextSet EMPTY = new Empty();
    /**
     * Ignores its scope, composer and flags, emits nothing and returns Unit.
     */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> emptyContent =
            (scope, composer, changed) -> Unit.INSTANCE;

    public abstract int getValueAt(int index);

    /**
     * The rename dialog of a shelf folder (ImportApplier.EditDialog) opened on its name: confirm
     * hands on the trimmed new name; a blank name is not confirmed and a name another folder
     * under the same parent already has (taken) is refused with the "分类已存在" toast.
     */
    public static void TagSection(String name, java.util.Set taken, Action onDismiss, ValueCallback3 onConfirm,
            Composer composer, int changed) {
        renameDialog(name, taken, onDismiss, onConfirm, true, composer, changed);
    }

    /**
     * The rename dialog of a tag opened on its title: as TagSection, but a title another tag
     * already has (taken) is simply not confirmed.
     */
    public static void TagMergeDialog(String title, java.util.Set taken, Action onDismiss, ValueCallback3 onConfirm,
            Composer composer, int changed) {
        renameDialog(title, taken, onDismiss, onConfirm, false, composer, changed);
    }

    static void renameDialog(String current, java.util.Set taken, Action onDismiss, ValueCallback3 onConfirm,
            boolean toastTaken, Composer composer, int changed) {
        composer.startReplaceGroup(-1480276361);
        // The edited text restarts from the current name whenever the dialog opens on another one.
        boolean currentChanged = composer.changed(current);
        Object remembered = composer.rememberedValue();
        // The state is rebuilt when current changes or when nothing is remembered yet. Typed text
        // therefore survives recompositions but resets when the dialog opens on another name. For
        // example, opening on "A", typing "AB", then reopening on "C" shows "C".
        if (currentChanged || remembered == ComposerConstants.EMPTY) {
            remembered = new ObservableState(current);
            composer.updateRememberedValue(remembered);
        }
        ObservableState text = (ObservableState) remembered;
        // The context may be absent; then the duplicate toast is skipped, but the name is still
        // refused.
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        ValueCallback3 onValueChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        ValueCallback3 confirm = value -> {
            // The value is turned into a string and trimmed. Blank input, or a trimmed name found
            // in taken, returns without calling onConfirm; otherwise onConfirm gets the trimmed
            // name and its result is returned. For example, "  Books " with taken {"Books"} is
            // refused, and "Novels " is confirmed as "Novels".
            String trimmed = String.valueOf(value).trim();
            if (trimmed.isEmpty()) {
                return Unit.INSTANCE;
            }
            if (taken.contains(trimmed)) {
                if (toastTaken && context != null) {
                    ToastUtils.show(context, StringResources.translate("分类已存在"), Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            return onConfirm.invoke(trimmed);
        };
        // The dialog gets the original name and the live text. Its edits go to text, and its
        // confirm goes through the filter above rather than straight to onConfirm.
        ImportApplier.EditDialog(current, (String) text.getValue(), onValueChange, onDismiss, confirm, composer, 0);
        composer.endReplaceGroup();
    }

    public static void Icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                            int changed, int defaults) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * A menu row: the icon (when given) and the text in the content colour, 40 dp high, clickable
     * when enabled. defaults bit 4 takes the content colour from LocalContentColor, bit 8 leaves it
     * enabled; a disabled row is drawn at 38 % alpha.
     */
    public static void menuItem(String text, ImageVector icon, long color, boolean enabled, Action onClick,
                                Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1571390417);
        // Bit 4 replaces color with LocalContentColor and bit 8 forces the row enabled. For
        // example, enabled false with bit 8 set still gives a clickable row in full colour.
        long contentColor = (defaults & 4) != 0 ? LocalContentColor.current(composer) : color;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        // A disabled row keeps its colour but at 38% alpha, applied to the icon and the text
        // alike.
        long shown = isEnabled ? contentColor : ColorLong.withAlpha(0.38f, contentColor);
        // The chain runs full width, then clickable, then the height bound, then the padding.
        // Because clickable comes before the padding, the whole full-width row is the touch target
        // and the padding sits inside it.
        Modifier modifier = ComposeUtils.padding(SizeModifiers.heightIn(ClickModifiers.clickable(
                SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f), isEnabled, null, onClick, 0), 40f, 0f, 2), 14f, 0f, 0);
        // The row spaces the icon and the text 12 dp apart and centres them vertically.
        row(composer, modifier, 12f, () -> {
            if (icon != null) {
                // Separate replace groups for the icon and no-icon cases keep the text's slots
                // aligned when icon switches between null and non-null.
                composer.startReplaceGroup(-1571390418);
                IconComposables.icon(icon, null, SizeModifiers.size(Modifier3.INSTANCE, 20f), shown, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1571390419);
                composer.endReplaceGroup();
            }
            TextPanel.text(text, null, shown, Bits.sp(15), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 0x3000);
        });
        composer.endReplaceGroup();
    }

    /** A section header: the title taking the row's width, then actionLabel in color, which calls onAdd. */
    public static void HeaderRow(String title, long color, String actionLabel, Function0 onAdd, Composer composer,
                                 int changed) {
        composer.startReplaceGroup(1408763322);
        Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f), 16f, 8f, 0);
        row(composer, modifier, 8f, () -> {
            // The weighted title fills the leftover width and pushes the action to the end. The
            // title passes UNSPECIFIED as its colour, leaving the colour to TextPanel.text.
            TextPanel.text(title, new WeightModifier(1f, true), ColorLong.UNSPECIFIED, Bits.sp(13), null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0x3000);
            TextPanel.text(actionLabel, ClickModifiers.clickable(Modifier3.INSTANCE, true, null, onAdd, 0), color,
                    Bits.sp(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0x3000);
        });
        composer.endReplaceGroup();
    }

    /** Emits a row node (items spaced by spacing dp, centred vertically) whose children content emits. */
    static void row(Composer composer, Modifier modifier, float spacing, Runnable content) {
        // The node is emitted like the icon leaf, but content runs after the node's properties are
        // set and before endNode, so whatever it emits becomes this node's children.
        RowMeasurePolicy policy = new RowMeasurePolicy(new SpacedArrangement(spacing, true, null), new VerticalAlignment(0f));
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        content.run();
        composer.endNode();
    }

    public static void LazyList(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
                                Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
                                Object userScrollEnabled, Object content, Composer composer, int changed, int defaults) {
        ComposeBuilders.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
                flingBehavior, reverseLayout, userScrollEnabled, content, composer, changed, defaults);
    }

    /**
     * Panel is LazyList under another name, and LazyList hands all its arguments to
     * ComposeBuilders.lazyColumn.
     */
    public static void Panel(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
                             Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
                             Object userScrollEnabled, Object content, Composer composer, int changed, int defaults) {
        LazyList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
                userScrollEnabled, content, composer, changed, defaults);
    }

    /** The value of a hex digit (0-9, a-f, A-F), or -1 for any other character. */
    public static int decodeHexDigit(char c) {
        // For example, '7' gives 7, 'c' gives 12, 'F' gives 15, and 'g' or ' ' gives -1, so
        // callers must test for -1 before using the value.
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    public static Modifier2 withPlacementCallback(Modifier modifier, ValueCallback3 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }

    /** element + context: the context's elements with this one added, replacing one of the same key. */
    public static CoroutineContextSet combineContext(CoroutineContextElement element, CoroutineContextSet context) {
        // The element is the left operand, so an element with the same key in context replaces it,
        // because right-side elements win.
        return plus(element, context);
    }

    public static CoroutineContextElement findElement(CoroutineContextElement element, CoroutineContextKey key) {
        // A lone element answers a lookup with itself when its key equals key, and with null
        // otherwise.
        return java.util.Objects.equals(element.getKey(), key) ? element : null;
    }

    public static CoroutineContextSet removeElement(CoroutineContextElement element, CoroutineContextKey key) {
        // Removing a lone element's own key leaves EMPTY; any other key leaves the element
        // unchanged.
        return java.util.Objects.equals(element.getKey(), key) ? EMPTY : element;
    }

    /** left + right, elements of right coming last and replacing those of left with their key. */
    static CoroutineContextSet plus(CoroutineContextSet left, CoroutineContextSet right) {
        // Folds right's elements onto left in order: each element first removes its key from the
        // accumulator, then is appended. For example, with left = [A1, B] and right = [A2],
        // removing A's key leaves B, giving Combined(B, A2), so A2 replaces A1 and moves to the
        // end.
        if (right == EMPTY) {
            return left;
        }
        return (CoroutineContextSet) right.foldElements((acc, element) -> {
            CoroutineContextElement e = (CoroutineContextElement) element;
            CoroutineContextSet rest = ((CoroutineContextSet) acc).removeKey(e.getKey());
            // A left that becomes empty collapses to the bare element, so Combined never wraps
            // EMPTY.
            return rest == EMPTY ? e : new Combined(rest, e);
        }, left);
    }

    /** The context with no elements. */
    static final class Empty implements CoroutineContextSet {
        @Override
        public CoroutineContextSet transformContext(CoroutineContextSet context) {
            // Empty plus a context is that context, unchanged.
            return context;
        }

        @Override
        public CoroutineContextElement plusContext(CoroutineContextKey key) {
            return null;
        }

        @Override
        public Object foldElements(Function2 operation, Object initial) {
            // Folding no elements returns the initial value untouched.
            return initial;
        }

        @Override
        public CoroutineContextSet removeKey(CoroutineContextKey key) {
            return this;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    }

    /** A context of several elements: left's, then element. */
    static final class Combined implements CoroutineContextSet {
        final CoroutineContextSet left;
        final CoroutineContextElement element;

        Combined(CoroutineContextSet left, CoroutineContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public CoroutineContextSet transformContext(CoroutineContextSet context) {
            // Serves as this + context: context's elements are added after this chain's, replacing
            // any with the same key.
            return plus(this, context);
        }

        @Override
        public CoroutineContextElement plusContext(CoroutineContextKey key) {
            // The lookup checks the newest element first and then walks left. Since plus keeps one
            // element per key, at most one element can match.
            CoroutineContextElement found = element.plusContext(key);
            return found != null ? found : left.plusContext(key);
        }

        @Override
        public Object foldElements(Function2 operation, Object initial) {
            // Folds from left to right: the left chain is folded first and this element last,
            // which matches insertion order.
            return operation.invoke(left.foldElements(operation, initial), element);
        }

        @Override
        public CoroutineContextSet removeKey(CoroutineContextKey key) {
            // If the key is found here, this element is dropped and left is returned as it is.
            // Otherwise the recursion returns the same left when the key is absent, so this same
            // object comes back; a left that empties collapses to the bare element.
            if (element.plusContext(key) != null) {
                return left;
            }
            CoroutineContextSet rest = left.removeKey(key);
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }

        @Override
        public boolean equals(Object o) {
            // Structural equality compares chains position by position, so the same elements in
            // another order are not equal.
            return o instanceof Combined && ((Combined) o).left.equals(left) && ((Combined) o).element.equals(element);
        }

        @Override
        public int hashCode() {
            // A sum of hashes, which is order-independent and still agrees with equals.
            return left.hashCode() + element.hashCode();
        }
    }
}
