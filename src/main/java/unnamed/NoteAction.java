/*
 * Binds a callback to one note; invoke passes the note to it and returns Unit, discarding the
 * callback's result. The switch has only a default arm, so every variant, listed or not, behaves
 * alike.
 */
package unnamed;

/**
 * A note card's action button: it hands the note to the button's callback. The variant names the
 * button (2 share, 3 edit, 4 delete); all run the same way.
 */
public final class NoteAction implements NoArgAction {
    public final kotlin.jvm.functions.Function1 callback;
    public final Object note;
    public final int variant;

    public NoteAction(kotlin.jvm.functions.Function1 callback, Object note, int variant) {
        this.callback = callback;
        this.note = note;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                callback.invoke(note);
                return Unit.INSTANCE;
        }
    }
}
