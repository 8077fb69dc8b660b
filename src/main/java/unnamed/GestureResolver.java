package unnamed;

/** Maps a list item (an index's element) to its gesture key or content, a one-argument lambda (rule 1: ValueCallback3). */
public interface GestureResolver extends ValueCallback3 {
}
