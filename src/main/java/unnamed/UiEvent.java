package unnamed;

/** An event a screen's UI reacts to (a timed request, a one-shot signal); subclasses carry its data. */
public abstract class UiEvent {
}
