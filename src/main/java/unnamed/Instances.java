/*
 * Holds one SharedComponent, created when this class first initializes.
 */
package unnamed;

public abstract class Instances {
    public static final SharedComponent shared;

    static {
        shared = new SharedComponent();
    }
}
