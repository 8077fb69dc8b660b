package unnamed;

public class NoteSpan {
}
