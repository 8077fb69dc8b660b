package unnamed;

/** Something that stands for a set of items (ObservedSet wraps one). */
public interface SetSource {
}
