package unnamed;

/**
 * A predicate over JSON objects: invoke returns Boolean. Another name for the one-argument
 * lambda (ValueCallback3 and its kin are meant to extend it).
 */
public interface JsonFilter extends kotlin.jvm.functions.Function1<Object, Object> {
}
