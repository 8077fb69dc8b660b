package unnamed;

/** In-place sortWith; another name for ListUtils, which it extends. */
public abstract class Lists2 extends ListUtils {
}
