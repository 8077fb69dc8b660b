package unnamed;

import java.util.LinkedHashSet;

/**
 * The image file paths a theme uses, in the order first found; a path used by several colour
 * modes is kept once. ImageUrlSet is another name for it (a subclass).
 */
public class PathSet extends LinkedHashSet<String> {
}
