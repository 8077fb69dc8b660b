/*
 * Adds one step to LayoutDrawScope; a decoration calls endRecording where the wrapped content
 * should appear.
 */
package unnamed;

/**
 * The draw scope a note decoration draws in (Compose's ContentDrawScope as NoteRenderer receives
 * it): a LayoutDrawScope whose endRecording draws the wrapped content, ending the pass recorded
 * before it so what follows draws on top.
 */
public interface DrawScope_impl extends LayoutDrawScope {
    void endRecording();
}
