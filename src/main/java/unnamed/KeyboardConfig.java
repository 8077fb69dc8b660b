package unnamed;

/** A text field's keyboard options (Compose's KeyboardOptions) under the basic field's name: another name for KeyboardOptions, which it extends. */
public interface KeyboardConfig extends KeyboardOptions {
}
