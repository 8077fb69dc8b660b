package unnamed;

import android.graphics.Insets;

/**
 * The window insets rulers (Compose's WindowInsetsRulers): one InsetsTypeRulers per insets type,
 * and provide, which places a rectangle's rulers for insets inside a width x height area: left
 * and top at the insets, right and bottom that far in from the far edges.
 */
public final class InsetsRulers {
    public static final InsetsTypeRulers[] TYPES = {
            new InsetsTypeRulers("StatusBars"), new InsetsTypeRulers("NavigationBars"),
            new InsetsTypeRulers("CaptionBar"), new InsetsTypeRulers("Ime"),
            new InsetsTypeRulers("SystemGestures"), new InsetsTypeRulers("MandatorySystemGestures"),
            new InsetsTypeRulers("TappableElement"), new InsetsTypeRulers("Waterfall")};
    public static final InsetsRulerSet RULER_SET = new InsetsRulerSet(TYPES);

    private InsetsRulers() {
    }

    public static void provide(RulerScope scope, RectRulers rulers, Insets insets, int width, int height) {
        scope.provide(rulers.left(), insets.left);
        scope.provide(rulers.top(), insets.top);
        scope.provide(rulers.right(), width - insets.right);
        scope.provide(rulers.bottom(), height - insets.bottom);
    }
}
