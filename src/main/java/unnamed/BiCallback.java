package unnamed;

/** The two-argument lambda shape under another name: one thing with Action2, which it extends. */
public interface BiCallback extends Action2 {
}
