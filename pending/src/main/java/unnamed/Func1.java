package unnamed;

/** A one-argument callback: another name for ValueCallback3, the fullest of those names. */
public interface Func1 extends ValueCallback3 {
}
