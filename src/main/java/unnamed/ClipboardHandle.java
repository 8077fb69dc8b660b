package unnamed;

/** The clipboard local's value as a note-sharing action receives it: a ClipboardAccess. */
public interface ClipboardHandle extends ClipboardAccess {
}
