package unnamed;

/**
 * This adds an abstract getter and setter pair for the AbstractModifierNode record that subclasses store.
 */
public abstract class StateHolder4 implements ModifierNodeFactory {

    public abstract AbstractModifierNode getState();

    public abstract void setState(AbstractModifierNode record);
}
