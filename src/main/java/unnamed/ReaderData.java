package unnamed;

/**
 * What the reader panels know of the open book: nothing yet while it is parsed, or a
 * BookSnapshot (its chapters and the reading position) once it is.
 */
public interface ReaderData extends NoteItemStyle {
}
