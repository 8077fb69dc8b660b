package unnamed;

/**
 * List dividers. VerticalDivider (the callers' name for the rule between stacked rows) draws a
 * full-width line thickness dp high in color; thickness is the hairline width, one device pixel
 * in dp.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void VerticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier line = ModifierDraw.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                modifier == null ? Modifier3.INSTANCE : modifier, 1.0F), thickness), color, ModifierExtras.RECTANGLE);
        BoxMeasure.box(line, composer, 0);
    }

    public static float thickness(Composer composer) {
        return 1.0F / ((Density) composer.consume(CompositionLocals.DENSITY)).getDensity();
    }
}
