package unnamed;

import java.util.List;

/**
 * A list built in place, then frozen (Kotlin's ListBuilder) under the name the snapshot and theme
 * code use: another name for EntityList; GrowableList (the concrete builder) implements it.
 */
public interface MutableListBuilder<E> extends List<E> {
}
