package unnamed;

/** The empty read-only list (Kotlin's EmptyList): g is EmptyList.INSTANCE. */
public final class EmptyListConstant {
    public static final EmptyList g = EmptyList.INSTANCE;

    private EmptyListConstant() {
    }
}
