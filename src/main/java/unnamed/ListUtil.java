package unnamed;

/** List helpers (getOrNull, plus, joinToString); another name for ListUtils, which it extends. */
public abstract class ListUtil extends ListUtils {
}
