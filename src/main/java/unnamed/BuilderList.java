package unnamed;

import java.util.List;

/**
 * The list under construction of a buildList block (Kotlin's ListBuilder): another name for
 * EntityList, the list builder that CollectionUtils2.createBuilder gives, which implements it.
 */
public interface BuilderList<E> extends List<E> {
}
