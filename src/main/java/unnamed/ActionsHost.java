package unnamed;

/** The host of a reader top bar's overflow actions, handed through to the bar's content; a type only. */
public interface ActionsHost {
}
