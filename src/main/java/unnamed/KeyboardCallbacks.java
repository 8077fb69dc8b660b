package unnamed;

/** A text field's keyboard actions (Compose's KeyboardActions) under the basic field's name: another name for KeyboardActions, which it extends. */
public interface KeyboardCallbacks extends KeyboardActions {
}
