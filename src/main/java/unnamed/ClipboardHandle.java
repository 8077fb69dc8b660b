package unnamed;

/** The clipboard local's value as a note-sharing action receives it: a ClipboardAccess (rule 1). */
public interface ClipboardHandle extends ClipboardAccess {
}
