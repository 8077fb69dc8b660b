/*
 * An immutable pairing of an input direction and an action, with value equality over both fields.
 */
package unnamed;

/**
 * A pending user input: a direction paired with an action.
 */
public final class PendingInput {

    public final InputDirection direction;

    public final InputAction action;

    public PendingInput(InputDirection direction, InputAction action) {
        this.direction = direction;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingInput)) {
            return false;
        }
        PendingInput o = (PendingInput) other;
        // Both fields are compared with ==, so equality needs the very same direction and action
        // instances.
        return this.direction == o.direction && this.action == o.action;
    }

    @Override
    public final int hashCode() {
        // Direction times 31 plus action, consistent with equals; a null field throws here.
        return this.action.hashCode() + (this.direction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingInput(direction=" + this.direction + ", action=" + this.action + ")";
    }
}
