package unnamed;

/** The store a ResultHolder is created with: an empty marker object its holder owns (nothing reads it). */
public final class Store {
}
