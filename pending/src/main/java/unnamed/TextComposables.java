package unnamed;

/**
 * Another name for the Text composables (rule 1): TextPanel holds them (text with the Material
 * Text parameter list, annotatedText for styled text), and this class extends it so the static
 * calls resolve there.
 */
public class TextComposables extends TextPanel {
}
