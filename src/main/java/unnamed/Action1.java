package unnamed;

/** The one-argument lambda shape under another name: one thing with ValueCallback3, which it extends. */
public interface Action1 extends ValueCallback3 {
}
