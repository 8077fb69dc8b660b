package unnamed;

/** A text field's keyboard actions (Compose's KeyboardActions) under the basic field's name: another name for t32, which it extends. */
public interface KeyboardCallbacks extends t32 {
}
