package unnamed;

/** Padding modifiers under these callers' name (rule 1: ComposeUtils holds them). */
public final class ModifierExtensions extends ComposeUtils {
    private ModifierExtensions() {
    }
}
