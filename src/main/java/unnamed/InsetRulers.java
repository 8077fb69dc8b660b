/*
 * Every field is built once when the class loads, in declaration order; the eight wrapped rulers
 * read InsetsRulers.TYPES at indexes 0 to 7, so that array must hold at least eight entries or
 * class initialization fails.
 */
package unnamed;

/**
 * The rulers of each kind of window insets (Compose's WindowInsetsRulers), as BorderRenderer
 * names them; each wraps the InsetsTypeRulers of InsetsRulers.TYPES, so both name the same
 * rulers. Display cutout has no entry there and gets its own.
 */
public final class InsetRulers {
    public static final SideRuler statusBars = new SideRuler(InsetsRulers.TYPES[0]);
    public static final SideRuler navigationBars = new SideRuler(InsetsRulers.TYPES[1]);
    public static final SideRuler captionBar = new SideRuler(InsetsRulers.TYPES[2]);
    public static final SideRuler ime = new SideRuler(InsetsRulers.TYPES[3]);
    public static final SideRuler systemGestures = new SideRuler(InsetsRulers.TYPES[4]);
    public static final SideRuler mandatorySystemGestures = new SideRuler(InsetsRulers.TYPES[5]);
    public static final SideRuler tappableElement = new SideRuler(InsetsRulers.TYPES[6]);
    public static final SideRuler waterfall = new SideRuler(InsetsRulers.TYPES[7]);
    /**
     * Made through the companion's named factory under its own name, so it wraps no
     * InsetsTypeRulers shared with the others.
     */
    public static final SideRuler displayCutout = SideRuler.COMPANION.named("DisplayCutout");

    private InsetRulers() {
    }
}
