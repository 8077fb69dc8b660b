package unnamed;

/**
 * Exposes the shared SingletonHolder instance as the constant DEFAULT.
 */
public interface Defaults2 {

    public static final SingletonHolder DEFAULT = SingletonHolder.INSTANCE;
}
