package unnamed;

/** The two-argument lambda shape under another name: one thing with Action2, which it extends. */
public interface BiAction extends Action2 {
}
