/*
 * Three ScrollPriority values: default, user input, prevented user input.
 */
package unnamed;

public enum InputMode implements ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
