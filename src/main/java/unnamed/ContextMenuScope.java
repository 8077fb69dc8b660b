/*
 * state and status are one object, so a write through either is seen through both; it starts at
 * ValueHolder.INSTANCE.
 */
package unnamed;

/**
 * State of a context menu: state holds whether it is closed or open at an offset (ToggleValue),
 * status what closing sets (ValueHolder.INSTANCE, the closed value). Both start closed.
 */
public final class ContextMenuScope {
    public final ObservableState state = StateFactory.newState(ValueHolder.INSTANCE);
    public final ObservableState status = this.state;
}
