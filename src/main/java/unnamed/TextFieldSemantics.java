/*
 * Holds a text field's state and publishes it as accessibility semantics. attachSession writes the
 * text, selection, autofill value, IME action, read-only and password flags. It also registers
 * lambdas for editing actions, and these lambdas call back into this object. applyTextInput
 * replaces a field's whole content, either through its live input session or by reporting a new
 * value directly. isBusy returns true unconditionally.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldSemantics extends KeyHostView implements PlaybackControls {
    public TransformedText inputState;
    public boolean isReadOnly;
    public boolean passwordMode;
    public IndexMapper focusManager;
    public ActionListener actionListener;
    public ImeOptions imeOptions;
    public InteractionSource fieldAdapter;
    public Navigator textLayout;
    public TextStyle3 textValue;

    @Override
    public final boolean isBusy() {
        return true;
    }

    // Pushes the new text through the active session when there is one, otherwise reports it directly
    public static void applyTextInput(InteractionSource fieldAdapter, String text, boolean selectAll) {
        // The method does nothing unless selectAll is true.
        if (selectAll) {
            TextInputSession composition = fieldAdapter.session;
            ValueListener onValueChange = fieldAdapter.onValueChange;
            if (composition != null) {
                // A delete-all followed by a commit of text replaces the entire content in one
                // transformed value. That value is applied to the session first and then reported.
                List filterArray = CollectionUtils2.asList(new TextEditOp[]{new DeleteAllEdit(), new CommitTextEdit(text, 1)});
                TextStyle3 transformedValue = fieldAdapter.transformer.transform(filterArray);
                composition.apply(null, transformedValue);
                onValueChange.invoke(transformedValue);
                return;
            }
            // Without a session, the value is built directly with a collapsed selection at the
            // end: for text "abc", the packed range is (3, 3).
            onValueChange.invoke(new TextStyle3(text, ReaderHelpers.packRange(text.length(), text.length()), 4));
        }
    }

    @Override
    public final void attachSession(SemanticsScope properties) {
        // The read-only flag is read once and reused for both the read-only property and the
        // delete-action check.
        final boolean z = this.isReadOnly;
        properties.set(SemanticsProperties.TEXT, this.textValue.text);
        properties.set(SemanticsProperties.TEXT_SELECTION, this.inputState.text);
        long packedValue = this.textValue.selection;
        properties.set(SemanticsProperties.TEXT_SELECTION_RANGE, new SelectionOffset(packedValue));
        SemanticsKeys.setEditAction(properties, CompositionKeys.TEXT_FIELD_KEY);
        AnnotatedText currentText = this.textValue.text;
        // AutofillValue exists only from API 26 (O), so on older versions no autofill property is
        // set.
        AutofillHolder autofillHolder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new AutofillHolder(AutofillValue.forText(ComposeUtils.asCharSequence(currentText.text))) : null;
        if (autofillHolder != null) {
            SemanticsKeys.setAutofill(properties, autofillHolder);
        }
        SemanticsKeys.setSetTextAction(properties, new EditorActionLambda(this, 0));
        // IME action codes map as follows: 6 becomes DONE, 7 or 8 becomes NEXT, and 4 becomes GO.
        // Any other code sets no IME action.
        int i = this.imeOptions.imeAction;
        KeyboardTypes keyboardTypes = KeyboardTypes.INSTANCE;
        if (i == 6) {
            keyboardTypes.getClass();
            SemanticsKeys.setImeAction(properties, ImeActions.DONE);
        } else if (i == 7 || i == 8) {
            keyboardTypes.getClass();
            SemanticsKeys.setImeAction(properties, ImeActions.NEXT);
        } else if (i == 4) {
            keyboardTypes.getClass();
            SemanticsKeys.setImeAction(properties, ImeActions.GO);
        }
        if (!this.passwordMode) {
            properties.set(SemanticsProperties.FOCUSED, Unit.INSTANCE);
        }
        if (z) {
            properties.set(SemanticsProperties.READ_ONLY, Unit.INSTANCE);
        }
        final boolean z2 = this.passwordMode;
        Boolean boolValueOf = Boolean.valueOf(z2);
        properties.set(SemanticsProperties.PASSWORD, boolValueOf);
        SemanticsKeys.setEditorFocus(properties, new EditorActionLambda(this, 1));
        // Cut and copy are exposed only when passwordMode is false.
        if (!z2) {
            properties.set(SemanticsActions.ACTION_CUT, new ActionEntry(null, new EditorActionLambda(this, 2)));
            properties.set(SemanticsActions.ACTION_COPY, new ActionEntry(null, new EditorActionLambda(this, properties)));
        }
        properties.set(SemanticsActions.ACTION_SELECT_ALL, new ActionEntry(null, new SwitchLambda5(1, this)));
        final int i2 = this.imeOptions.keyboardType;
        ActionLambda setSelectionAction = new ActionLambda(this, 6);
        properties.set(SemanticsProperties.IME_ACTION, new ImeAction(i2));
        properties.set(SemanticsActions.ACTION_SET_SELECTION, new ActionEntry(null, setSelectionAction));
        properties.set(SemanticsActions.ACTION_MOVE_LEFT, new ActionEntry(null, new ActionLambda(this, 7)));
        properties.set(SemanticsActions.ACTION_MOVE_RIGHT, new ActionEntry(null, new ActionLambda(this, 1)));
        // Delete-backward is offered only when the selection is not collapsed and the field is not
        // read-only. Delete-forward additionally requires passwordMode.
        if (!SelectionOffset.isCollapsed(this.textValue.selection) && !z) {
            properties.set(SemanticsActions.ACTION_DELETE_BACKWARD, new ActionEntry(null, new ActionLambda(this, 2)));
            if (this.passwordMode) {
                properties.set(SemanticsActions.ACTION_DELETE_FORWARD, new ActionEntry(null, new ActionLambda(this, 3)));
            }
        }
        // Clear is registered whenever passwordMode is on, regardless of the read-only flag or the
        // selection.
        if (this.passwordMode) {
            properties.set(SemanticsActions.ACTION_CLEAR, new ActionEntry(null, new ActionLambda(this, 5)));
        }
    }
}
