package unnamed;

/**
 * Each method always throws; the string becomes the exception message.
 */
public abstract class Preconditions2 {
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void fail(String str) {
        throw new IllegalStateException(str);
    }

}
