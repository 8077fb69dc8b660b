package unnamed;

/** Click modifiers under these callers' name (rule 1: ClickModifiers holds them). */
public final class ModifierActions {
    private ModifierActions() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }
}
