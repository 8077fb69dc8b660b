package unnamed;

/** The clickable modifier under the name the backup dialog uses (ClickModifiers.clickable: modifier, enabled, label, onClick, defaults). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }
}
