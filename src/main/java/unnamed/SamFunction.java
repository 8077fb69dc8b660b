package unnamed;

/**
 * The functional-interface side of a function reference converted to an interface (a SAM
 * adapter such as ScheduleFrameEndAdapter). ScheduleFrameEndAdapter named it FunctionAdapter,
 * but that name is the first commit's java.util.function.Function adapter class: two
 * adapters are equal when both are SamFunctions and ReflectedFunctions of the same reference.
 */
public interface SamFunction {
}
