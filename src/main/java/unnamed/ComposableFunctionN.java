package unnamed;

/**
 * Marks a class as a composable lambda (Compose's marker for composable function objects of any
 * arity); it adds no members: the invoke methods come from the FunctionN interfaces.
 */
public interface ComposableFunctionN {
}
