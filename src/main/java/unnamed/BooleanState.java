package unnamed;

/**
 * A state that always holds the same boolean value.
 */
public final class BooleanState implements State {
    /**
     * Fixed at construction; getValue boxes it on every call.
     */
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
