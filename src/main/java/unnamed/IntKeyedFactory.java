package unnamed;

/**
 * Creates a SnapAnimation for a fixed int value; instances with the same value are equal.
 */
public final class IntKeyedFactory implements DurationSpec {
    public final int value;

    public IntKeyedFactory(int value) {
        this.value = value;
    }

    @Override
    public final AnimationInstance create(CoroutineDispatcher2 converter) {
        // The converter is ignored; the result depends only on value.
        return new SnapAnimation(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKeyedFactory && ((IntKeyedFactory) other).value == value;
    }

    @Override
    public final int hashCode() {
        // Hash equals value, consistent with equals comparing only value.
        return value;
    }
}
