package unnamed;

/**
 * A row or column measure policy as these callers hold it: a compiled measure policy
 * (LayoutMeasurePolicy) with the axis steps of a linear layout (LinearLayoutPolicy).
 */
public interface Layout extends LayoutMeasurePolicy, LinearLayoutPolicy {
}
