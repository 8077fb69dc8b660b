package unnamed;

public interface BeginGate {
    /**
     * The interface field initializer runs begin() once, and begin() always returns true.
     */
    boolean begin = begin();

    static boolean begin() {
        // Reading the instance makes GateState initialize together with this interface.
        GateState state = GateState.INSTANCE;
        return true;
    }
}
