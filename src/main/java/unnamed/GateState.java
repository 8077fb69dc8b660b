/*
 * Keeps one shared counter behind a private constructor, reachable only through INSTANCE.
 */
package unnamed;

/**
 * The state BeginGate sets up once, when the gate interface is first used: opened counts how
 * often begin passed the gate.
 */
public final class GateState {
    public static final GateState INSTANCE = new GateState();

    public int opened;

    private GateState() {
    }

    /**
     * Synchronized, so concurrent calls never lose an increment; it always returns true.
     */
    public synchronized boolean open() {
        opened++;
        return true;
    }
}
