/*
 * Holds the field and a variant fixed at construction. invoke with an argument handles only
 * variant 0 and hands every other variant to the no-argument invoke, which handles 1 to 3 and
 * reports false for anything else. The second constructor always makes variant 3 and keeps the
 * semantics scope it is given.
 */
package unnamed;

/**
 * A text field's semantic actions (receiver TextFieldSemantics), merged and chosen by variant:
 * 0 set text (the given AnnotatedText replaces the field's text; refused when read-only),
 * 1 request focus, 2 cut the selection, 3 copy the selection (made with the semantics scope
 * being filled). Each reports whether it handled the action.
 */
public final class EditorActionLambda implements ValueCallback3, Action {
    public final TextFieldSemantics field;
    public final int variant;
    public final SemanticsScope properties;

    public EditorActionLambda(TextFieldSemantics field, int variant) {
        this.field = field;
        this.variant = variant;
        this.properties = null;
    }

    public EditorActionLambda(TextFieldSemantics field, SemanticsScope properties) {
        this.field = field;
        this.variant = 3;
        this.properties = properties;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                // A read-only field refuses the new text and reports the action as not handled.
                if (field.isReadOnly) {
                    return Boolean.FALSE;
                }
                AnnotatedText text = (AnnotatedText) arg;
                // Only the plain text of the AnnotatedText is applied; its annotations are not
                // passed on.
                TextFieldSemantics.applyTextInput(field.fieldAdapter, text.text, true);
                return Boolean.TRUE;
            }
            default:
                return invoke();
        }
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1:
                field.actionListener.requestFocus();
                return Boolean.TRUE;
            // Variant 2 ends the text layout's refresh and variant 3 sets it refreshing; both
            // report the action handled.
            case 2:
                field.textLayout.finishRefresh();
                return Boolean.TRUE;
            case 3:
                field.textLayout.setRefreshing(true);
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
