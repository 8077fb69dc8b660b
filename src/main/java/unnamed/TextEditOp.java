/*
 * Lets each edit command change the buffer in place; applyTo returns nothing, so the effect is
 * read back from the buffer.
 */
package unnamed;

/**
 * One edit an input method asks of a text field (Compose's EditCommand): applyTo changes the
 * buffer's text, selection and composing region. The commands are CommitTextEdit,
 * SetComposingTextEdit, ComposingRegionEdit, SurroundingTextDelete, CodePointsDelete,
 * SelectionEdit, FinishComposingEdit and DeleteAllEdit.
 */
public interface TextEditOp {
    void applyTo(EditBuffer buffer);
}
