package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Another name for the collection helpers (CollectionUtils2, which it extends: listOf, the list
 * builder, singletons), with a few more names for them. It is also the base of forwarding
 * wrappers (NullKeyHidingMap): a wrapper gives its kind and the object it forwards to.
 */
public abstract class Launch extends CollectionUtils2 {
    public final int kind;

    protected Launch(int kind) {
        this.kind = kind;
    }

    /** The object that this wrapper forwards to. */
    public abstract Object delegate();

    @Override
    public String toString() {
        return String.valueOf(delegate());
    }

    public static List singleton(Object item) { return Collections.singletonList(item); }
    public static EntityList newMutableList() { return new EntityList(); }
    public static EntityList mutableListOf() { return new EntityList(); }
    public static List finishList(EntityList builder) { return build(builder); }
}
