/*
 * Every getValue goes to the wrapped MutableState3, so nothing is cached and the latest value is
 * always returned.
 */
package unnamed;

/**
 * A read-only view of a state flow: it shows the wrapped flow's current value but gives no way to
 * set it.
 */
public final class StateFlowWrapper {
    private final MutableState3 flow;

    public StateFlowWrapper(MutableState3 flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return this.flow.getValue();
    }
}
