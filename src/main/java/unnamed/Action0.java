package unnamed;

/** The zero-argument lambda shape under another name: one thing with Action, which it extends. */
public interface Action0 extends Action {
}
