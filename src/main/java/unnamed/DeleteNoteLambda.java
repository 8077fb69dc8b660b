/*
 * invoke passes the captured note to onDelete whatever variant holds, since case 5 and the default
 * share one branch, and then returns Unit.
 */
package unnamed;

/** The delete button of a note card (NoteItemContent2), variant 5: hands the note to the delete callback. */
public final class DeleteNoteLambda implements Action {
    public final ValueCallback3 onDelete;
    public final NoteEntity note;
    public final int variant;

    public DeleteNoteLambda(ValueCallback3 onDelete, NoteEntity note, int variant) {
        this.onDelete = onDelete;
        this.note = note;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 5:
            default:
                // The callback receives the very NoteEntity captured when this action was built.
                this.onDelete.invoke(this.note);
                return Unit.INSTANCE;
        }
    }
}
