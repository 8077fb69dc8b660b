/*
 * Final subclass of ScopedBase that adds nothing and only passes its config to the base
 * constructor.
 */
package unnamed;

public final class ScopedWrapper extends ScopedBase {
    public ScopedWrapper(ScopedConfig config) {
        super(config);
    }
}
