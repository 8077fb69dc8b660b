/*
 * Exposes a shared INSTANCE and one static HolderValue, both created when the class initializes.
 */
package unnamed;

public final class SingletonHolder extends AbstractHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public static final HolderValue value = new HolderValue();
}
