/*
 * One shared instance, created at class load with capacity zero.
 */
package unnamed;

/** The shared empty scatter set (never written to). */
public final class SetDefaults {
    public static final ObjectSet EMPTY = new ObjectSet(0);

    private SetDefaults() {}
}
