package unnamed;

/** The one-argument lambda shape under another name: one thing with ValueCallback3, which it extends. */
public interface UnaryAction extends ValueCallback3 {
}
