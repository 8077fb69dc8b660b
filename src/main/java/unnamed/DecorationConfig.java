package unnamed;

/**
 * Decoration settings of a text field box (Material's TextFieldDefaults decoration): the
 * defaults, passed to decorationBox for the filled and outlined fields.
 */
public final class DecorationConfig {
}
