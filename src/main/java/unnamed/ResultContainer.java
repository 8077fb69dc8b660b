/*
 * An immutable holder of one untyped slots object, set once in the constructor.
 */
package unnamed;

/**
 * The state movable content leaves when it is removed from one place, kept to be moved into
 * another (Compose's MovableContentState): the slots it had composed.
 */
public final class ResultContainer {
    public final Object slots;

    public ResultContainer(Object slots) {
        this.slots = slots;
    }
}
