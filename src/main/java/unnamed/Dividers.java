/*
 * Neither divider draws anything itself. Each chains fill, size and a rectangle background onto
 * the caller's modifier and emits an empty box.
 */
package unnamed;

/**
 * Dividers. VerticalDivider is the rule between cells of a row (ContentLambda10's rows): a line
 * thickness dp wide over the row's height, in color. HorizontalDivider is the rule between stacked
 * rows (the callers' divider and Divider): a full-width line thickness dp high in color. thickness
 * is the hairline width, one device pixel in dp.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void VerticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // The caller's modifier comes first, then full height, then the fixed width, then the
        // background over that area.
        Modifier line = ModifierDraw.background(SizeModifiers.width(SizeModifiers.fillMaxHeight(
                modifier == null ? Modifier3.INSTANCE : modifier, 1.0F), thickness), color, ModifierExtras.RECTANGLE);
        BoxMeasure.box(line, composer, 0);
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // The same chain as the vertical divider, with the axes swapped: full width, then the
        // fixed height.
        Modifier line = ModifierDraw.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                modifier == null ? Modifier3.INSTANCE : modifier, 1.0F), thickness), color, ModifierExtras.RECTANGLE);
        BoxMeasure.box(line, composer, 0);
    }

    public static float thickness(Composer composer) {
        // Dividing 1 by the density gives one pixel in dp; at density 3 that is about 0.333 dp.
        return 1.0F / ((Density) composer.consume(CompositionLocals.DENSITY)).getDensity();
    }
}
