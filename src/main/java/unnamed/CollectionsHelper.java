package unnamed;

/** Another name for CollectionUtil (addAll), which it extends. */
public abstract class CollectionsHelper extends CollectionUtil {
}
