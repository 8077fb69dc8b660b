/*
 * One shared empty MapHolder, so every owner without extras gets the same instance.
 */
package unnamed;

/** The creation extras a view model gets when its owner supplies none: no entries. */
public final class CreationExtrasDefaults {
    public static final MapHolder EMPTY = new MapHolder();

    private CreationExtrasDefaults() {
    }
}
