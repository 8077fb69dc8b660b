package unnamed;

public interface Keyed {

    /**
     * Returns NullContentType.u unless overridden. getKey has no default.
     */
    default SingleArgFunction getDefaultKey() {
        return NullContentType.u;
    }

    SingleArgFunction getKey();
}
