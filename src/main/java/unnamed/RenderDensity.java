package unnamed;

/**
 * The density that the reader's pages are measured and drawn with (pixels per dp and the font
 * scale of the reading view), which page measuring converts text sizes and margins by.
 */
public interface RenderDensity extends Density {
}
