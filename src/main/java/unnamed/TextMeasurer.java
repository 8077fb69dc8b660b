package unnamed;

/**
 * Compose's TextMeasurer under the name most first-commit callers use (page layout jobs, the
 * highlighted text block, the text lists): it is ParagraphMeasurer, which it extends, so
 * TextMeasurer.measure(measurer, text, style, constraints, ...) is ParagraphMeasurer.measure. A page
 * layout job makes one from its font provider, density and layout direction.
 * The first commit declared it as an interface with measure(EventChannelHolder), which nothing
 * implemented or called (the other meaning, a PDF font's string width that
 * TextWidthCalculator reads, is FontWidthMeasurer).
 */
public class TextMeasurer extends ParagraphMeasurer {
    public TextMeasurer() {
        super();
    }

    public TextMeasurer(PageFontProvider fontProvider, DataSource density, LayoutSettings layoutDirection) {
        super(fontProvider, density instanceof DensityDefault ? (DensityDefault) density
                : new DensityDefault(density.getDensity(), density.getFontScale()), layoutDirection);
    }
}
