package unnamed;

/** The receiver that a one-argument block runs on (a scope it is given, e.g. a semantics receiver); it carries nothing itself. */
public interface Receiver {
}
