package unnamed;

public abstract class Dispatchers {

    public static final fr0 DEFAULT_CONTEXT = fr0.p;

    static {
        // This reads zq5.o when this class initializes, and the value is thrown away.
        int i = zq5.o;
    }
}
