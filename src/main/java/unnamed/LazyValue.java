/*
 * Adds nothing but the constructor, which hands the initializer straight to ThemeDefaults, so all
 * caching and locking belong to ThemeDefaults.
 */
package unnamed;

/**
 * Another name for ThemeDefaults: a synchronized lazy value whose initializer runs once,
 * on the first getValue. The holders that build one with new LazyValue(...) use this name.
 */
public class LazyValue extends ThemeDefaults {
    public LazyValue(kotlin.jvm.functions.Function0<?> initializer) {
        super(initializer);
    }
}
