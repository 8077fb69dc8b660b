package unnamed;

public interface Keyed {

    /**
     * Returns NullContentType.INSTANCE unless overridden. getKey has no default.
     */
    default SingleArgFunction getDefaultKey() {
        return NullContentType.INSTANCE;
    }

    SingleArgFunction getKey();
}
