package unnamed;

/**
 * The box alignment that a box layout's placement reads, kept in a mutable box that the measure
 * block fills (another name for Kotlin's Ref.ObjectRef, ErrorHolder, which it extends).
 */
public class ScaleHolder extends ErrorHolder {
}
