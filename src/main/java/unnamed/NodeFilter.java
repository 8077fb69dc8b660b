package unnamed;

/** A test on a semantics node that decides whether it is collected (returns a Boolean). */
public interface NodeFilter extends Function1 {
}
