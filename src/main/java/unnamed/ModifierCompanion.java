package unnamed;

/**
 * The empty modifier under its companion name: INSTANCE is BaseModifier.INSTANCE.
 */
public final class ModifierCompanion extends BaseModifier {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) BaseModifier.INSTANCE;

    ModifierCompanion() {
    }
}
