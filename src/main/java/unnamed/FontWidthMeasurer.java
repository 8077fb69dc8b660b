/*
 * A single-method contract that returns a string's width in glyph-space units. Implementations
 * that read font data may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * A font that gives the width of a string in glyph-space units (thousandths of the font size),
 * as TextWidthCalculator scales it. The first commit named it TextMeasurer, whose name the
 * Compose text measurer keeps.
 */
public interface FontWidthMeasurer {
    float measureText(String text) throws IOException;
}
