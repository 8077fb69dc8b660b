/*
 * A BaseModifier subclass whose only constructor publishes the new instance as INSTANCE, so the
 * field stays null until that constructor runs.
 */
package unnamed;

/**
 * The empty modifier under its companion name: INSTANCE is BaseModifier.INSTANCE.
 */
public final class ModifierCompanion extends BaseModifier {
    /**
     * Set by the one constructor call (BaseModifier.INSTANCE's): reading BaseModifier.INSTANCE here
     * gave null when BaseModifier's initialisation ran first (it builds this class mid-way).
     */
    public static ModifierCompanion INSTANCE;

    ModifierCompanion() {
        INSTANCE = this;
    }
}
