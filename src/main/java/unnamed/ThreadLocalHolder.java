package unnamed;

public abstract class ThreadLocalHolder {
    /**
     * One value per thread; starts unset (null) on every thread.
     */
    public static final ThreadLocal current;

    static {
        current = new ThreadLocal<>();
    }
}
