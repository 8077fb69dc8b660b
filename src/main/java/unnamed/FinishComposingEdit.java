/*
 * A text edit op whose applyTo calls commitComposition on the buffer; toString gives it a readable
 * name for logs.
 */
package unnamed;

/** Ends the composition and keeps the composing text as it is. */
public final class FinishComposingEdit implements TextEditOp {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.commitComposition();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
