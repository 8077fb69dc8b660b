package unnamed;

/**
 * The recomposer under its short name: c is the lock that guards its state, e the cause it was
 * closed with, u its state flow (rd4).
 */
public class ud4 {
    public final Object c = new Object();
    public Throwable e;
    public final AtomicStateFlow u = new AtomicStateFlow(rd4.Inactive);
}
