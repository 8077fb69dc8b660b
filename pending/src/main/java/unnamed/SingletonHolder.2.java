package unnamed;

public final class SingletonHolder extends AbstractHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
