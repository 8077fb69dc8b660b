package unnamed;

/**
 * Base class of SerialWrapper. Its one subclass adds only Serializable, and no member of it is
 * used, so it declares none.
 */
public abstract class SerialWrapperBase {
}
