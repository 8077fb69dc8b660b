package unnamed;

/** A job or callback invoked with no arguments: another name for Action. */
public interface Invokable0 extends Action {
}
