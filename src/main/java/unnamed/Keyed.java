package unnamed;

public interface Keyed {

    /**
     * Returns df.u unless overridden. getKey has no default.
     */
    default kd1 getDefaultKey() {
        return NullContentType.u;
    }

    kd1 getKey();
}
