/*
 * Both values are computed once, when the class loads. cpuCount is floored at 1, so dividing work
 * by it never divides by zero.
 */
package unnamed;

/** Properties of the running system read once: the number of processors the VM may use. */
public final class SystemProps {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
    public static final int cpuCount = Math.max(1, availableProcessors);

    private SystemProps() {
    }
}
