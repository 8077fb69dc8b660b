/*
 * The range always spans the buffer's length when the edit is applied, so whatever text the buffer
 * holds then is removed.
 */
package unnamed;

/** Deletes the whole text. */
public final class DeleteAllEdit implements TextEditOp {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.replace(0, buffer.length(), "");
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
