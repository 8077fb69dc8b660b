/*
 * Holds an enabled flag, plus a DEFAULT DefaultPolicy built once with enabled true.
 */
package unnamed;

public class Options {
    public static final DefaultPolicy DEFAULT;
    public boolean enabled;

    static {
        DefaultPolicy policy = new DefaultPolicy();
        policy.enabled = true;
        DEFAULT = policy;
    }

    public Options() {
        this.enabled = false;
    }

    /**
     * Leaves enabled at its field default of false, the same result as the no-argument
     * constructor.
     */
    public Options(int ignored) {}
}
