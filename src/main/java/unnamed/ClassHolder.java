package unnamed;

/** Something that stands for a class (a class reference passed to a predicate lambda). */
public interface ClassHolder {
}
