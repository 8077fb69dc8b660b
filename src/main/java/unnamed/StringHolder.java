package unnamed;

/**
 * Holds one mutable String, null until assigned.
 */
public final class StringHolder {
    public String value;
}
