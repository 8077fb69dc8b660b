/*
 * Shape that forwards each of its four measurement methods to a delegate held in observable state.
 * The delegate is read at each call, so a change to the state's value applies to the next
 * measurement.
 */
package unnamed;

public final class StateBackedDelegate implements Shape {
    public final LazyValue2 delegateState;

    public StateBackedDelegate(Shape shape) {
        // The state starts with the given shape and is read on every call, not cached.
        this.delegateState = ColorUtils.stateOf(shape);
    }

    @Override // unnamed.Shape
    public final int maxHeight(DataSource dataSource) {
        return ((Shape) this.delegateState.getValue()).maxHeight(dataSource);
    }

    @Override // unnamed.Shape
    public final int maxWidth(DataSource dataSource, Constraints constraints) {
        return ((Shape) this.delegateState.getValue()).maxWidth(dataSource, constraints);
    }

    @Override // unnamed.Shape
    public final int minHeight(DataSource dataSource) {
        return ((Shape) this.delegateState.getValue()).minHeight(dataSource);
    }

    @Override // unnamed.Shape
    public final int minWidth(DataSource dataSource, Constraints constraints) {
        return ((Shape) this.delegateState.getValue()).minWidth(dataSource, constraints);
    }
}
