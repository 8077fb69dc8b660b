package unnamed;

/**
 * This adds an abstract getter and setter pair for the eu2 record that subclasses store.
 */
public abstract class StateHolder4 implements du2 {

    public abstract eu2 getState();

    public abstract void setState(eu2 record);
}
