/*
 * Builds the modal sheet in three layers. A full-size clickable scrim sits under a bottom-centred
 * column that holds the caller's content on the container colour and shape. A box stacks the two
 * inside a remembered MenuPopup.Window. The sheet state and the popup window are each kept in the
 * composer's remembered slot and created only when that slot is empty. linear emits a reusable
 * layout node and sets its measure policy, locals and modifier before running the content; column
 * uses it for vertical layouts.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The modal bottom sheet composables. rememberSheetState keeps a ModalBottomSheetState across
 * recompositions (confirmValueChange decides which moves are allowed). modalSheet shows the sheet
 * while it is composed, in a popup over the window: a scrim over the whole window that dismisses on
 * a tap, and at its bottom the sheet surface (shape, container colour) whose content is laid out as a column. column is the
 * plain column node the sheets and dialogs lay their content in (linear: a row or column).
 */
public final class BottomSheets {
    private BottomSheets() {
    }

    public static BottomSheetState2 rememberSheetState(ValueCallback3 confirmValueChange, ComposerBase composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            // This is built only on first composition. Bit 2 of defaults drops confirmValueChange
            // to null, and skipPartiallyExpanded is true unless bit 1 is set.
            remembered = new BottomSheetState2((defaults & 1) == 0, (defaults & 2) != 0 ? null : confirmValueChange);
            composer.updateRememberedValue(remembered);
        }
        return (BottomSheetState2) remembered;
    }

    public static void modalSheet(Object onDismiss, Modifier modifier, ModalBottomSheetState sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, Object content, ComposerBase composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1529342151);
        // Composing the sheet shows it: whenever this runs with a state that is not visible, show
        // is called at once.
        if (sheetState != null && !sheetState.isVisible()) {
            sheetState.show();
        }
        // dismiss hides the state, when one is given, before invoking onDismiss. The scrim tap,
        // the popup window and the back press all share it, so each closes the sheet the same way.
        Action dismiss = () -> {
            if (sheetState != null) {
                sheetState.hide();
            }
            return Composer.invokeLambda(onDismiss);
        };
        // The scrim fills the whole popup with the scrim colour in a rectangle, and its click runs
        // dismiss.
        Modifier scrim = ClickModifiers.clickable(ModifierDraw.background(SizeModifiers.fillMaxSize(Modifier3.INSTANCE, 1.0F),
                scrimColor, ModifierExtras.RECTANGLE), true, null, dismiss, 14);
        // A null modifier or shape falls back to the identity modifier and a rectangle.
        Modifier surface = ModifierDraw.background(SizeModifiers.fillMaxWidth(modifier == null ? Modifier3.INSTANCE : modifier, 1.0F),
                containerColor, shape == null ? ModifierExtras.RECTANGLE : shape);
        Function3<Object, Object, Object, Object> sheet = (scope, c, flags) -> {
            // Aligning the column at BOTTOM_CENTER keeps the sheet at the bottom edge of the box
            // that fills the window.
            column(ContextCombiner.INSTANCE.align(Modifier2.INSTANCE.then(surface), Alignment2D.BOTTOM_CENTER), content, (Composer) c);
            return Unit.INSTANCE;
        };
        // The sheet is a window of its own over the screen (as ModalBottomSheet's popup is), wherever
        // its caller sits (a top bar's action too): scrim and sheet are composed in a popup over the
        // window's content (MenuPopup's window; filling the window, it is placed at its top left).
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.EMPTY) {
            slot = new MenuPopup.Window(composer.view);
            composer.updateRememberedValue(slot);
        }
        MenuPopup.Window window = (MenuPopup.Window) slot;
        // onDismiss is reassigned on every composition, so the window always holds the dismiss
        // built from the latest sheetState and onDismiss.
        window.onDismiss = dismiss;
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, f) -> {
            LayoutPrimitives.box(scrim, Alignment2D.BOTTOM_CENTER, sheet, (ComposerBase) c, 0, 0);
            return Unit.INSTANCE;
        };
        // The current locals are captured here, so the popup's own composition sees the same
        // provided values as the caller.
        ProviderValues locals = composer.currentLocalMap();
        // sideEffect sends the body to the window after each composition, keeping the popup's
        // content current.
        Effects.sideEffect((Action) () -> window.compose(body, locals), composer);
        // The effect is keyed on the window, so show runs when it enters the composition and again
        // only if the remembered window changes.
        Effects.disposableEffect(window, (Function1) scope -> window.show(), composer);
        // A back press is routed to dismiss as well.
        DateMapper.BackPressHandler(0, 0, dismiss, composer, true);
        composer.endReplaceGroup();
    }

    /** A column node at modifier whose children content (a column-scope lambda) emits. */
    static void column(Modifier modifier, Object content, ComposerBase composer) {
        linear(true, Arrangements.TOP, modifier, content, composer);
    }

    /** A row (vertical false) or column node with the arrangement, whose children content emits. */
    static void linear(boolean vertical, Object arrangement, Modifier modifier, Object content, ComposerBase composer) {
        // Rows and columns use different group keys, so switching vertical replaces the group
        // instead of reusing it.
        composer.startReplaceGroup(vertical ? -483455358 : 693286680);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        composer.startReusableNode();
        // A new node is created from the factory only while inserting. On recomposition the
        // existing node is reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, ColumnLayoutPolicy.remember(composer, vertical, arrangement, null));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // The content runs with AlignScope as receiver and change flag 6. This happens after the
        // node's properties are set and before endNode, so its children attach under this node.
        Composer.invokeLambda(content, AlignScope.INSTANCE, composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
