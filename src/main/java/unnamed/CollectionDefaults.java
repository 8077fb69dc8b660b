package unnamed;

/** Another name for CollectionUtils (sizeOrDefault and the other collection helpers). */
public abstract class CollectionDefaults extends CollectionUtils {
}
