package unnamed;

/**
 * The object that SharedInstances creates once and shares; its users read no member of it.
 */
public final class InstanceHolder {
}
