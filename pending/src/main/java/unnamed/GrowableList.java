package unnamed;

/**
 * A list built in place and then frozen (Kotlin's ListBuilder), under the name the stats code and
 * FactoryDefaultsKt use. Another name for EntityList, which it extends.
 */
public class GrowableList<E> extends EntityList<E> {
    public GrowableList() {
        super();
    }

    public GrowableList(int capacity) {
        super(capacity);
    }
}
