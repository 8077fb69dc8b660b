/*
 * Holds one InstanceHolder, created at class load and shared through a static field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final InstanceHolder shared = new InstanceHolder();
}
