/*
 * Maps a note entity to a span colour by handing its stored colour string to
 * CharUtils.parseColorOrDefault.
 */
package unnamed;

/** The colour of a note's highlight or underline: its stored hex colour, or the default note colour when it has none or it is invalid (CharUtils.parseColorOrDefault). */
public final class NoteColors {
    private NoteColors() {
    }

    public static long parseSpanColor(NoteEntity note) {
        return CharUtils.parseColorOrDefault(note.color);
    }
}
