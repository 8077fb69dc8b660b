package unnamed;

/**
 * Modes for how user input is handled.
 */
public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
