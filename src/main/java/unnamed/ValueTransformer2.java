/*
 * Two-method contract: transform takes a value together with an execution context, and map takes
 * the value alone.
 */
package unnamed;

public interface ValueTransformer2 {

    Object transform(ExecutionContext context, Object value);

    Object map(Object value);
}
