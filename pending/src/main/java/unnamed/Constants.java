package unnamed;

/**
 * Holds a single static constant that is set to 0 in the static initializer.
 */
public abstract class Constants {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
