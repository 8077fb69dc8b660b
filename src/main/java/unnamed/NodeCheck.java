package unnamed;

/** A test on a semantics node that decides whether its place is kept in traversal (returns a Boolean). */
public interface NodeCheck extends Function1 {
}
