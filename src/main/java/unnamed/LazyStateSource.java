package unnamed;

/** A holder of a lazily built value (LazyStateHolder). */
public interface LazyStateSource {
}
