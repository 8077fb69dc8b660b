package unnamed;

/**
 * Where the Wi-Fi book server reports its events (a received book, an error) for the screen to
 * show: a one-argument callback, one thing with ValueCallback3, which it extends.
 */
public interface EventLogger extends ValueCallback3 {
}
