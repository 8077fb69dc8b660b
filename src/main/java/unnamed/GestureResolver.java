package unnamed;

/** Maps a list item (an index's element) to its gesture key or content, a one-argument lambda (ValueCallback3). */
public interface GestureResolver extends ValueCallback3 {
}
