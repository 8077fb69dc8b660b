package unnamed;

/**
 * The font family resolver as the text config reads it from LocalProviders.colorsHolder (the
 * LocalFontFamilyResolver local): another name for FontResolver, which should implement it.
 */
public interface AppColorsHolder {
}
