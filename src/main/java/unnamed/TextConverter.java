package unnamed;

/**
 * The text localizer (convert: a Chinese literal as the user's script shows it) under another name:
 * Strings, whose static members it inherits.
 */
public abstract class TextConverter extends Strings {
}
