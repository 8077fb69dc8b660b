/*
 * One query: whether the editor holds input focus when asked.
 */
package unnamed;

/** A text editor's focus as the key handler reads it: hasFocus tells whether the editor has input focus now. */
public interface EditorState {
    boolean hasFocus();
}
