/*
 * Keeps the fixed list of per-type rulers and a shared set of them. provide packs a rectangle's
 * insets into one long and hands it with the area size to BorderRenderer.provideRulers, which
 * places the rulers.
 */
package unnamed;

import android.graphics.Insets;

/**
 * The window insets rulers (Compose's WindowInsetsRulers): one InsetsTypeRulers per insets type,
 * and provide, which places a rectangle's rulers for insets inside a width x height area: left
 * and top at the insets, right and bottom that far in from the far edges (BorderRenderer's
 * provideRulers, over the insets packed as it reads them).
 */
public final class InsetsRulers {
    /**
     * The order is fixed. InsetsHostView.Listener creates one InsetsValues for each entry.
     */
    public static final InsetsTypeRulers[] TYPES = {
            new InsetsTypeRulers("StatusBars"), new InsetsTypeRulers("NavigationBars"),
            new InsetsTypeRulers("CaptionBar"), new InsetsTypeRulers("Ime"),
            new InsetsTypeRulers("SystemGestures"), new InsetsTypeRulers("MandatorySystemGestures"),
            new InsetsTypeRulers("TappableElement"), new InsetsTypeRulers("Waterfall")};
    /**
     * Built from the same array, so the set lists the types in TYPES order.
     */
    public static final InsetsRulerSet RULER_SET = new InsetsRulerSet(TYPES);

    private InsetsRulers() {
    }

    public static void provide(RulerScope scope, RectRulers rulers, Insets insets, int width, int height) {
        // Packed as BorderRenderer reads them: left, top, right, bottom, 16 bits each from the top.
        long packed = (long) (insets.left & 0xffff) << 48 | (long) (insets.top & 0xffff) << 32
                | (long) (insets.right & 0xffff) << 16 | insets.bottom & 0xffff;
        // Packing example: left 10, top 20, right 0, bottom 30 give 0x000A00140000001E. Each edge
        // keeps only its low 16 bits, so values above 65535 lose their high bits. The scope and
        // rulers are wrapped in new adapter objects on every call.
        BorderRenderer.provideRulers(new RulerProvider(scope), new RulerSet(rulers), packed, width, height);
    }
}
