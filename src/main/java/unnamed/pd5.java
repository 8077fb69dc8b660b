package unnamed;

/**
 * A timeline of windows; a is the empty timeline, p tells whether it has no windows.
 */
public abstract class pd5 {
    public static final pd5 a = new pd5() {
        @Override
        public int q() {
            return 0;
        }
    };

    /** The number of windows. */
    public abstract int q();

    public final boolean p() {
        return q() == 0;
    }
}
