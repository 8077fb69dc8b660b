/*
 * Supplies one shared GrowableList built with 0 and makes a fresh empty list on each createDefault
 * call.
 */
package unnamed;

public abstract class FactoryDefaultsKt {
    public static final GrowableList instance = new GrowableList(0);

    public static final GrowableList createDefault() {
        return new GrowableList();
    }
}
