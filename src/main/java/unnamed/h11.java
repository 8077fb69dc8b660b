package unnamed;

/** The empty read-only list under its short name (Kotlin's EmptyList): g is EmptyList.INSTANCE. */
public final class h11 {
    public static final EmptyList g = EmptyList.INSTANCE;

    private h11() {
    }
}
