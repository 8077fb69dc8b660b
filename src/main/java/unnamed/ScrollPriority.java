package unnamed;

/**
 * The priority a scroll takes the scrollable with (another name for InputMode, the
 * mutation priority enum, which implements it: Default, UserInput, PreventUserInput).
 */
public interface ScrollPriority {
}
