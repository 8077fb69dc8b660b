package unnamed;

/**
 * A semantics receiver under its short name: a(key, value) sets one semantics property.
 */
public interface so4 {
    void a(ro4 key, Object value);
}
