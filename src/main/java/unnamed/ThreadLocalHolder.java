package unnamed;

public class ThreadLocalHolder extends ThreadLocal {
    public final int variant;

    public ThreadLocalHolder(int variant) {
        this.variant = variant;
    }

    /** The first value a thread sees; variant 2 (ThreadLocalRandomSource) gives each thread its own Random. */
    @Override
    protected Object initialValue() {
        switch (this.variant) {
            default:
                return new java.util.Random();
        }
    }

    /**
     * One value per thread; starts unset (null) on every thread.
     */
    public static final ThreadLocal current;

    static {
        current = new ThreadLocal<>();
    }
}
