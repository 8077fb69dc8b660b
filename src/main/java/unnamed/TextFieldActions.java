/*
 * Implements a text field's semantic actions as one Function1 whose branch is fixed by caseIndex.
 * Index 0 applies an autofill value, 1 adds the current text layout to a list, and 2 replaces the
 * whole text. Any other index inserts text at the selection, as the selectionMode constructor sets
 * up with index 3. Every branch works through owner's fieldAdapter, and each text write either
 * passes on or checks isReadOnly.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextFieldActions implements Function1, ValueCallback3 {
    public final int caseIndex;
    public final TextFieldSemantics owner;

    public TextFieldActions(TextFieldSemantics owner, SelectionMode selectionMode) {
        caseIndex = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        CharSequence sequence = null;
        boolean handled = false;
        TextFieldSemantics owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    AutofillHolder request = (AutofillHolder) arg;
                    // Both flags are set to true before the text is applied, even when the field
                    // is read-only.
                    MutableValue autofilled = owner.fieldAdapter.autofilled;
                    Boolean value = Boolean.TRUE;
                    autofilled.setValue(value);
                    owner.fieldAdapter.highlighted.setValue(value);
                    InteractionSource state = owner.fieldAdapter;
                    if (request.value.isText()) {
                        sequence = request.value.getTextValue();
                    }
                    // Throws when the autofill value is not text, since sequence then stays null.
                    Objects.requireNonNull(sequence);
                    TextFieldSemantics.applyTextInput(state, (String) sequence, !owner.isReadOnly);
                    return value;
                }
            case 1:
                {
                    List list = (List) arg;
                    // Returns false and leaves the list untouched when there is no layout yet.
                    if (owner.fieldAdapter.getLayoutResult() != null) {
                        LayoutSnapshot holder = owner.fieldAdapter.getLayoutResult();
                        Objects.requireNonNull(holder);
                        list.add(holder.layout);
                        handled = true;
                    }
                    return handled;
                }
            case 2:
                {
                    AnnotatedText text = (AnnotatedText) arg;
                    TextFieldSemantics.applyTextInput(owner.fieldAdapter, text.text, !owner.isReadOnly);
                    return Boolean.TRUE;
                }
            default:
                {
                    AnnotatedText text = (AnnotatedText) arg;
                    if (!owner.isReadOnly) {
                        TextInputSession session = owner.fieldAdapter.session;
                        if (session != null) {
                            // With a session, the insert goes through the edit pipeline: it
                            // finishes any composition, commits the text with cursor position 1,
                            // transforms the buffer, pushes the result to the session and then
                            // reports it through onValueChange.
                            List commands = ListUtils.listOf(new TextEditOp[]{new FinishComposingEdit(), new CommitTextEdit(text, 1)});
                            InteractionSource state = owner.fieldAdapter;
                            InteractionSource.EditBuffer processor = state.transformer;
                            ValueListener onValueChange = state.onValueChange;
                            TextStyle3 newValue = processor.transform(commands);
                            session.apply(null, newValue);
                            onValueChange.invoke(newValue);
                        } else {
                            // No input session: replace the selection directly and put the cursor after the inserted text.
                            TextStyle3 current = owner.textValue;
                            String currentText = current.text.text;
                            long selection = current.selection;
                            long rangeMarker = PackedRange.ZERO;
                            // selection packs start in the high 32 bits and end in the low 32,
                            // either way round; start 2, end 5 (or 5, 2) replaces chars 2 to 5.
                            String replaced = StringUtils.replaceRange(currentText, TextRangeUtils.start(selection), TextRangeUtils.end(selection), text).toString();
                            int start = TextRangeUtils.start(owner.textValue.selection);
                            // Example: for text "hello" with selection 1 to 3, inserting "XY"
                            // gives "hXYlo" and a collapsed cursor at 1 + 2 = 3.
                            int cursor = text.text.length() + start;
                            long range = ReaderHelpers.packRange(cursor, cursor);
                            owner.fieldAdapter.onValueChange.invoke(new TextStyle3(replaced, range, 4));
                        }
                        // handled is true on both paths and false only for a read-only field.
                        handled = true;
                    }
                    return handled;
                }
        }
    }

    public TextFieldActions(TextFieldSemantics owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
