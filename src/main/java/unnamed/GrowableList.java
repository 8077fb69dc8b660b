/*
 * Adds no behaviour: both constructors pass straight to EntityList, and the class only adds the
 * two builder interfaces to its type.
 */
package unnamed;

/**
 * A list built in place and then frozen (Kotlin's ListBuilder), under the name the stats code and
 * FactoryDefaultsKt use. Another name for EntityList, which it extends; it is also the list
 * builder under the ListBuilder name (which it implements), so a builder made here passes as both.
 */
public class GrowableList<E> extends EntityList<E> implements ListBuilder<E>, MutableListBuilder<E> {
    public GrowableList() {
        super();
    }

    public GrowableList(int capacity) {
        super(capacity);
    }
}
