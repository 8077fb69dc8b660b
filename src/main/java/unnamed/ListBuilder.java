package unnamed;

import java.util.List;

/**
 * A list built in place, then frozen (Kotlin's ListBuilder): another name for EntityList, the
 * builder the list helpers make. Like BuilderList, it is an interface that EntityList implements.
 */
public interface ListBuilder<E> extends List<E> {
}
